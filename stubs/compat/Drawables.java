// Stand-in for androidx's ContextCompat.getDrawable.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class Drawables {

    private Drawables() {
    }

    public static Drawable get(Context context, int resId) {
        return context.getDrawable(resId);
    }
}

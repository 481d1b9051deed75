// Stand-in for Kotlin's Lazy: a value made on first use and kept.
package androidx.lifecycle;

import java.util.function.Supplier;

public class i1_2 {

    final Supplier<Object> mInitializer;
    Object mValue;
    boolean mInitialized;

    public i1_2(Supplier<Object> initializer) {
        this.mInitializer = initializer;
    }

    public Object getValue() {
        if (!mInitialized) {
            mValue = mInitializer.get();
            mInitialized = true;
        }
        return mValue;
    }
}

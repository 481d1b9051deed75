// Stand-in for androidx's fragment view LifecycleOwner: live until its view is destroyed.
package androidx.lifecycle;

public class LifecycleOwner {

    boolean mDestroyed;

    public boolean isDestroyed() {
        return mDestroyed;
    }

    public void destroy() {
        mDestroyed = true;
    }
}

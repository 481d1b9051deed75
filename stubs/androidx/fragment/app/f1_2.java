// Stand-in for androidx's fragment view LifecycleOwner: live until its view is destroyed.
package androidx.fragment.app;

public class f1_2 {

    boolean mDestroyed;

    public boolean isDestroyed() {
        return mDestroyed;
    }

    public void destroy() {
        mDestroyed = true;
    }
}

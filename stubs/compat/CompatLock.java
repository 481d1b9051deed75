// Stand-in for androidx's ContextCompat lock object.
package compat;

public final class CompatLock {

    public static final Object LOCK = new Object();

    private CompatLock() {
    }
}

// Stand-in for Kotlin's parameter null checks.
package runtime;

public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            // Unlike Kotlin, the message names no method.
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}

// Stand-in for Kotlin's runtime checks and listOf.
package runtime;

import java.util.Arrays;
import java.util.List;

public final class Checks {

    private Checks() {
    }

    public static void checkParameter(String name, Object value) {
        NullChecks.checkParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkExpression(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static List<Object> listOf(Object... elements) {
        return Arrays.asList(elements);
    }
}

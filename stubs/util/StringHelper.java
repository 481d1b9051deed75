// Stand-in for Kotlin's string concatenation helper.
package util;

public final class StringHelper {

    private StringHelper() {
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}

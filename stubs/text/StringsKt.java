// Stand-in for Kotlin's string functions.
package text;

public final class StringsKt {

    private StringsKt() {
    }

    public static String substringAfter(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(index + delimiter.length());
    }

    /** indexOf(char, startIndex, ignoreCase) with Kotlin's default-argument mask. */
    public static int indexOf$default(String text, char c, int startIndex, boolean ignoreCase, int mask) {
        // Ignores mask; Kotlin substitutes defaults for masked arguments.
        return ignoreCase ? text.toLowerCase().indexOf(Character.toLowerCase(c), startIndex) : text.indexOf(c, startIndex);
    }
}

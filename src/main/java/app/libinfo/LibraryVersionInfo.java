/*
 * Flattens a set of LibraryVersion entries into a single string and keeps that string beside a
 * MultiTypeDispatcher callback.
 */
package app.libinfo;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionInfo {

    public final String versionString;

    public final MultiTypeDispatcher callback;

    public LibraryVersionInfo(Set<LibraryVersion> versions, MultiTypeDispatcher callback) {
        this.versionString = formatVersions(versions);
        this.callback = callback;
    }

    /**
     * Entries come out in the set's iterator order, as name/version joined by single spaces. For
     * example, {a/1, b/2} gives "a/1 b/2", and an empty set gives "".
     */
    public static String formatVersions(Set<LibraryVersion> versions) {
        StringBuilder builder = new StringBuilder();
        for (Iterator<LibraryVersion> iterator = versions.iterator(); iterator.hasNext();) {
            LibraryVersion version = iterator.next();
            builder.append(version.libraryName);
            builder.append('/');
            builder.append(version.version);
            // The space is added only when another entry follows, so the result never has a
            // trailing separator.
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }
}

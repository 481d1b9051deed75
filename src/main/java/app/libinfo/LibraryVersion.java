/*
 * Immutable pair of a library name and a version string. The constructor throws
 * NullPointerException, with a message naming the field, when either argument is null. Equality
 * and hashing both use the two fields, so duplicate pairs collapse when stored in a Set such as
 * the one LibraryVersionInfo formats.
 */
package app.libinfo;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String value) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (value == null) {
            throw new NullPointerException("Null version");
        }
        this.version = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion that = (LibraryVersion) other;
        if (!this.libraryName.equals(that.libraryName) || !this.version.equals(that.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the name hash by the odd constant 1000003 before XOR-ing in the version hash,
        // so swapping the name and the version usually gives a different result.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}

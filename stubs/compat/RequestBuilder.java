// Stand-in for the ads SDK's AdRequest.Builder.
package compat;

public final class RequestBuilder {

    public final int flags;
    public final int mode;

    public RequestBuilder(int flags, int mode) {
        this.flags = flags;
        this.mode = mode;
    }
}

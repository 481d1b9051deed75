// Stand-in for the ads SDK's AdRequest.
package ads;

import compat.RequestBuilder;

public final class AdRequest {

    public final RequestBuilder builder;

    public AdRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}

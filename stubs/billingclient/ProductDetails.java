// Stand-in for Play Billing's ProductDetails.
package billingclient;

public final class ProductDetails {

    public final String productId;
    public final String title;
    public final String formattedPrice;

    public ProductDetails(String productId, String title, String formattedPrice) {
        this.productId = productId;
        this.title = title;
        this.formattedPrice = formattedPrice;
    }
}

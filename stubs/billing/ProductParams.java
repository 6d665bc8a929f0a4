// Stand-in for Play Billing's product params: one product of a details query.
package billing;

public final class ProductParams {

    public final String productType;

    public ProductParams(ProductParamsBuilder builder) {
        this.productType = builder.productType;
    }
}

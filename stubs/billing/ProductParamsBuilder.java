// Stand-in for Play Billing's product params builder: holds the product type.
package billing;

public final class ProductParamsBuilder {

    public String productType;
}

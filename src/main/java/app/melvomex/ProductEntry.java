package app.melvomex;

/**
 * One product line of an application as the application form shows it: the product, its maker,
 * the unit label, the amounts (applied, entered and the one shown), how it was recorded, the
 * product record and a comment.
 */
public final class ProductEntry {
    public final String productId;
    public final String productName;
    public final String manufacturer;
    public final String unitLabel;
    public final String amountApplied;
    public final String amount;
    public final String shownAmount;
    public final String rateType;
    public final AgriculturalProduct product;
    public final String comment;
    /** Whether the line is marked for removal on the form. */
    public boolean removed;

    public ProductEntry(String productId, String productName, String manufacturer, String unitLabel, String amountApplied,
                        String amount, String shownAmount, String rateType, AgriculturalProduct product, String comment,
                        boolean removed) {
        this.productId = productId;
        this.productName = productName;
        this.manufacturer = manufacturer;
        this.unitLabel = unitLabel;
        this.amountApplied = amountApplied;
        this.amount = amount;
        this.shownAmount = shownAmount;
        this.rateType = rateType;
        this.product = product;
        this.comment = comment;
        this.removed = removed;
    }

    /** The form's constructor call: the last value's bit 1024 leaves removed at its default (false). */
    public ProductEntry(String productId, String productName, String manufacturer, String unitLabel, String amountApplied,
                        String amount, String shownAmount, String rateType, AgriculturalProduct product, String comment,
                        int defaults) {
        this(productId, productName, manufacturer, unitLabel, amountApplied, amount, shownAmount, rateType, product, comment, false);
    }

    @Override
    public String toString() {
        return "ProductEntry(productId=" + productId + ", productName=" + productName + ", unitLabel=" + unitLabel
                + ", shownAmount=" + shownAmount + ", rateType=" + rateType + ")";
    }
}

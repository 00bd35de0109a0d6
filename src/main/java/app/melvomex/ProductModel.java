/*
 * Holds one product line of an application as mutable strings plus an optional
 * AgriculturalProduct, with equals, hashCode and toString built over all eleven fields. The
 * constructor applies a defaults bit mask to some arguments before storing them. formatValue turns
 * the line into display text whose shape depends on the flow type: Chemical shows the amount,
 * Effluent the totalTimeHours value, Feed the amount with its unit and Fertiliser the applied
 * rate. Any other flow type throws y_2, and an Exception raised inside formatValue is passed on to
 * wn.a_2 and turns the result into an empty string.
 */
package app.melvomex;

import androidx.fragment.app.y_2;

import app.parsing.RecordParser;
import app.support.DataClassSupport;
import app.util2.TreatmentFormatter;

import vl.x_2;

import xq.m_2;

public final class ProductModel {
    public String amount;
    public AgriculturalProduct agriculturalProduct;
    public final String externalUuid;
    public final String id;
    public String initSelectedProduct;
    public String productRateApplied;
    public String recommendedMethod;
    public String selectedCategory;
    public String selectedProduct;
    public String totalTimeHours;
    public String unit;

    // The bits of defaults choose default values in place of the passed id, product and initial selection.
    public ProductModel(String id, String selectedProduct, String selectedCategory, String unit, String totalTimeHours, String amount, String productRateApplied, String recomendedMethod, AgriculturalProduct agriculturalProduct, String externalUuid, int defaults) {
        // initSelectedProduct starts as "" and is set to null unless bit 1024 is set, so defaults
        // 0 stores null while defaults 1024 stores "".
        String initSelectedProduct = "";
        // Bit 1 replaces the passed id with "" and bit 256 drops the passed product to null;
        // defaults 257 does both, and the other bits have no effect here.
        if ((defaults & 1) != 0) {
            id = "";
        }
        if ((defaults & 256) != 0) {
            agriculturalProduct = null;
        }
        if ((defaults & 1024) == 0) {
            initSelectedProduct = null;
        }
        x_2.m(id, "id");
        x_2.m(recomendedMethod, "recomendedMethod");
        x_2.m(initSelectedProduct, "initSelectedProduct");
        this.id = id;
        this.selectedProduct = selectedProduct;
        this.selectedCategory = selectedCategory;
        this.unit = unit;
        this.totalTimeHours = totalTimeHours;
        this.amount = amount;
        this.productRateApplied = productRateApplied;
        this.recommendedMethod = recomendedMethod;
        this.agriculturalProduct = agriculturalProduct;
        this.externalUuid = externalUuid;
        this.initSelectedProduct = initSelectedProduct;
    }

    public final void setUnit(String unit) {
        x_2.m(unit, "<set-?>");
        this.unit = unit;
    }

    public final String formatValue(RecordParser flowType) {
        try {
            // suffix starts as " kg", and branches that do not reassign it keep that value, such
            // as a plural amount with a kg unit.
            boolean plural = false;
            String suffix = " kg";
            String result;
            if (flowType instanceof Chemical) {
                String amountValue = this.amount;
                boolean isNumber;
                // A null or unparsable amount leaves isNumber false, so the text keeps its
                // singular suffix.
                if (amountValue != null) {
                    try {
                        if (amountValue.length() != 0) {
                            Double.parseDouble(amountValue);
                        }
                        isNumber = true;
                    } catch (NumberFormatException e) {
                        isNumber = false;
                    }
                } else {
                    isNumber = false;
                }
                // Plural needs a value strictly above one: amount "2" gives 2.0 and sets plural,
                // while "1" stays singular.
                if (isNumber && Double.parseDouble(this.amount) > 1.0d) {
                    plural = true;
                }
                String amountText = this.amount;
                // On this branch a plural amount reuses the unit text as its suffix and a singular
                // one gets " Litre"; the "L" branch below gives " Litres" or " Litre" instead.
                if (m_2.T0(unit, "Litres", true)) {
                    suffix = plural ? " " + unit : " Litre";
                } else {
                    if (!m_2.T0(unit, "L", true)) {
                        if (m_2.T0(unit, "gm", true)) {
                            suffix = plural ? " gms" : " " + unit;
                        } else if (m_2.T0(unit, "kg", true)) {
                            if (!plural) {
                                suffix = " " + unit;
                            }
                        } else {
                            suffix = " " + unit;
                        }
                    } else {
                        suffix = plural ? " Litres" : " Litre";
                    }
                }
                // A null amount is concatenated as the text "null", because Java string
                // concatenation renders null that way.
                result = amountText + suffix;
            } else if (flowType instanceof Effluent) {
                String hoursText = this.totalTimeHours;
                String hoursSuffix = "";
                // recommendedMethod picks the suffix from the "time", "depth" and "# Runs"
                // branches; if none of them matches, hoursSuffix stays empty and the value is
                // shown bare.
                if (m_2.T0(this.recommendedMethod, "time", true)) {
                    String timeValue = this.totalTimeHours;
                    boolean isNumber = false;
                    if (timeValue != null) {
                        try {
                            if (timeValue.length() != 0) {
                                Double.parseDouble(timeValue);
                            }
                            isNumber = true;
                        } catch (NumberFormatException e) {
                            // not a number, keeps the singular form
                        }
                    }
                    // Example: "1.5" parses above one and gives " Hours", while "1" or unparsable
                    // text gives " Hour".
                    hoursSuffix = (isNumber && Double.parseDouble(this.totalTimeHours) > 1.0d) ? " Hours" : " Hour";
                } else if (m_2.T0(this.recommendedMethod, "depth", true)) {
                    hoursSuffix = " mm";
                } else if (m_2.T0(this.recommendedMethod, "# Runs", true)) {
                    String runsValue = this.totalTimeHours;
                    int runs;
                    if (runsValue != null) {
                        try {
                            // Runs must parse as an int: "2.5" fails and becomes -1, which adds no
                            // suffix, "1" gives " Run", "3" gives " Runs", and zero or negative
                            // values add nothing.
                            runs = Integer.parseInt(runsValue);
                        } catch (Exception e) {
                            runs = -1;
                        }
                    } else {
                        runs = -1;
                    }
                    if (runs > 0) {
                        hoursSuffix = runs > 1 ? " Runs" : " Run";
                    }
                }
                result = hoursText + hoursSuffix;
            } else if (flowType instanceof Feed) {
                String amountText = this.amount;
                // The result is the amount, a space, then whatever
                // TreatmentFormatter.dropLastSegment returns for the unit and amount.
                result = amountText + " " + TreatmentFormatter.dropLastSegment(unit, amountText);
            } else {
                if (!(flowType instanceof Fertiliser)) {
                    throw new y_2(10, 0);
                }
                // The rate counts as plural only when TreatmentFormatter.isNumeric accepts it and
                // its value is above one, for example "2" but not "0.5".
                if (TreatmentFormatter.isNumeric(this.productRateApplied) && Double.parseDouble(this.productRateApplied) > 1.0d) {
                    plural = true;
                }
                String rateText = this.productRateApplied;
                // As in the Chemical branch, a plural kg rate keeps the default " kg"; the "t"
                // branch runs " Tonnes (T)" through dropLastSegment with the rate.
                if (m_2.T0(unit, "kg", true)) {
                    if (!plural) {
                        suffix = " " + unit;
                    }
                } else if (x_2.g(unit, "t")) {
                    suffix = TreatmentFormatter.dropLastSegment(" Tonnes (T)", this.productRateApplied);
                } else {
                    suffix = " " + TreatmentFormatter.dropLastSegment(unit, this.productRateApplied);
                }
                result = rateText + suffix;
            }
            return result;
        } catch (Exception e) {
            // The exception's toString text is handed to wn.a_2.b().a, and the caller receives an
            // empty string instead of the exception.
            String exceptionStr = e.toString();
            x_2.m(exceptionStr, "error");
            wn.a_2.b().a(null, null, exceptionStr);
            return "";
        }
    }

    @Override
    public final String toString() {
        // The labels are written as shown, and some differ from the field names (recomendedMethod,
        // externalUUid), so text that reads this output depends on them.
        StringBuilder builder = new StringBuilder("LaProductModel(id=");
        DataClassSupport.appendPair(builder, this.id, ", selectedProduct=", this.selectedProduct, ", selectedCategory=");
        DataClassSupport.appendPair(builder, this.selectedCategory, ", unit=", this.unit, ", totalTimeHours=");
        DataClassSupport.appendPair(builder, this.totalTimeHours, ", amount=", this.amount, ", productRateApplied=");
        DataClassSupport.appendPair(builder, this.productRateApplied, ", recomendedMethod=", this.recommendedMethod, ", agriculturalProduct=");
        return DataClassSupport.finishPair(builder.append(this.agriculturalProduct).append(", externalUUid="), this.externalUuid, ", initSelectedProduct=", this.initSelectedProduct, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductModel)) {
            return false;
        }
        ProductModel productModel = (ProductModel) other;
        // Every one of the eleven fields is paired through x_2.g, and any new field must be added
        // here and in hashCode alike.
        return x_2.g(this.id, productModel.id) && x_2.g(this.selectedProduct, productModel.selectedProduct) && x_2.g(this.selectedCategory, productModel.selectedCategory) && x_2.g(this.unit, productModel.unit) && x_2.g(this.totalTimeHours, productModel.totalTimeHours) && x_2.g(this.amount, productModel.amount) && x_2.g(this.productRateApplied, productModel.productRateApplied) && x_2.g(this.recommendedMethod, productModel.recommendedMethod) && x_2.g(this.agriculturalProduct, productModel.agriculturalProduct) && x_2.g(this.externalUuid, productModel.externalUuid) && x_2.g(this.initSelectedProduct, productModel.initSelectedProduct);
    }

    @Override
    public final int hashCode() {
        // hashCode folds the same fields in the same order with multiplier 31; id and
        // initSelectedProduct are hashed directly, and a null agriculturalProduct contributes 0.
        int hashCode = this.id.hashCode() * 31;
        hashCode = DataClassSupport.hashField(this.selectedProduct, hashCode, 31);
        hashCode = DataClassSupport.hashField(this.selectedCategory, hashCode, 31);
        hashCode = DataClassSupport.hashField(this.unit, hashCode, 31);
        hashCode = DataClassSupport.hashField(this.totalTimeHours, hashCode, 31);
        hashCode = DataClassSupport.hashField(this.amount, hashCode, 31);
        hashCode = DataClassSupport.hashField(this.productRateApplied, hashCode, 31);
        hashCode = DataClassSupport.hashField(this.recommendedMethod, hashCode, 31);
        AgriculturalProduct agriculturalProduct = this.agriculturalProduct;
        hashCode = (hashCode + (agriculturalProduct == null ? 0 : agriculturalProduct.hashCode())) * 31;
        hashCode = DataClassSupport.hashField(this.externalUuid, hashCode, 31);
        return this.initSelectedProduct.hashCode() + hashCode;
    }
}

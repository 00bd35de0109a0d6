/*
 * Bundles one stored land application record with its product lines and paddock lines, and derives
 * from them the nitrogen applied per product, the hectares covered and a ProductFormState that
 * reopens the record as a diary entry. calculateAmount reads the area through calculateAreaCovered
 * and caches it in areaCovered the first time it needs it; calculateWholeAmount truncates that
 * result. createDiaryEntry picks a RecordParser flow from the record type and the first product,
 * copies record fields into the form state, marks paddock items selected while rewriting their
 * blocks' area fields, and builds one ProductModel per product pair. classifyApplication supplies
 * the category text the entry is shown under.
 */
package app.melvomex;

import app.parsing.RecordStrings;


import app.dairy.support.FarmConstants;
import app.blocks.ApplicationBlockItem;
import app.parsing.RecordParser;
import app.util2.TreatmentFormatter;


import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.text.StringsKt;
import text.StringUtils;

import kotlin.Pair;

import vl.x_2;

public final class LandApplication {
    public final MelvomexApplication melvomexApplication;
    /**
     * Pairs of a stored product line and its product. The field is not final, so the whole list
     * can be swapped; createDiaryEntry reads only the first pair to choose the flow and the
     * category.
     */
    public List<Pair<ProductApplication, AgriculturalProduct>> products;
    /**
     * Pairs of a block and its item. calculateAreaCovered sums over these, and createDiaryEntry
     * writes to both halves of each pair.
     */
    public final List<Pair<ApplicationBlock, ApplicationBlockItem>> paddocks;
    public Long cachedTotal = 0L;
    /**
     * Hectares covered, where -1 means not yet computed. calculateAmount fills it on first need
     * and reuses it afterwards, so edits to paddocks made later are not reflected until the field
     * is set back to -1.
     */
    public double areaCovered = -1.0d;

    /**
     * Starts with empty ArrayLists, so products and paddocks can be added to after construction.
     */
    public LandApplication(MelvomexApplication melvomexApplication2) {
        this(melvomexApplication2, new ArrayList(), new ArrayList());
    }

    public LandApplication(MelvomexApplication melvomexApplication2, List<Pair<ProductApplication, AgriculturalProduct>> list, List<Pair<ApplicationBlock, ApplicationBlockItem>> list2) {
        // Each argument is passed to x_2.m with its parameter name before any field is assigned.
        x_2.m(melvomexApplication2, "melvomexApplication");
        x_2.m(list, "products");
        x_2.m(list2, "paddocks");
        this.melvomexApplication = melvomexApplication2;
        this.products = list;
        this.paddocks = list2;
    }

    public final MelvomexApplication getMelvomexApplication() {
        return this.melvomexApplication;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in later calculations
     * and in equals and hashCode.
     */
    public final List<Pair<ProductApplication, AgriculturalProduct>> getProducts() {
        return this.products;
    }

    public final List<Pair<ApplicationBlock, ApplicationBlockItem>> getPaddocks() {
        return this.paddocks;
    }

    /**
     * Nitrogen applied by one product, divided by the area covered unless a rate was entered;
     * null when the product has no nitrogen value.
     */
    public final Double calculateAmount(Pair<ProductApplication, AgriculturalProduct> pair) {
        Double d;
        double d3;
        ProductApplication productApplication = pair.getFirst();
        AgriculturalProduct agriculturalProduct = pair.getSecond();
        // The unit on the line takes priority. An empty unit falls back to the product's rate
        // unit, while a null unit stays null and produces an amount of 0.
        String str = productApplication.unit;
        if (str != null) {
            if (str.length() == 0) {
                str = agriculturalProduct.rateUnit;
            }
        } else {
            str = null;
        }
        if (str != null) {
            // Chooses the raw quantity by unit. Tonnes are converted to kilograms from
            // amountApplied. Volume and mass units prefer amount, then rateApplied, then
            // amountApplied. Any other unit gives 0.
            switch (str) {
                case "Tonnes (T)": {
                    String str5 = productApplication.amountApplied;
                    Double d2;
                    if (str5 != null && (d2 = StringsKt.toDoubleOrNull(str5)) != null) {
                        // Example: an amountApplied of "2.5" gives 2500.
                        d = Double.valueOf(1000.0d * d2.doubleValue());
                    } else {
                        d = null;
                    }
                    break;
                }
                case "Litres":
                case "litres/ha":
                case "kg":
                case "kg/ha": {
                    d = null;
                    String str2 = productApplication.amount;
                    // A null or empty amount falls through to rateApplied. If rateApplied is null,
                    // amountApplied is never tried and d stays null.
                    if (str2 == null || str2.length() == 0) {
                        String str3 = productApplication.rateApplied;
                        if (str3 != null) {
                            if (str3.length() == 0) {
                                str3 = productApplication.amountApplied;
                            }
                            if (str3 != null) {
                                d = StringsKt.toDoubleOrNull(str3);
                            }
                        }
                    } else {
                        String str4 = productApplication.amount;
                        if (str4 != null) {
                            d = StringsKt.toDoubleOrNull(str4);
                        }
                    }
                    break;
                }
                default:
                    d = Double.valueOf(0.0d);
                    break;
            }
        } else {
            d = Double.valueOf(0.0d);
        }
        // A null quantity, whether missing or unparsable, counts as 0, and the next check turns
        // that into a result of 0.
        if (d != null) {
            d3 = d.doubleValue();
        } else {
            d3 = 0.0d;
        }
        String str16 = productApplication.rateApplied;
        // A non-empty rateApplied means the final step skips dividing by the area.
        boolean z = str16 != null && str16.length() != 0;
        // Returns before the area or the product's nitrogen is read, so a zero quantity gives 0
        // and never null, even when nitrogen is missing.
        if (d3 == 0.0d) {
            return Double.valueOf(0.0d);
        }
        // The area is computed lazily here and then kept for later calls on this object.
        if (this.areaCovered == -1.0d) {
            this.areaCovered = calculateAreaCovered();
        }
        String str17 = agriculturalProduct.nitrogen;
        // Only a null or empty nitrogen string gives null. A non-numeric one counts as 0, and the
        // check below then returns 0.
        if (str17 == null || str17.length() == 0) {
            return null;
        }
        String str18 = agriculturalProduct.nitrogen;
        Double d5;
        double nitrogen;
        if (str18 != null && (d5 = StringsKt.toDoubleOrNull(str18)) != null) {
            nitrogen = d5.doubleValue();
        } else {
            nitrogen = 0.0d;
        }
        // Nitrogen is treated as a percentage: 46 with a quantity of 200 gives 92.
        double d6 = (nitrogen / 100) * d3;
        if (d6 == 0.0d) {
            return Double.valueOf(0.0d);
        }
        double d4 = this.areaCovered;
        // A zero area returns 0 even on the rate path, which would not divide by it.
        if (d4 == 0.0d) {
            return Double.valueOf(0.0d);
        }
        if (z) {
            // Rounds half-up to two decimals using the double's decimal string, so 92.125 becomes
            // 92.13.
            return Double.valueOf(new BigDecimal(String.valueOf(d6)).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }
        // Example: 92 over 8 hectares gives 11.5, which already has no more than two decimals.
        return Double.valueOf(new BigDecimal(String.valueOf(d6 / d4)).setScale(2, RoundingMode.HALF_UP).doubleValue());
    }

    /**
     * Truncates calculateAmount toward zero, so 11.99 becomes 11. A null result passes through as
     * null.
     */
    public final Long calculateWholeAmount(Pair<ProductApplication, AgriculturalProduct> pair) {
        Double calculateAmount = calculateAmount(pair);
        if (calculateAmount != null) {
            return Long.valueOf((long) calculateAmount.doubleValue());
        }
        return null;
    }

    /** Sums the hectares covered by all paddocks; a elrinex that fails to parse is skipped. */
    public final double calculateAreaCovered() {
        double d = 0.0d;
        try {
            // Each pair is parsed inside its own try block, and every branch adds to d only at its
            // end. A bad paddock is printed and skipped without adding a partial value, and the
            // others still count.
            for (Pair<ApplicationBlock, ApplicationBlockItem> pair2 : this.paddocks) {
                try {
                    ApplicationBlock applicationBlock = pair2.getFirst();
                    String str2 = applicationBlock.areaType;
                    ApplicationBlockItem applicationBlockItem = pair2.getSecond();
                    // Square metres are read from the block's areaGrazed and divided by 10000, so
                    // 25000 adds 2.5 hectares. A non-numeric value adds 0.
                    if (str2 != null && str2.equals("Square Metres")) {
                        String str5 = applicationBlock.areaGrazed;
                        Double d2;
                        double squareMetres;
                        if (str5 != null && (d2 = StringsKt.toDoubleOrNull(str5)) != null) {
                            squareMetres = d2.doubleValue();
                        } else {
                            squareMetres = 0.0d;
                        }
                        d += squareMetres / 10000.0d;
                    } else if (str2 != null && str2.equals("Fractions")) {
                        String str3 = applicationBlock.areaGrazed;
                        // The fraction text comes from the block's areaGrazed, while the amount it
                        // scales comes from the item's blockArea.
                        List splitBy = str3 != null ? StringUtils.splitBy(str3, new String[]{"/"}) : null;
                        String str;
                        Double d2;
                        // Nothing is added when the text is null or splits to an empty list, or
                        // when blockArea is missing or non-numeric.
                        if (splitBy != null && !splitBy.isEmpty() && (str = applicationBlockItem.blockArea) != null && (d2 = StringsKt.toDoubleOrNull(str)) != null) {
                            double amount = d2.doubleValue();
                            // "1/2" with an amount of 8 adds 4. A single part is used as the whole
                            // multiplier. A non-numeric part throws and the elrinex is skipped. A
                            // zero denominator yields infinity rather than an exception.
                            d += (splitBy.size() == 1 ? Double.parseDouble((String) splitBy.get(0)) : Double.parseDouble((String) splitBy.get(0)) / Double.parseDouble((String) splitBy.get(1))) * amount;
                        }
                    } else {
                        // "Percentage" and any other area type
                        Double parseDoubleOrNull = StringsKt.toDoubleOrNull(applicationBlock.elrinexCovered);
                        // The percentage comes from elrinexCovered here, whereas the two branches
                        // above read areaGrazed.
                        double doubleValue = parseDoubleOrNull != null ? parseDoubleOrNull.doubleValue() : 0.0d;
                        String str4 = applicationBlockItem.blockArea;
                        Double parseDoubleOrNull2;
                        double amount;
                        if (str4 != null && (parseDoubleOrNull2 = StringsKt.toDoubleOrNull(str4)) != null) {
                            amount = parseDoubleOrNull2.doubleValue();
                        } else {
                            amount = 0.0d;
                        }
                        // Percentage of the elrinex amount, e.g. 50 and 8 add 4. A missing value
                        // counts as 0.
                        d += (doubleValue * amount) / 100.0d;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The outer catch is reached only if iterating paddocks itself throws. It reports the
            // message and returns the sum built so far.
            return d;
        } catch (Exception e2) {
            String str = "calculateAreaCovered " + e2.getMessage();
            x_2.m(str, "error");
            wn.a_2.b().a(null, null, str);
            return d;
        }
    }

    @Override
    public String toString() {
        return "LandApplication(melvomexApplication=" + this.melvomexApplication + ", products=" + this.products + ", paddocks=" + this.paddocks + ")";
    }

    public int hashCode() {
        // Built from the same three fields that equals compares, so equal objects hash alike.
        int i = this.melvomexApplication.hashCode() * 31;
        int combined = RecordStrings.combineHash(this.products, i, 31);
        return this.paddocks.hashCode() + combined;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandApplication)) {
            return false;
        }
        LandApplication landApplication = (LandApplication) obj;
        // All three fields must match. Because the lists are compared, the order of products and
        // paddocks matters.
        if (!x_2.g(this.melvomexApplication, landApplication.melvomexApplication) || !x_2.g(this.products, landApplication.products) || !x_2.g(this.paddocks, landApplication.paddocks)) {
            return false;
        }
        return true;
    }

    /**
     * Builds a form state that reopens this record. z only stops the date from being split into
     * parts. z2 treats the entry as a feed entry for the passed item alone, which skips the wind,
     * location, paddock, product and detail copying. The item also decides stepIndex.
     */
    public final ProductFormState createDiaryEntry(boolean z, boolean z2, ApplicationBlockItem applicationBlockItem) {
        RecordParser recordParser;
        // With no products, the flow is Feed whatever the record type.
        if (this.products.isEmpty()) {
            recordParser = new Feed();
        } else {
            String str = this.melvomexApplication.RecordType_Name;
            if (str == null) {
                str = "";
            }
            String str2 = (String) ((AgriculturalProduct) ((Pair) CollectionsKt.first(this.products)).getSecond()).recordTypeName;
            if (str2 == null) {
                str2 = "";
            }
            String str3 = (String) ((AgriculturalProduct) ((Pair) CollectionsKt.first(this.products)).getSecond()).subType;
            if (str3 == null) {
                str3 = "";
            }
            // The record type picks the flow. For nitrogen records, only a first product of type
            // Fertiliser Product with subtype Effluent uses Effluent. Any unknown type also falls
            // back to Effluent.
            switch (str) {
                case "Melvomex Application":
                    recordParser = new Chemical();
                    break;
                case "Feed Application":
                    recordParser = new Feed();
                    break;
                case "Nitrogen Application":
                    if (x_2.g(str2, "Fertiliser Product") && x_2.g(str3, "Effluent")) {
                        recordParser = new Effluent();
                    } else {
                        recordParser = new Fertiliser();
                    }
                    break;
                default:
                    recordParser = new Effluent();
                    break;
            }
        }
        ProductFormState productFormState = new ProductFormState();
        String id = this.melvomexApplication.id;
        productFormState.summary = id == null ? "" : id;
        productFormState.hasChanges = true;
        productFormState.flowType = recordParser;
        String recordTypeName = this.melvomexApplication.RecordType_Name;
        String rateText;
        if (z2) {
            // z2 forces the feed category whatever type is stored.
            rateText = classifyApplication("Feed Application", "Feed Application", "");
        } else if (this.products.isEmpty()) {
            // With no products, "Feed Application" stands in as the product type, so a nitrogen
            // record is classed as Fertiliser Application.
            rateText = classifyApplication(recordTypeName == null ? "" : recordTypeName, "Feed Application", "");
        } else {
            String productType = ((AgriculturalProduct) ((Pair) CollectionsKt.first(this.products)).getSecond()).recordTypeName;
            String subType = ((AgriculturalProduct) ((Pair) CollectionsKt.first(this.products)).getSecond()).subType;
            rateText = classifyApplication(recordTypeName == null ? "" : recordTypeName, productType == null ? "" : productType, subType == null ? "" : subType);
        }
        productFormState.rateText = rateText;
        String elrinexLabel = FarmConstants.ELRINEX;
        String str4 = this.melvomexApplication.Feed_Location__c;
        // Step 1 is chosen only when the feed location differs from the elrinex label and no item
        // was passed in.
        productFormState.stepIndex = !x_2.g(str4, elrinexLabel) && applicationBlockItem == null ? 1 : 0;
        HashSet selectedProducts = productFormState.selectedProducts;
        // With z2 and an item, only that item is marked selected and added. Without an item under
        // z2, nothing is selected.
        if (z2 && applicationBlockItem != null) {
            applicationBlockItem.selected.setValue(Boolean.TRUE);
            if (selectedProducts != null) {
                selectedProducts.add(applicationBlockItem);
            }
        } else {
            String windSpeed = this.melvomexApplication.Wind_Speed__c;
            // Shortens the wind speed text, so "15+ km/hour" would become "16+ km/h". A null value
            // becomes empty.
            productFormState.runsText = windSpeed != null ? StringsKt.replace(StringsKt.replace(windSpeed, "15+", "16+", false), "hour", "h", false) : "";
            String str5 = this.melvomexApplication.Wind_Direction__c;
            productFormState.errorText = str5 == null ? "" : str5;
            List locationTypes;
            int indexOf;
            // Only feed applications whose location appears in LOCATION_OPTIONS get its index;
            // every other case gets -1.
            if (x_2.g(recordTypeName, "Feed Application") && str4 != null && str4.length() != 0 && CollectionsKt.contains(locationTypes = FarmConstants.LOCATION_OPTIONS, str4)) {
                indexOf = locationTypes.indexOf(str4);
            } else {
                indexOf = -1;
            }
            productFormState.selectedPosition = indexOf; // the location the details page shows and the save reads
            AbstractCollection selectedCategories = productFormState.selectedCategories;
            Iterable<Pair<ApplicationBlock, ApplicationBlockItem>> iterable = this.paddocks;
            // The same rewrite runs twice, once for categories and once for products. Each block
            // is written on both passes, and each item ends up in both sets. The writes give the
            // same result the second time.
            if (selectedCategories != null) {
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Pair<ApplicationBlock, ApplicationBlockItem> pair2 : iterable) {
                    ApplicationBlockItem applicationBlockItem2 = pair2.getSecond();
                    // These writes change the same block objects that calculateAreaCovered reads,
                    // so calling this first can change a later area result unless areaCovered is
                    // already cached.
                    applicationBlockItem2.selected.setValue(Boolean.TRUE);
                    ApplicationBlock applicationBlock = pair2.getFirst();
                    applicationBlockItem2.applicationBlock = applicationBlock;
                    // For fraction and square-metre blocks, the text in areaGrazed is copied into
                    // elrinexCovered and the item's error text is cleared.
                    if (x_2.g(applicationBlock.areaType, "Fractions") || x_2.g(applicationBlock.areaType, "Square Metres")) {
                        String areaGrazed = applicationBlock.areaGrazed;
                        applicationBlock.elrinexCovered = areaGrazed == null ? "" : areaGrazed;
                        applicationBlockItem2.errorText = "";
                    }
                    if (x_2.g(applicationBlock.areaType, "Percentage")) {
                        // For percentage blocks, areaGrazed takes the item's coverage when
                        // elrinexCovered is non-empty. elrinexCovered must not be null here, or
                        // length() throws.
                        applicationBlock.areaGrazed = applicationBlock.elrinexCovered.length() > 0 ? applicationBlockItem2.coverage : applicationBlock.areaGrazed;
                    }
                    arrayList.add(applicationBlockItem2);
                }
                selectedCategories.addAll(arrayList);
            }
            if (selectedProducts != null) {
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Pair<ApplicationBlock, ApplicationBlockItem> pair22 : iterable) {
                    ApplicationBlockItem applicationBlockItem3 = pair22.getSecond();
                    applicationBlockItem3.selected.setValue(Boolean.TRUE);
                    ApplicationBlock applicationBlock2 = pair22.getFirst();
                    applicationBlockItem3.applicationBlock = applicationBlock2;
                    if (x_2.g(applicationBlock2.areaType, "Fractions") || x_2.g(applicationBlock2.areaType, "Square Metres")) {
                        String areaGrazed2 = applicationBlock2.areaGrazed;
                        applicationBlock2.elrinexCovered = areaGrazed2 == null ? "" : areaGrazed2;
                        applicationBlockItem3.errorText = "";
                    }
                    if (x_2.g(applicationBlock2.areaType, "Percentage")) {
                        applicationBlock2.areaGrazed = applicationBlock2.elrinexCovered.length() > 0 ? applicationBlockItem3.coverage : applicationBlock2.areaGrazed;
                    }
                    arrayList2.add(applicationBlockItem3);
                }
                selectedProducts.addAll(arrayList2);
            }
        }
        if (!z2) {
            // Each stored field goes back where the entry form reads it (TreatmentEntryState).
            String operatorName = this.melvomexApplication.Person_Applying__c;
            productFormState.notes = operatorName == null ? "" : operatorName;
            String equipment = this.melvomexApplication.Application_Method__c;
            productFormState.methodText = equipment == null ? "" : equipment;
            String appliedRate = this.melvomexApplication.Rate_Applied__c;
            productFormState.unitLabel = appliedRate == null ? "" : appliedRate;
            String nonGrazingPeriod = this.melvomexApplication.Non_grazing_Period__c;
            productFormState.selectedUnit = nonGrazingPeriod == null ? "" : nonGrazingPeriod;
            String otherReason = this.melvomexApplication.Other_Weed_Crop_Description__c;
            productFormState.timeText = otherReason == null ? "" : otherReason;
            String reason = this.melvomexApplication.Weed_Crop_Name__c;
            productFormState.amountText = reason == null ? "" : reason;
            String applicationDate = this.melvomexApplication.Application_Date_Time__c;
            // The date is copied only when z is false. splitDate's parts are taken as year, month
            // and day in that order (the positions the entry form reads the date from).
            if (applicationDate != null && applicationDate.length() != 0 && !z) {
                String applicationDate2 = this.melvomexApplication.Application_Date_Time__c;
                Integer[] dateParts = TreatmentFormatter.splitDateParts(applicationDate2 == null ? "" : applicationDate2);
                productFormState.amountPosition = dateParts[0];
                productFormState.timePosition = dateParts[1];
                productFormState.runsPosition = dateParts[2];
            }
            String applicationTime = this.melvomexApplication.Application_Date_Time__c;
            // The full stored date-time string is kept even when z skips the split.
            productFormState.applicationTime = applicationTime == null ? "" : applicationTime;
            String groupMob = this.melvomexApplication.Group_Mob_Name__c;
            productFormState.categoryName = groupMob == null ? "" : groupMob;
            String timeOfDay = this.melvomexApplication.Feeding_Duration__c;
            // "AM" maps to 0 and "All Day" to 2. Anything else, including null, maps to 1 (the entry's time of day).
            productFormState.selectedIndex = x_2.g(timeOfDay == null ? "" : timeOfDay, "AM") ? 0 : x_2.g(timeOfDay == null ? "" : timeOfDay, "All Day") ? 2 : 1;
            Iterable<Pair<ProductApplication, AgriculturalProduct>> productPairs = this.products;
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(productPairs, 10));
            for (Pair<ProductApplication, AgriculturalProduct> pair23 : productPairs) {
                String unit;
                String rateApplied;
                // For fertiliser lines with a rate entered, the unit comes from the product: its
                // rate unit, or its unit when the rate unit is empty. Otherwise the line's own
                // unit is used.
                if (productFormState.getFlowType() instanceof Fertiliser && (rateApplied = pair23.getFirst().rateApplied) != null && rateApplied.length() != 0) {
                    AgriculturalProduct product = pair23.getSecond();
                    unit = product.rateUnit;
                    if (unit != null && unit.length() == 0) {
                        unit = product.unit;
                    }
                } else {
                    unit = pair23.getFirst().unit;
                    if (unit == null) {
                        unit = "";
                    }
                }
                String productId = pair23.getFirst().agriculturalProduct;
                String productIdText = productId == null ? "" : productId;
                AgriculturalProduct agriculturalProduct = pair23.getSecond();
                String productName = agriculturalProduct.name;
                String productNameText = productName == null ? "" : productName;
                String manufacturer = agriculturalProduct.manufacturer;
                String manufacturerText = manufacturer == null ? "" : manufacturer;
                if (unit == null) {
                    unit = "";
                }
                RecordParser flowType = productFormState.getFlowType();
                String unitLabel = "Litres";
                // Shortens units for display. Fertiliser Litres stay "Litres" and fertiliser
                // tonnes become "t". Other Litres become "L", and "ml" stays as it is. Fertiliser
                // units containing kg in any case become "kg", so "kg/ha" shows as "kg". Anything
                // else is shown unchanged.
                if (!x_2.g(unit, "Litres") || !(flowType instanceof Fertiliser)) {
                    if (x_2.g(unit, "Tonnes (T)") && flowType instanceof Fertiliser) {
                        unitLabel = "t";
                    } else if (x_2.g(unit, "Litres")) {
                        unitLabel = "L";
                    } else {
                        unitLabel = "ml";
                        if (!x_2.g(unit, "ml")) {
                            unitLabel = StringsKt.contains(unit, "kg", true) && flowType instanceof Fertiliser ? "kg" : unit;
                        }
                    }
                }
                ProductApplication productApplication = pair23.getFirst();
                String amount = productApplication.amount;
                String amountText = amount == null ? "" : amount;
                String rateType = productApplication.recordingMethod;
                if (rateType == null) {
                    rateType = "";
                }
                // Fertiliser methods gain " Applied", so "Rate" becomes "Rate Applied". For
                // effluent, "Runs" becomes "# Runs".
                if (recordParser instanceof Fertiliser && rateType.length() > 0) {
                    rateType = rateType.concat(" Applied");
                } else if (recordParser instanceof Effluent && x_2.g(rateType, "Runs")) {
                    rateType = "# ".concat(rateType);
                }
                String amountApplied = productApplication.amountApplied;
                String amountAppliedText = amountApplied == null ? "" : amountApplied;
                String shownAmount = null;
                // amountApplied is shown only when it parses to a number above 0. "0", "-3" or
                // text fall back to rateApplied, and a missing rate gives an empty string.
                if (amountApplied != null && amountApplied.length() != 0) {
                    String amountApplied2 = productApplication.amountApplied;
                    if (amountApplied2 == null) {
                        amountApplied2 = "";
                    }
                    double parsedAmount = -1.0d;
                    try {
                        parsedAmount = Double.parseDouble(amountApplied2);
                    } catch (Exception e) {
                        // not a number: the applied rate is shown instead
                    }
                    if (parsedAmount > 0.0d) {
                        shownAmount = productApplication.amountApplied;
                        if (shownAmount == null) {
                            shownAmount = "";
                        }
                    }
                }
                if (shownAmount == null) {
                    shownAmount = productApplication.rateApplied;
                    if (shownAmount == null) {
                        shownAmount = "";
                    }
                }
                String comment = productApplication.externalGuid; // the line's externalUuid, the key an edit saves it by
                String commentText = comment == null ? "" : comment;
                // One ProductModel is added per product pair, in the order of products.
                arrayList3.add(new ProductModel(productIdText, productNameText, manufacturerText, unitLabel, amountAppliedText, amountText, shownAmount, rateType, agriculturalProduct, commentText, 1024));
            }
            productFormState.options = arrayList3;
        }
        return productFormState;
    }

    /** Maps an application record type to the diary category it is shown under. */
    public static String classifyApplication(String str, String str2, String str3) {
        // Switches on the hash first, then confirms with equals, so a string whose hash collides
        // still falls through to the default.
        switch (str.hashCode()) {
            case -1667815453: // "Melvomex Application".hashCode()
                if (str.equals("Melvomex Application")) {
                    return "Melvomex Spray";
                }
                break;
            case 526714318:
                if (str.equals("Feed Application")) {
                    return "Grazing / Feed";
                }
                break;
            case 814178218:
                if (!str.equals("Nitrogen Application")) {
                    break;
                } else if (!x_2.g(str2, "Fertiliser Product") || !x_2.g(str3, "Effluent")) {
                    return "Fertiliser Application";
                } else {
                    return "Effluent Application";
                }
        }
        // Any record type not matched above is shown as an effluent application.
        return "Effluent Application";
    }
}

/*
 * Holds fixed option lists and label strings that are set once, when the class is first loaded.
 * The static block builds each option list from a string array and assigns the label constants.
 * The alias fields declared after it then copy those references under the names the land and
 * whole-herd code reads. Static initializers run in textual order, so the aliases must stay below
 * the static block, or they would read null.
 */
package app.dairy.support;

import java.util.List;

import common.SharedUtils;
import androidx.compose.ui.Modifier;
import app.provider.InstabugHelper;

public abstract class FarmConstants {
    public static final String ELRINEX;
    public static final String LOCATION;
    public static final String MILKING_SHED;
    public static final String FEED_PAD;
    public static final String ANIMAL_HOUSING;
    public static final String MELVOMEX_APPLICATION;
    public static final String NITROGEN_APPLICATION;
    public static final String FEED_APPLICATION;
    public static final List TIME_OF_DAY_OPTIONS;
    public static final List AREA_TYPE_OPTIONS;
    public static final List AREA_UNIT_OPTIONS;
    public static final List LOCATION_OPTIONS;
    public static final List ELRINEX_FRACTION_OPTIONS;
    public static final List MILKING_FREQUENCY_OPTIONS;
    public static final List AM_PM_OPTIONS;
    public static final List VOLUME_UNIT_OPTIONS;
    public static final List WEIGHT_UNIT_OPTIONS;
    public static final List MASS_UNIT_OPTIONS;
    public static final List APPLICATION_TYPE_OPTIONS;
    public static final List IRRIGATION_MEASURE_OPTIONS;
    public static final List IRRIGATION_UNIT_OPTIONS;
    public static final List SESSION_OPTIONS;
    public static final List TREATED_BY_OPTIONS;
    public static final List WITHHOLDING_HOURS_OPTIONS;
    public static final List DOSE_UNIT_OPTIONS;
    public static final List WITHHOLDING_PERIOD_UNIT_OPTIONS;
    public static final List ANIMAL_ID_TYPE_OPTIONS;
    public static final Modifier PADDING_MODIFIER;
    public static final String ANIMAL_ID;
    public static final String BIRTH_ID;
    public static final String CHEMICAL;
    public static final String FERTILISER;
    public static final String EFFLUENT;
    public static final String FEED;
    public static final String FERTILISER_PRODUCT;

    static {
        // This runs first, on the first access to any field of this class, before any list is
        // built; the created instance is not stored.
        new InstabugHelper();
        TIME_OF_DAY_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"Morning", "Midday", "Evening"});
        AREA_TYPE_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"Elrinex(s)", "Location"});
        AREA_UNIT_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"Fraction", "Percent", "m\u00b2"});
        // The three entries equal MILKING_SHED, FEED_PAD and ANIMAL_HOUSING exactly, so a selected
        // item can be matched against those constants with equals.
        LOCATION_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"Milking Shed", "Feed Pad", "Animal Housing"});
        // These fractions are text labels, not numbers, and "Whole Elrinex" comes last. Any
        // arithmetic needs its own parsing.
        ELRINEX_FRACTION_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"1/7", "1/4", "1/3", "1/2", "2/3", "3/4", "Whole Elrinex"});
        MILKING_FREQUENCY_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"Twice a Day", "Once a Day", "3 in 2 Days"});
        AM_PM_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"AM", "PM"});
        VOLUME_UNIT_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"L", "ml"});
        WEIGHT_UNIT_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"kg", "gm"});
        // Shares "kg" with WEIGHT_UNIT_OPTIONS but offers "t" where the weight list offers "gm".
        MASS_UNIT_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"kg", "t"});
        APPLICATION_TYPE_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"Rate Applied", "Amount Applied"});
        // The three measures line up by position with IRRIGATION_UNIT_OPTIONS: Time with Hours,
        // Depth with mm, and # Runs with number of runs.
        IRRIGATION_MEASURE_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"Time", "Depth", "# Runs"});
        IRRIGATION_UNIT_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"Hours", "mm", "number of runs"});
        // Starts with the same two entries as AM_PM_OPTIONS and adds "All Day", so index 2 exists
        // only in this list.
        SESSION_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"AM", "PM", "All Day"});
        TREATED_BY_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"Farm", "Vet"});
        // The hours are strings, not ints, so any numeric use needs parsing; the six values rise
        // from "12" to "72".
        WITHHOLDING_HOURS_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"12", "16", "24", "32", "48", "72"});
        // Seven units in alphabetical order, mixing counts (bag, cap, tab, tube) with measures
        // (gram, mg, ml).
        DOSE_UNIT_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"bag", "cap", "gram", "mg", "ml", "tab", "tube"});
        WITHHOLDING_PERIOD_UNIT_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"Milkings", "Days", "Hours"});
        // The entries equal ANIMAL_ID and BIRTH_ID, assigned below, so a selection can be matched
        // against those constants.
        ANIMAL_ID_TYPE_OPTIONS = com.bumptech.glide.f_2.y0(new String[]{"Animal ID", "Birth ID"});
        // The same value goes into both the second and the fourth argument of withPadding.
        float padding = 12;
        PADDING_MODIFIER = SharedUtils.withPadding(Modifier.Companion, 0.0f, padding, 7, padding, 1);
        ANIMAL_ID = "Animal ID";
        BIRTH_ID = "Birth ID";
        // CHEMICAL is "Chemical", but the land alias chemicalLabel below is the literal
        // "Melvomex", so the two are not interchangeable.
        CHEMICAL = "Chemical";
        FERTILISER = "Fertiliser";
        EFFLUENT = "Effluent";
        FEED = "Feed";
        // ELRINEX is "Elrinex", while AREA_TYPE_OPTIONS lists "Elrinex(s)". Only LOCATION matches
        // its option text exactly.
        ELRINEX = "Elrinex";
        LOCATION = "Location";
        MILKING_SHED = "Milking Shed";
        FEED_PAD = "Feed Pad";
        ANIMAL_HOUSING = "Animal Housing";
        MELVOMEX_APPLICATION = "Melvomex Application";
        NITROGEN_APPLICATION = "Nitrogen Application";
        FEED_APPLICATION = "Feed Application";
        FERTILISER_PRODUCT = "Fertiliser Product";
    }

    // The names the land application code reads these by.
    public static final String elrinexLabel = ELRINEX; // land
    public static final String locationLabel = LOCATION; // land
    public static final List locationTypes = LOCATION_OPTIONS; // land
    public static final String firstFeedTargetLabel = MILKING_SHED; // land
    public static final String secondFeedTargetLabel = FEED_PAD; // land
    public static final String thirdFeedTargetLabel = ANIMAL_HOUSING; // land
    /**
     * The (List<String>) casts are unchecked and only retype the same list object; no element is
     * converted or copied.
     */
    public static final List<String> elrinexFractions = (List<String>) ELRINEX_FRACTION_OPTIONS; // land
    public static final List<String> volumeUnits = (List<String>) VOLUME_UNIT_OPTIONS; // land
    public static final List<String> weightUnits = (List<String>) WEIGHT_UNIT_OPTIONS; // land
    public static final List<String> massUnits = (List<String>) MASS_UNIT_OPTIONS; // land
    public static final List<String> appliedAmountLabels = (List<String>) APPLICATION_TYPE_OPTIONS; // land
    public static final List<String> irrigationColumns = (List<String>) IRRIGATION_MEASURE_OPTIONS; // land
    public static final List<String> irrigationUnits = (List<String>) IRRIGATION_UNIT_OPTIONS; // land
    // The application type labels (LaTreatmentTypeScreen.treatmentTypes) hold these words.
    public static final String chemicalLabel = "Melvomex"; // land
    public static final String effluentLabel = EFFLUENT; // land
    public static final String fertiliserLabel = FERTILISER; // land
    public static final String feedLabel = FEED; // land
    public static final String melvomexApplicationLabel = MELVOMEX_APPLICATION; // land
    public static final String nitrogenApplicationLabel = NITROGEN_APPLICATION; // land
    public static final String feedApplicationLabel = FEED_APPLICATION; // land
    public static final String fertiliserProductLabel = FERTILISER_PRODUCT; // land
    /**
     * Only two entries; the three-entry SESSION_OPTIONS is a separate list.
     */
    public static final List<String> amPmOptions = (List<String>) AM_PM_OPTIONS; // the whole-herd time of day (SelectedItemSetter)
    public static final List<String> applicationFrequencies = (List<String>) MILKING_FREQUENCY_OPTIONS; // the whole-herd milking frequency (SelectCategoryIndex)
    public static final List<String> identifierTypes = (List<String>) ANIMAL_ID_TYPE_OPTIONS; // the animal's id type (whole-herd TreatmentSelectionHandler)
    /**
     * Three units in the order Milkings, Days, Hours, separate from WITHHOLDING_HOURS_OPTIONS,
     * whose values are hours only.
     */
    public static final List<String> intervalUnits = (List<String>) WITHHOLDING_PERIOD_UNIT_OPTIONS; // the milk withholding units (TreatmentSelectionHandler)
}

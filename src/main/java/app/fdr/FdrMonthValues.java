package app.fdr;

import app.calendar.MonthCategory;
import app.dornera.ui.RecordingPageEntry;
import app.syvano.RecordingPage;

/**
 * The monthly numbers' writes to their records (moved here from app.hash.HelperUtils, which
 * delegates): an FDR entry's month column, and an FDR page's "used this season" answers.
 */
public final class FdrMonthValues {
    private FdrMonthValues() {
    }

    /**
     * Ordinals 0 to 11 map to january through december, and other ordinals change nothing. A null
     * value stores an empty string, and a null page is returned as null.
     */
    public static RecordingPageEntry setMonthValue(MonthCategory monthCategory, RecordingPageEntry page, Integer value) {
        if (page != null) {
            String text = String.valueOf(value != null ? value.toString() : "");
            switch (monthCategory.ordinal()) {
                case 0:
                    page.january = text;
                    break;
                case 1:
                    page.february = text;
                    break;
                case 2:
                    page.march = text;
                    break;
                case 3:
                    page.april = text;
                    break;
                case 4:
                    page.may = text;
                    break;
                case 5:
                    page.june = text;
                    break;
                case 6:
                    page.july = text;
                    break;
                case 7:
                    page.august = text;
                    break;
                case 8:
                    page.september = text;
                    break;
                case 9:
                    page.october = text;
                    break;
                case 10:
                    page.november = text;
                    break;
                case 11:
                    page.december = text;
                    break;
            }
        }
        return page;
    }

    /**
     * Only ever sets a field to "Yes". Unknown keys change nothing, and a null key throws
     * NullPointerException from the string switch.
     */
    public static void applyYesAnswer(RecordingPage recordingPage, String key) {
        switch (key) {
            case "Breeding_Bulls":
                recordingPage.fdrBreedingBullsOnFarm = "Yes";
                return;
            case "Feed_Pads":
                recordingPage.fdrFeedPadsUsed = "Yes";
                return;
            case "Housing":
                recordingPage.fdrHousingUsed = "Yes";
                return;
            case "Replacements_2yr_Heifers":
                recordingPage.fdrTwoYearHeifersGrazed = "Yes";
                return;
            case "Replacements_Calves_Rising_1yr_Heifers":
                recordingPage.fdrOneYearHeifersGrazed = "Yes";
                return;
            case "Stand_Offs_Loafing_Pads":
                recordingPage.fdrStandOffsLoafingPadsUsed = "Yes";
                return;
            default:
                return;
        }
    }
}

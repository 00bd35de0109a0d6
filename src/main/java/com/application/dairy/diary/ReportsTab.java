package com.application.dairy.diary;

import com.fonterra.dairydiary.beta1.R;

/**
 * Represents the reports tab item state.
 *
 */
public final class ReportsTab extends DiaryItemState {

    /**
     * Constructor for creating a ReportsTab instance.
     *
     */
    public ReportsTab() {
        // Some entries carry placeholders in braces such as {farm_Id} and must stay as written.
        // Not every entry starts with "reports_".
        super("Reports", R.string.records, R.drawable.baseline_voicemail_black,false,com.bumptech.glide.f_2.y0(new String[]{"reports_mhc_summary", "reports_diary_mhc_overview", "reports_animal_treatment", "reports_wht", "reports_osam_animal_treatment", "reports_nonrvm", "reports_details", "reports_laeffluent", "reports_lafeed", "reports_lafertiliser", "reports_laagrichemical", "reports_listview", "dairy_photo_evidence", "dairy_settings", "dairy_feedback", "dairy_farm_selection/{LICORNOTIFICATION}/", "dairy_lic/{farm_Id}", "dairy_notification/{farm_Id}/", "dairy_visiblefarms", "dairy_aboutthisapp", "dairy_eula", "dairy_farms", "feed_Docket","mn_overview","mn_summary"}));


    }

    /**
     * Singleton instance of the ReportsTab object.
     */
    public static final ReportsTab INSTANCE = new ReportsTab();

    /** The tab's route, as Kotlin callers read it from the class. */
    public static final String route = "Reports";
    public static final String ROUTE = route;
}

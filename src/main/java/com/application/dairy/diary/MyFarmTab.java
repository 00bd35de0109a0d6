package com.application.dairy.diary;

import com.fonterra.dairydiary.beta1.R;

/**
 * Represents a my farm tab item state.
 *
 */
public final class MyFarmTab extends DiaryItemState {

    /**
     * Constructor for creating a MyFarmTab instance.
     *
     */
    public MyFarmTab() {
        // The eleven names go to f_2.y0 as one array, and the boolean is false as for the other
        // named tabs.
        super("My Farm", R.string.my_farm, R.drawable.baseline_agriculture_black,false,com.bumptech.glide.f_2.y0(new String[]{"farm_fsp", "farm_elrinex", "photo_evidence", "farm_fepsummary", "farm_fepcomplete", "farm_list", "farm_custom_product_summary", "custom_product_list", "feed_docket_list", "fep_list", "elrinex_history"}));


    }

    /**
     * Singleton instance of the MyFarmTab object.
     */
    public static final MyFarmTab INSTANCE = new MyFarmTab();

    /** The tab's route, as Kotlin callers read it from the class. */
    public static final String route = "My Farm";


}

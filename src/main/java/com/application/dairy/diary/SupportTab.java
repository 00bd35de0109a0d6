package com.application.dairy.diary;

import com.fonterra.dairydiary.beta1.R;

import collections.EmptyItems;

/**
 * Represents the support tab item state.
 *
 */
public final class SupportTab extends DiaryItemState {

    /**
     * Constructor for creating a SupportTab instance.
     *
     */
    public SupportTab() {
        // Titled with R.string.reports and given EmptyItems.INSTANCE, so, as in EmptyTab, no names
        // are passed.
        super("Support", R.string.reports, R.drawable.baseline_trending_up_black,false,EmptyItems.INSTANCE);


    }

    /**
     * Singleton instance of the SupportTab object.
     */
    public static final SupportTab INSTANCE = new SupportTab();

}

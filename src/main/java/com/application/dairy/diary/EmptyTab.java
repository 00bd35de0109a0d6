package com.application.dairy.diary;

import com.fonterra.dairydiary.beta1.R;

import collections.EmptyItems;

/**
 * Represents an empty tab state.
 *
 */
public final class EmptyTab extends DiaryItemState {

    /**
     * Constructor for creating an EmptyTab instance.
     *
     */
    public EmptyTab() {
        // The only tab that passes true. Like SupportTab, it is given EmptyItems.INSTANCE instead
        // of names.
        super("Empty", R.string.recordings, R.drawable.float_navigation,true, EmptyItems.INSTANCE);


    }

    /**
     * Singleton instance of the EmptyTab object.
     */
    public static final EmptyTab INSTANCE = new EmptyTab();

}

package com.application.dairy.diary;

import com.fonterra.dairydiary.beta1.R;

/**
 * Represents the diary tab item state.
 */
public final class DiaryTab extends DiaryItemState {

    /**
     * Constructor for creating a DiaryTab instance.
     *
     */
    public DiaryTab() {
        // The only name given to f_2.x0 is "dairy_diary_home", and the boolean argument is false.
        super("Diary", R.string.dairy, R.drawable.baseline_summarize_black,false,com.bumptech.glide.f_2.x0("dairy_diary_home"));


    }

    /**
     * Singleton instance of the DiaryTab object.
     */
    public static final DiaryTab INSTANCE = new DiaryTab();

    /** The tab's route, as Kotlin callers read it from the class. */
    public static final String route = "Diary";
}

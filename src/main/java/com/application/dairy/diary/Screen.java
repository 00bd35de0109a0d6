package com.application.dairy.diary;

/** The main screen's tabs, by the names Kotlin callers read them under (Screen.Reports.route ...). */
public final class Screen {
    public static final DiaryItemState Diary = DiaryTab.INSTANCE;
    // Typed DiaryItemState: a tab's own static route (for class-level reads) would hide the instance field read here.
    public static final DiaryItemState Reports = com.application.dairy.diary.ReportsTab.INSTANCE;
    public static final DiaryItemState ReportsTab = com.application.dairy.diary.ReportsTab.INSTANCE;
    public static final DiaryItemState MyFarm = MyFarmTab.INSTANCE;
    public static final SupportTab Support = SupportTab.INSTANCE;

    private Screen() {
    }
}

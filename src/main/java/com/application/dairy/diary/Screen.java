package com.application.dairy.diary;

/** The main screen's tabs, by the names Kotlin callers read them under (Screen.Reports.route ...). */
public final class Screen {
    public static final DiaryTab Diary = DiaryTab.INSTANCE;
    public static final com.application.dairy.diary.ReportsTab Reports = com.application.dairy.diary.ReportsTab.INSTANCE;
    public static final com.application.dairy.diary.ReportsTab ReportsTab = com.application.dairy.diary.ReportsTab.INSTANCE;
    public static final MyFarmTab MyFarm = MyFarmTab.INSTANCE;
    public static final SupportTab Support = SupportTab.INSTANCE;

    private Screen() {
    }
}

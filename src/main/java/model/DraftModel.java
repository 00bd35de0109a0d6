package model;

import app.syvano.TreatmentDrugSelectionModel;
import reminder.ReminderEntry;

/**
 * The draft the non-RVM record's date and time forms edit (DiaryViewModel.getDraft()): the
 * treatment entry its forms read and write (app.form.ReminderState fills from it, DatePickerState
 * starts from its dates, the date picker and the time fields write back to it), and the drug being
 * added or edited, whose other description the description form copies in.
 */
public final class DraftModel extends ReminderEntry {
    /** The drug being added or edited (null when none is open). */
    public TreatmentDrugSelectionModel selectedDrug;

    /**
     * The two pick lists' choices as landapplication.presentation.FormChangeCallback stores them
     * (kinds 3 and 4), each with the typed-in text its "New..." or "other" choice keeps
     * (cleared to "" on any other choice).
     */
    public String primaryValue = "";
    public String primaryOther = "";
    public String secondaryValue = "";
    public String secondaryOther = "";
}

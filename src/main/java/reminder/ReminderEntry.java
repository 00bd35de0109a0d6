package reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * A treatment reminder as its forms read it (app.form.ReminderState, app.form.DatePickerState):
 * the product, the reason, the start and end times, the treatments it covers, and the start and end
 * dates and period type, which are -1 until set.
 */
public class ReminderEntry {
    public String productName;
    public String reason;
    public String startTime;
    public String endTime;
    public List treatments = new ArrayList();
    public int periodType = -1;
    public int year = -1;
    public int month = -1;
    public int day = -1;
    public int endYear = -1;
    public int endMonth = -1;
    public int endDay = -1;
}

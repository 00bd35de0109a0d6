// Stand-in for the shrunk m5.f_2 as the app uses it: m formats a calendar's date as dd/MM/yyyy.
package m5;

import java.util.Calendar;

public final class f_2 {
    private f_2() {
    }

    public static String m(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        return (day < 10 ? "0" + day : String.valueOf(day)) + "/" + (month < 10 ? "0" + month : String.valueOf(month))
                + "/" + calendar.get(Calendar.YEAR);
    }
}

/*
 * Supplies a shared RecordParser built with DairyUiHelpers.combinedMilkWithHoldingRoute and
 * republishes that same value as the static route constant.
 */
package app.diary.presets;

import app.dairy.support2.DairyUiHelpers;
import app.parsing.RecordParser;

public final class ReminderPreset extends RecordParser {
    public static final ReminderPreset INSTANCE = new ReminderPreset();
    public static final String route = DairyUiHelpers.combinedMilkWithHoldingRoute;

    public ReminderPreset() {
        super(DairyUiHelpers.combinedMilkWithHoldingRoute);
    }
}

/*
 * Supplies a shared RecordParser built with DairyUiHelpers.addDrugDetailRoute and republishes that
 * same value as the static route constant.
 */
package app.diary.presets;

import app.dairy.support2.DairyUiHelpers;
import app.parsing.RecordParser;

public final class MilkingPreset extends RecordParser {
    public static final MilkingPreset INSTANCE = new MilkingPreset();
    public static final String route = DairyUiHelpers.addDrugDetailRoute;

    public MilkingPreset() {
        super(DairyUiHelpers.addDrugDetailRoute);
    }
}

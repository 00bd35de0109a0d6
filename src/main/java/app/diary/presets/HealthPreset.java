/*
 * Supplies a shared RecordParser built with DairyUiHelpers.productSelectionRoute and republishes
 * that same value as the static route constant.
 */
package app.diary.presets;

import app.dairy.support2.DairyUiHelpers;
import app.parsing.RecordParser;

public final class HealthPreset extends RecordParser {
    public static final HealthPreset INSTANCE = new HealthPreset();
    public static final String route = DairyUiHelpers.productSelectionRoute;

    public HealthPreset() {
        super(DairyUiHelpers.productSelectionRoute);
    }
}

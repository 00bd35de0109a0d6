/*
 * Supplies a shared RecordParser built with DairyUiHelpers.wholeReasonKey and republishes that
 * same value as the static route constant.
 */
package app.diary.presets;

import app.dairy.support2.DairyUiHelpers;
import app.parsing.RecordParser;

public final class VaccinePreset extends RecordParser {
    public static final VaccinePreset INSTANCE = new VaccinePreset();
    public static final String route = DairyUiHelpers.wholeReasonKey;

    public VaccinePreset() {
        super(DairyUiHelpers.wholeReasonKey);
    }
}

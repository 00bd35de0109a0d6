/*
 * Supplies one shared RecordParser built with DairyUiHelpers.stepReasonKey; the public constructor
 * still allows further instances.
 */
package app.diary.presets;

import app.dairy.support2.DairyUiHelpers;
import app.parsing.RecordParser;

public final class PregnancyPreset extends RecordParser {
    public static final PregnancyPreset INSTANCE = new PregnancyPreset();

    public PregnancyPreset() {
        super(DairyUiHelpers.stepReasonKey);
    }
}

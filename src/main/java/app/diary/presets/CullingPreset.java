/*
 * Supplies one shared RecordParser built with DairyUiHelpers.selectMobKey; the public constructor
 * still allows further instances.
 */
package app.diary.presets;

import app.dairy.support2.DairyUiHelpers;
import app.parsing.RecordParser;

public final class CullingPreset extends RecordParser {
    public static final CullingPreset INSTANCE = new CullingPreset();

    public CullingPreset() {
        super(DairyUiHelpers.selectMobKey);
    }
}

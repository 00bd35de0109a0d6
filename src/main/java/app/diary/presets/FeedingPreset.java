/*
 * Supplies a shared RecordParser built with DairyUiHelpers.addCowRoute, aliased as destination,
 * and keeps that route in a per-instance, not static, route field.
 */
package app.diary.presets;

import app.dairy.support2.DairyUiHelpers;
import app.parsing.RecordParser;

public final class FeedingPreset extends RecordParser {
    public static final FeedingPreset INSTANCE = new FeedingPreset();
    public static final FeedingPreset destination = INSTANCE;
    public final String route = DairyUiHelpers.addCowRoute;

    public FeedingPreset() {
        super(DairyUiHelpers.addCowRoute);
    }
}

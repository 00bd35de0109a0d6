/*
 * Exposes one shared RecordParser, built with AppUtils.SELECT_AREA_ROUTE, through the static
 * INSTANCE field.
 */
package app.dispatch2;

import app.parsing.RecordParser;
import app.treatment.ui.AppUtils;

public final class DefaultDispatcherHolder extends RecordParser {
    public static final DefaultDispatcherHolder INSTANCE = new DefaultDispatcherHolder();

    public DefaultDispatcherHolder() {
        super(AppUtils.SELECT_AREA_ROUTE);
    }
}

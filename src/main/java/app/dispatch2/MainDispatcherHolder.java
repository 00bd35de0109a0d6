/*
 * Exposes one shared RecordParser, built with AppUtils.ADD_PRODUCT_ROUTE, through the static
 * INSTANCE field.
 */
package app.dispatch2;

import app.parsing.RecordParser;
import app.treatment.ui.AppUtils;

public final class MainDispatcherHolder extends RecordParser {
    public static final MainDispatcherHolder INSTANCE = new MainDispatcherHolder();

    public MainDispatcherHolder() {
        super(AppUtils.ADD_PRODUCT_ROUTE);
    }
}

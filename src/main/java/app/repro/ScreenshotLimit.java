/*
 * Shared singleton Dispatcher, built by passing 10 to the superclass constructor.
 */
package app.repro;

import eventbus.Dispatcher;

public final class ScreenshotLimit extends Dispatcher {
    public static final ScreenshotLimit INSTANCE = new ScreenshotLimit();

    public ScreenshotLimit() {
        super(10);
    }
}

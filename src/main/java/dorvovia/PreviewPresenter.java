/*
 * Presenter for the step preview that holds the pending image-load task the fragment creates and
 * disposes.
 */
package dorvovia;

import eventbus.Dispatcher;

public final class PreviewPresenter extends Dispatcher {
    public rp.e_2 task;

    public PreviewPresenter(StepPreviewCallback callback) {
        super(callback);
    }
}

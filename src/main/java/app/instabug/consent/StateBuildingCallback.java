/*
 * Callback for state-building work started by AttachmentsPresenter, with mode choosing how a
 * result is handled. Every outcome decrements the presenter's pending count. When a view reference
 * exists, it calls AttachmentsPresenter.notifyView with the referenced view. Mode 0 takes
 * CaptureState values, mode 2 takes a State.Action, and modes 1 and others send the value to
 * onError. Mode 2 success and non-1 errors also set SingletonHolder.fallbackInstance to null.
 */
package app.instabug.consent;

import app.treatment.ui.CaptureState;
import logging.InstabugLog;
import util.singleton.SingletonHolder;
import app.text.InstabugUtils;

import com.instabug.library.model.State;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class StateBuildingCallback implements np.a_2 {
    public final int mode;
    public final AttachmentsPresenter presenter;

    public StateBuildingCallback(AttachmentsPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    public final void onError(Throwable throwable) {
        AttachmentsPresenter attachmentsPresenter = presenter;
        switch (mode) {
            case 1: {
                // Mode 1 errors decrement and notify, but they neither log the throwable nor clear
                // fallbackInstance.
                attachmentsPresenter.pending--;
                Reference viewRef = (WeakReference) attachmentsPresenter.viewRef;
                if (viewRef != null) {
                    // viewRef.get() returns null once the view is collected, and notifyView
                    // receives that null as is.
                    AttachmentsPresenter.notifyView(attachmentsPresenter, (ReportingView) viewRef.get());
                }
                return;
            }
            default: {
                attachmentsPresenter.pending--;
                Reference viewRef = (WeakReference) attachmentsPresenter.viewRef;
                if (viewRef != null) {
                    AttachmentsPresenter.notifyView(attachmentsPresenter, (ReportingView) viewRef.get());
                }
                InstabugUtils.logThrowableMessage(throwable, new StringBuilder("State Building got error: "), "IBG-BR");
                SingletonHolder.fallbackInstance = null;
                return;
            }
        }
    }

    @Override
    public final void accept(Object value) {
        int i = mode;
        AttachmentsPresenter attachmentsPresenter = presenter;
        switch (i) {
            case 0: {
                CaptureState inspectAction = (CaptureState) value;
                // pending is decremented for every CaptureState received, but the view is notified
                // only for COMPLETED or FAILED.
                attachmentsPresenter.pending--;
                InstabugLog.verbose("IBG-BR", "Received a view hierarchy inspection action, action value: " + inspectAction);
                if (inspectAction == CaptureState.COMPLETED || inspectAction == CaptureState.FAILED) {
                    Reference viewRef = (WeakReference) attachmentsPresenter.viewRef;
                    if (viewRef != null) {
                        AttachmentsPresenter.notifyView(attachmentsPresenter, (ReportingView) viewRef.get());
                    }
                }
                return;
            }
            case 1:
                // Here the value must be a Throwable; any other type throws ClassCastException on
                // this cast.
                onError((Throwable) value);
                return;
            case 2: {
                // The action is cast but not inspected, so any State.Action counts as finished.
                State.Action action = (State.Action) value;
                attachmentsPresenter.pending--;
                Reference viewRef = (WeakReference) attachmentsPresenter.viewRef;
                if (viewRef != null) {
                    AttachmentsPresenter.notifyView(attachmentsPresenter, (ReportingView) viewRef.get());
                }
                InstabugLog.debug("IBG-BR", "State Building finished action");
                SingletonHolder.fallbackInstance = null;
                return;
            }
            default:
                onError((Throwable) value);
                return;
        }
    }
}

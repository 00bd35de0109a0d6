package com.application.dairy.diary;

import android.util.Log;

import java.io.InterruptedIOException;

import app.rollbar.ErrorReporter;

public final class DiaryExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    public DiaryExceptionHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    /**
     * Logs and reports IllegalStateException and InterruptedIOException; any other throwable goes on
     * to the previous default handler.
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        EventScheduler eventScheduler1 = MainApplication.sharedState;
        // IllegalStateException and InterruptedIOException are logged, reported by message and
        // then swallowed. A null message is logged but not reported.
        if (throwable instanceof IllegalStateException) {
            Log.e("MyApplication", "Unsupported concurrent change during composition error occurred", throwable);

            // Failures while reporting are ignored so the handler itself does not throw here.
            try {
                String eventLabel = throwable.getMessage();
                if (eventLabel != null) {
                    ErrorReporter.getInstance().logError(null, null, eventLabel);
                }
            } catch (Exception e) {

            }
        } else if (throwable instanceof InterruptedIOException) {
            Log.e("MyApplication", "InterruptedIOException", throwable);

            try {
                String eventLabel = throwable.getMessage();
                if (eventLabel != null) {
                    ErrorReporter.getInstance().logError(null, null, eventLabel);
                }
            } catch (Exception e) {

            }
        } else {
            Log.e("MyApplicationException", "InterruptedIOException", throwable);
            // Other throwables go on to the default handler installed before this one, which ends the
            // process; without one they are rethrown unchanged.
            if (previous == null) {
                throw DiaryExceptionHandler.<RuntimeException>sneakyThrow(throwable);
            }
            previous.uncaughtException(thread, throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is unchecked and erased, so any Throwable passes through as is.
        throw (T) throwable;
    }

}

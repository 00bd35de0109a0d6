/*
 * Record subclass built with ExceptionFilter.DEFAULT and shared through the static instance field.
 */
package app.scheduling;

import app.diary.forms.ExceptionFilter;

import app.parsing.Record;

public final class OriginalSizeSingleton extends Record {

    public static final OriginalSizeSingleton instance = new OriginalSizeSingleton();

    public OriginalSizeSingleton() {
        super(ExceptionFilter.DEFAULT);
    }
}

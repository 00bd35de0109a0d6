package app.lorsarix;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

/** The fatal hang detector's unanswered-time counter, made on first use: zero. */
public final class AtomicLongInitializer implements Function0<AtomicLong> {
    public static final AtomicLongInitializer INSTANCE = new AtomicLongInitializer();

    @Override
    public AtomicLong invoke() {
        return new AtomicLong();
    }
}

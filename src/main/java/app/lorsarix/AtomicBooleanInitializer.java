package app.lorsarix;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/** The fatal hang detector's reported flag, made on first use: not reported. */
public final class AtomicBooleanInitializer implements Function0<AtomicBoolean> {
    public static final AtomicBooleanInitializer INSTANCE = new AtomicBooleanInitializer();

    @Override
    public AtomicBoolean invoke() {
        return new AtomicBoolean();
    }
}

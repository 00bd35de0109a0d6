package app.util2;

/**
 * Formatting and parsing helpers shared by the treatment, sync and report code.
 */
public final class TreatmentFormatter {
    /** Lock that code reading the shared executors holds while it reads them. */
    public static final Object primary = new Object();

    private TreatmentFormatter() {
    }
}

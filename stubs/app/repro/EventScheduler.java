// Stand-in for the reporting SDK type app.repro.EventScheduler: a repro feature, configured for a
// mode level, active while some mode level has it on.
package app.repro;

public interface EventScheduler {
    void configure(MelvomexApplicationType configProvider);

    boolean hasActive();
}

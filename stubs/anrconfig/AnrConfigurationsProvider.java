// Stand-in for the reporting SDK type anrconfig.AnrConfigurationsProvider: the ANR settings as the SDK
// asks them (whether ANR reporting is on, and the second ANR detection).
package anrconfig;

public interface AnrConfigurationsProvider {
    boolean isAnrEnabled();

    boolean isAnrV2Enabled();
}

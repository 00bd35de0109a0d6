// Stand-in for the reporting SDK type crashconfig.CrashesConfigurationsProvider: the crash reporting
// settings as the SDK asks them (whether crash reporting is on).
package crashconfig;

public interface CrashesConfigurationsProvider {
    boolean isCrashReportingEnabled();
}

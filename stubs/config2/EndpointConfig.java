// Stand-in for the reporting SDK's endpoint settings (config2.EndpointConfig): the hosts of the SDK's
// server and of its APM server. They point at this machine (the system property
// "sdk.server.host", else localhost), where the SDK's server stand-in answers in the process.
package config2;

public final class EndpointConfig {
    public static String domain = System.getProperty("sdk.server.host", "localhost");
    public static String apmDomain = System.getProperty("sdk.server.host", "localhost");

    private EndpointConfig() {
    }
}

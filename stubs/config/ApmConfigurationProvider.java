// Stand-in for the reporting SDK type config.ApmConfigurationProvider: named by the SDK code in the tree as a type only (no member of it is used).
package config;

public class ApmConfigurationProvider {
}

// Stand-in for the reporting SDK type configuration.ConfigurationHandler: named by the SDK code in the tree as a type only (no member of it is used).
package configuration;

public interface ConfigurationHandler {
}

// Stand-in for the reporting SDK type providers.ProviderSource: named by the SDK code in the tree as a type only (no member of it is used).
package providers;

public class ProviderSource {
}

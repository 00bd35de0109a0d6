// Stand-in for the reporting SDK type factories.MapFactory: named by the SDK code in the tree as a type only (no member of it is used).
package factories;

public class MapFactory {
}

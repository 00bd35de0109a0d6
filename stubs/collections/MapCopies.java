// Stand-in for collections.MapCopies, a made-up name for kotlin-stdlib's map functions
// (Map.toMutableMap). Its members are inherited from collections.SourceOpener.
package collections;

public class MapCopies extends SourceOpener {
}

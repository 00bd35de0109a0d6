// Stand-in for collections.MapUtils, a made-up name for kotlin-stdlib's Map.toList and getOrPut (kotlin.collections.MapsKt).
// Its members are inherited from collections.CollectionUtils.
package collections;

public class MapUtils extends collections.CollectionUtils {
}

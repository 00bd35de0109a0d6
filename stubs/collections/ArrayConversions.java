// Stand-in for collections.ArrayConversions, a made-up name for kotlin-stdlib's Array.toList (kotlin.collections.ArraysKt).
// Its members are inherited from collections.CollectionUtils.
package collections;

public class ArrayConversions extends collections.CollectionUtils {
}

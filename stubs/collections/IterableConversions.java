// Stand-in for collections.IterableConversions, a made-up name for kotlin-stdlib's Iterable.toList (kotlin.collections.CollectionsKt).
// Its members are inherited from collections.CollectionUtils.
package collections;

public class IterableConversions extends collections.CollectionUtils {
}

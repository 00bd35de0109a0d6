// Stand-in for collections.MutableCollections, a made-up name for kotlin-stdlib's MutableCollection.addAll (kotlin.collections.CollectionsKt).
// Its members are inherited from collections.CollectionUtils.
package collections;

public class MutableCollections extends collections.CollectionUtils {
}

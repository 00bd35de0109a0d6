// Stand-in for collections.CollectionOps, a made-up name for kotlin-stdlib's collection functions (plus, minus) (kotlin.collections.CollectionsKt).
// Its members are inherited from collections.CollectionUtils.
package collections;

public class CollectionOps extends collections.CollectionUtils {
}

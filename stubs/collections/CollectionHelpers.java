// Stand-in for collections.CollectionHelpers, a made-up name for kotlin-stdlib's collection functions (kotlin.collections.CollectionsKt).
// Its members are inherited from collections.CollectionUtils.
package collections;

public class CollectionHelpers extends collections.CollectionUtils {
}

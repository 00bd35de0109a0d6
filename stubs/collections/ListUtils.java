// Stand-in for collections.ListUtils, a made-up name for kotlin-stdlib's list functions (kotlin.collections.CollectionsKt).
// Its members are inherited from collections.CollectionUtils.
package collections;

public class ListUtils extends collections.CollectionUtils {
}

// Stand-in for collections.CollectionSorter, a made-up name for kotlin-stdlib's MutableList.sortWith (kotlin.collections.CollectionsKt).
// Its members are inherited from collections.CollectionUtils.
package collections;

public class CollectionSorter extends collections.CollectionUtils {
}

// Stand-in for collections.ListSorter, a made-up name for kotlin-stdlib's MutableList.sortWith (kotlin.collections.CollectionsKt).
// Its members are inherited from collections.CollectionUtils.
package collections;

public class ListSorter extends collections.CollectionUtils {
}

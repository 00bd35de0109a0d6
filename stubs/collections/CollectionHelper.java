// Stand-in for collections.CollectionHelper, a made-up name for kotlin-stdlib's collection functions (collectionSizeOrDefault).
// Its members are inherited from collections.CollectionUtils.
package collections;

public class CollectionHelper extends collections.CollectionUtils {
}

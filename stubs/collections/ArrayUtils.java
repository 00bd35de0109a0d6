// Stand-in for collections.ArrayUtils, a made-up name for kotlin-stdlib's array functions (kotlin.collections.ArraysKt).
// Its members are inherited from collections.CollectionUtils.
package collections;

public class ArrayUtils extends collections.CollectionUtils {
}

// Stand-in for collections.ArrayCopies, a made-up name for kotlin-stdlib's Array.copyInto (kotlin.collections.ArraysKt).
// Its members are inherited from collections.CollectionUtils.
package collections;

public class ArrayCopies extends collections.CollectionUtils {
}

// Stand-in for collections.SetBuilder, a made-up name for kotlin-stdlib's setOf (kotlin.collections.SetsKt).
// Its members are inherited from collections.CollectionUtils.
package collections;

public class SetBuilder extends collections.CollectionUtils {
}

package xd

/**
 * Members R8 merged into xd.AppUtils from a library, text kept: no line reads them, `k1.b_2` is a
 * name no file has, and `tag` has lost its initial value; held out.
 */
object AppUtilsKinds {

    @JvmField
    var instance: k1.b_2? = null

    /**
     * Writes are visible across threads without further locking.
     */
    @Volatile
    @JvmField
    var isEnabled: Boolean = true

    @JvmField
    val tag: String

    @JvmField
    var currentValue: String? = null
}

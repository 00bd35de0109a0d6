// Stand-in for the empty placement block of Compose layouts under the shrunk name n6.p2_2: s places
// nothing (a layout whose content has no child to place).
package n6

class p2_2 private constructor() : (Any?) -> Unit {
    override fun invoke(placementScope: Any?) {
    }

    companion object {
        @JvmField
        val s = p2_2()
    }
}

package textutils

/** Text helpers of the form rows (k0.DiaryItemLambda's Save). */
object TextFormat {
    /** The parts joined in order, as one text ("" when every part is empty). */
    @JvmStatic
    fun combine(vararg parts: String?): String = parts.joinToString("") { it.orEmpty() }
}

package app.state

/**
 * Saves the list returned by [save]. Every non-null item must be saveable by the scope's registry;
 * an empty list is saved as `null`.
 */
class ListSaver<Original>(
    @JvmField val save: SaverScope.(value: Original) -> List<Any?>,
) : (SaverScope, Original) -> List<Any?>? {
    override fun invoke(scope: SaverScope, value: Original): List<Any?>? {
        return with(scope) {
            val list = save(value)
            for (index in list.indices) {
                val item = list[index]
                // The first unsaveable item throws IllegalArgumentException and nothing is
                // returned.
                require(item == null || registry.canSave(item))
            }
            // The list is copied, so later changes to the one from save do not alter the saved
            // value.
            if (list.isNotEmpty()) ArrayList(list) else null
        }
    }
}

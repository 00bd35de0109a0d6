// Stand-in for androidx.compose.ui.layout.SubcomposeSlotReusePolicy (Compose ui): only its
// SlotIdsSet, the set of slot ids a reuse policy may keep or clear.
package androidx.compose.ui.layout

interface SubcomposeSlotReusePolicy {
    open class SlotIdsSet : Collection<Any?> {
        private val ids = LinkedHashSet<Any?>()

        override val size: Int get() = ids.size

        override fun isEmpty(): Boolean = ids.isEmpty()

        override fun contains(element: Any?): Boolean = ids.contains(element)

        override fun containsAll(elements: Collection<Any?>): Boolean = ids.containsAll(elements)

        override fun iterator(): Iterator<Any?> = ids.iterator()

        fun add(slotId: Any?): Boolean = ids.add(slotId)

        fun clear() = ids.clear()
    }
}

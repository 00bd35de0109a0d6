// Stand-in for trie.TrieIteratorBase, a made-up name for kotlinx.collections.immutable's
// AbstractListIterator (the base of its trie iterators): a list iterator over positions 0 until size,
// whose subclass moves index itself.
package trie

abstract class TrieIteratorBase(var index: Int, var size: Int) : ListIterator<Any?> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}

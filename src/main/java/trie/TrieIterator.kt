/*
 * Iterates both ways over a trie of 32-slot arrays. path holds the arrays from the root at path[0]
 * down to the current leaf at path[depth-1]. Each level takes 5 bits of the inherited index, and
 * the leaf takes the lowest 5. A step refills only the levels below the highest 5-bit boundary it
 * crosses.
 */
package trie

import java.util.NoSuchElementException

class TrieIterator(root: Array<Any?>, index: Int, size: Int, depth: Int) : TrieIteratorBase(index, size) {

    var depth: Int = depth
        private set
    var path: Array<Any?>? = null
        private set
    var atEnd: Boolean = false
        private set
    private val currentValue: Any?
        get() {

            val index = index and 0x1f
            val obj = path?.get(depth - 1)
            val ar = obj as Array<Any?>
            return ar[index]
        }

    init {
        var flag = false
        path = arrayOfNulls<Any>(depth)
        flag = (index == size) as Boolean
        atEnd = flag
        path!![0] = root
        // When index equals size, the path is built for index - 1, so previous can return the last
        // element without refilling.
        fillPath(index - (if (flag) 1 else 0), 1)
    }

    private fun fillPath(position: Int, startLevel: Int) {
        var shift = (depth - startLevel) * 5
        for (level in startLevel until depth) {

            val obj = path!![level - 1]
            val objArray = obj as Array<*>
            val index = position shr shift and 0x1f
            path!![level] = objArray[index]
            shift -= 5
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val currentValue = currentValue
        index++
        if (index == size) {
            atEnd = true
            return currentValue
        } else {
            var level = 0
            // Counts trailing zero 5-bit groups. With depth 3, index 32 gives level 5 and refills
            // only level 2. Index 1024 gives level 10 and refills levels 1 and 2.
            while ((index shr level) and 31 == 0) {
                level += 5
            }
            if (level > 0) {
                fillPath(index, depth - 1 - level / 5 + 1)
            }
            return currentValue
        }
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        return if (atEnd) {
            atEnd = false
            currentValue
        } else {
            var level = 0
            while ((index shr level) and 31 == 31) {
                level += 5
            }

            if (level > 0) {
                fillPath(index, depth - 1 - level / 5 + 1)
            }
            currentValue
        }
    }
}

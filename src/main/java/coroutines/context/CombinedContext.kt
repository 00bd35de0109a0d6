/*
 * Stores a coroutine context as a chain, where each node pairs one element with a left context.
 * get searches from this node's element down the left chain, and fold visits the far end first.
 * Equality ignores element order, and so does the summed hashCode.
 */
package coroutines.context

import app.chat.AbstractPrefsHelper
import contextformat.ContextFormatLambdas
import java.io.Serializable
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext(
    public val element: Element,
    public val left: CoroutineContext
) : CoroutineContext, Serializable {

    public override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // The first match wins, so an element nearer this node hides any element with the same
            // key further left.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The last left is not combined and answers the lookup itself.
                return next[key]
            }
        }
    }

    public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    public override fun plus(context: CoroutineContext): CoroutineContext =
        AbstractPrefsHelper.mergeContexts(this, context)

    public override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing below changed avoids allocating a new node when the key
            // is absent.
            newLeft === left -> this
            // When the left side reduces to EmptyCoroutineContext, the remaining element is returned on its
            // own rather than wrapped.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    // Number of elements in the chain; a combined context holds at least two.
    private fun size(): Int {
        var cur = this
        // Starts at two because the last node's left is a single element counted with that node's
        // own.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean =
        get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The chain ends in a single element, which is checked like the others.
                return contains(next as Element)
            }
        }
    }

    // Two combined contexts are equal when they hold the same elements, regardless of order.
    public override fun equals(other: Any?): Boolean =
        this === other ||
                other is CombinedContext &&
                other.size() == size() &&
                other.containsAll(this)

    /**
     * Recursing through left sums every element's hash, so the order of elements does not change
     * the result, which keeps hashCode consistent with equals.
     */
    public override fun hashCode(): Int = left.hashCode() + element.hashCode()

    public override fun toString(): String =
        "[" + fold("", ContextFormatLambdas.TO_STRING) + "]"
}

// Stand-in for androidx.compose.ui.Modifier (Compose ui): an ordered chain of elements. Nothing is
// laid out or drawn; the chain keeps its elements so that a run can read what they hold (test
// tags, content descriptions, click handlers, ...).
//
// Convention for every stand-in in this tree: each modifier value implements v0.l_2 (the shrunk
// name of Modifier, which also extends the other names the code gives Modifier), so functions
// take Modifier and return v0.l_2, and their result fits every name.
package androidx.compose.ui

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    fun <R> foldOut(initial: R, operation: (Element, R) -> R): R

    fun any(predicate: (Element) -> Boolean): Boolean

    fun all(predicate: (Element) -> Boolean): Boolean

    infix fun then(other: Modifier): Modifier = chain(this, other)

    /** One link of a modifier chain. */
    interface Element : v0.l_2 {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

        override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R = operation(this, initial)

        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)

        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /** The empty modifier, the start of every chain. */
    companion object : EmptyChain()
}

/** An empty modifier: folds over nothing, and chaining returns the other side. */
abstract class EmptyChain : v0.l_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = initial

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = false

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = true

    override fun toString(): String = "Modifier"
}

/** Two chains one after the other. */
class CombinedModifier(val outer: Modifier, val inner: Modifier) : v0.l_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        outer.foldOut(inner.foldOut(initial, operation), operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean =
        outer.any(predicate) || inner.any(predicate)

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean =
        outer.all(predicate) && inner.all(predicate)

    override fun equals(other: Any?): Boolean =
        other is CombinedModifier && outer == other.outer && inner == other.inner

    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    override fun toString(): String =
        "[" + foldIn("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}

/** Chains [first] then [second]; an empty side drops out. The result is always a v0.l_2. */
fun chain(first: Modifier, second: Modifier): v0.l_2 = when {
    second is EmptyChain -> asChain(first)
    first is EmptyChain -> asChain(second)
    else -> CombinedModifier(first, second)
}

/** [modifier] as a v0.l_2 (wrapped when a caller's own class implements only Modifier). */
fun asChain(modifier: Modifier): v0.l_2 =
    modifier as? v0.l_2 ?: CombinedModifier(Modifier, modifier)

/** Every element of [modifier], outermost first. */
fun Modifier.elements(): List<Modifier.Element> = foldIn(ArrayList()) { list, element -> list.add(element); list }

/*
 * Returns transform applied to the item at the given index; an out-of-range index throws.
 */
package app.customproduct.ui

class MappedItemLambda(
    private val transform: Function1<Any?, Any?>,
    private val items: List<Any?>,
    private val arity: Int,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = transform.invoke(items[index])
}

// Stand-in for androidx.compose.ui.node.Ref (Compose ui): a mutable holder of one value.
package androidx.compose.ui.node

class Ref<T> {
    var value: T? = null
}

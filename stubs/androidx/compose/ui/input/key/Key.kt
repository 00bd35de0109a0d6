// Stand-in for androidx.compose.ui.input.key.Key (Compose ui): a keyboard key by its code.
package androidx.compose.ui.input.key

@JvmInline
value class Key(val keyCode: Long) {
    override fun toString(): String = "Key code: $keyCode"
}

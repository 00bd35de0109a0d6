// Stand-in for the functions of androidx.compose.runtime.internal (Compose runtime, facade
// ComposableLambdaKt) that wrap a composable lambda with its group key. Every wrapper is a r0.b_2.
@file:JvmName("ComposableLambdaKt")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    r0.b_2(key, tracked, block)

/** The wrapper remembered in the composer's current group, given the latest block. */
fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda {
    composer.startReplaceableGroup(key)
    var lambda = composer.rememberedValue()
    if (lambda is ComposableLambdaImpl) {
        lambda.update(block)
    } else {
        lambda = r0.b_2(key, tracked, block)
        composer.updateRememberedValue(lambda)
    }
    composer.endReplaceableGroup()
    return lambda as ComposableLambda
}

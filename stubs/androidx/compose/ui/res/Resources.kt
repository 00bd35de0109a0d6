// Stand-in for androidx.compose.ui.res (Compose ui): colorResource, stringResource,
// painterResource and dimensionResource, read through the app's real Resources (those of the
// running composition's LocalContext). The helpers at the end give the shrunk and renamed forms
// (which Java calls) the packed colour.
package androidx.compose.ui.res

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

/** The context of the running composition (its LocalContext). */
fun resourceContext(): Context {
    val composer = ComposerImpl.current() ?: error("Resources are read inside a composition")
    return composer.consume(LocalContext)
}

fun colorResource(id: Int): Color = Color(resourceContext().getColor(id))

/** colorResource as the decompiled code calls it, with the composer passed along. */
fun colorResource(id: Int, composer: Composer?): Color = colorResource(id)

fun stringResource(id: Int): String = resourceContext().resources.getString(id)

/** stringResource as the decompiled code calls it, with the composer passed along. */
fun stringResource(id: Int, composer: Composer?): String = stringResource(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = resourceContext().resources.getString(id, *formatArgs)

fun pluralStringResource(id: Int, count: Int): String = resourceContext().resources.getQuantityString(id, count)

fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    resourceContext().resources.getQuantityString(id, count, *formatArgs)

fun dimensionResource(id: Int): Dp {
    val resources = resourceContext().resources
    return Dp(resources.getDimension(id) / resources.displayMetrics.density)
}

fun painterResource(id: Int): Painter = ResourcePainter(resourceContext(), id)

/** painterResource as the decompiled code calls it, with the composer passed along. */
fun painterResource(id: Int, composer: Composer?): Painter = painterResource(id)

/** colorResource as a packed colour (the form the decompiled code passes around). */
fun colorResourceValue(id: Int): Long = colorResource(id).value.toLong()

/** A packed colour as the boxed Color, for Java callers that must return a Color. */
fun boxColor(packed: Long): Any = Color(packed.toULong())

/*
 * Two helpers: one folds a Modifier chain through z0_2 inside a replaceable composer group unless
 * every element passes r1_2.s. The other gets a drawable from a styled attribute, trying g1_2.P on
 * the attribute's resource id before the TypedArray's own drawable.
 */
@file:JvmName("DairyUiHelpers")
@file:JvmMultifileClass

package app.dairy.support2

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import e0.g1_2
import app.diary.forms.r1_2
import app.ui.compose.z0_2

// The Compose and appcompat helpers of DairyUiHelpers (composed modifiers, themed drawables), moved
// out of DairyUiHelpers.kt with their text unchanged.

fun Composer.resolveComposedModifiers(modifier: Modifier): Modifier {
    if (modifier.all(r1_2.s)) {
        return modifier
    }
    startReplaceableGroup(1219399079)
    val result = modifier.foldIn<Modifier>(Modifier, z0_2(this, 7))
    endReplaceableGroup()
    return result
}

fun getDrawable(context: Context, attributes: TypedArray, index: Int): Drawable? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        // A zero id means the attribute holds no resource reference, so only the TypedArray's own
        // drawable is tried.
        if (resourceId != 0) {
            val drawable = g1_2.P(context, resourceId)
            if (drawable != null) {
                return drawable
            }
        }
    }
    return attributes.getDrawable(index)
}

// Stand-in for Compose ui's sp unit (androidx.compose.ui.unit.sp) under the made-up holder
// com.bumptech.glide.UnitHelpers that the form's label text (app.diary.forms.FormItemContent) calls:
// sp(12) is the font size 12.sp.
package com.bumptech.glide

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object UnitHelpers {
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}

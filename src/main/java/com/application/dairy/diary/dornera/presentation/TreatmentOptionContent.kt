/*
 * Draws one selectable option inside a Row, in one of two layouts chosen by isSingleSelect. An
 * option counts as selected when the shared actionIcon state equals this option's navigationIcon
 * id. The class implements Function3 so it can be passed where RowScope content is expected. Each
 * recomposition re-reads actionIcon.value, so changing that state restyles every option built on
 * it.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.fonterra.dairydiary.beta1.R
import theme.DiaryTextColor
import com.application.dairy.diary.osam.presentation.LabelSemanticsLambda as LabelSemantics

/**
 * isSingleSelect works as a layout flag, not a boolean: 0 gives the centred label layout, and any
 * other value gives a label plus a trailing icon when the option is selected.
 */
internal class TreatmentOptionContent private constructor(
    private val isSingleSelect: Int,
    private val navigationIcon: Int,
    private val enterAction: String,
    private val actionIcon: MutableState<Int>,
) : Function3<RowScope, Composer, Int, Unit> {

    /**
     * The argument order (id, text, state) gives layout 1, the text-with-icon variant.
     */
    constructor(navigationIcon: Int, enterAction: String, actionIcon: MutableState<Int>) :
            this(1, navigationIcon, enterAction, actionIcon)

    /**
     * Putting the state first, then the id and text, gives layout 0, so reordering the arguments
     * changes how the option looks.
     */
    constructor(actionIcon: MutableState<Int>, navigationIcon: Int, enterAction: String) :
            this(0, navigationIcon, enterAction, actionIcon)

    private fun renderOption(scope: RowScope, composer: Composer, changed: Int) {
        when (isSingleSelect) {
            0 -> {
                // Selection is a plain id match: with actionIcon.value 3, only options built with
                // navigationIcon 3 are selected.
                val selected = actionIcon.value == navigationIcon
                val fontWeight = if (selected) FontWeight.m else FontWeight.k
                val style = MaterialTheme.typography.h
                val modifier = Modifier.semantics(
                    mergeDescendants = false,
                    properties = composer.cache(composer.changed(enterAction)) {
                        LabelSemantics(enterAction, 4)
                    },
                )
                // A selected option gets white text; an unselected one gets the status-label
                // colour.
                val colorRes = if (actionIcon.value == navigationIcon) {
                    R.color.white_background
                } else {
                    R.color.treatment_status_label
                }
                Text(
                    text = enterAction,
                    modifier = modifier,
                    color = DiaryTextColor.color(colorRes, composer),
                    fontWeight = fontWeight,
                    textAlign = TextAlign.Center,
                    style = style,
                    composer = composer,
                )
            }
            else -> {
                if (actionIcon.value == navigationIcon) {
                    val color = DiaryTextColor.color(R.color.grey_dark_faint_text, composer)
                    // weight(1f, false) makes the Row measure the unweighted icon first and give
                    // the text only the remaining width. A long label therefore cannot push the
                    // icon out, and the text grows no wider than it needs.
                    Text(
                        text = enterAction,
                        modifier = with(scope) { Modifier.weight(1f, false) },
                        color = color,
                        composer = composer,
                    )
                    Icon(
                        imageVector = hb.a_2.B0(),
                        contentDescription = "",
                        modifier = z.a1_2.i(z.a1_2.m(Modifier, 35), 27),
                        tint = DiaryTextColor.color(R.color.blue_primary, composer),
                        composer = composer,
                    )
                } else {
                    // An unselected option in this layout shows only black text, with no icon and
                    // no weight.
                    Text(
                        text = enterAction,
                        color = DiaryTextColor.color(R.color.black_diary, composer),
                        composer = composer,
                    )
                }
            }
        }
    }

    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        renderOption(p1, p2, p3)
    }
}

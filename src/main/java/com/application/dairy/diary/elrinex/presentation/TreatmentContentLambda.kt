/*
 * Renders one of many two-action treatment prompts, picked by a screen index, as a lambda object
 * that Compose calls with a composer and a change-flag word. The constructor stores two callbacks,
 * the screen index and a saved flag word. invoke forwards to render, which switches on the index.
 * Most branches hand the callbacks to DiaryUiUtils dialog helpers, along with flags built from the
 * saved word. Indices 0, 19 and 20 lay out their own content through runComposable, and the last
 * two share EditTreatmentContent. Where the layout is shown here, the first callback goes to the
 * No or Cancel control and the second to Yes or Edit.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fonterra.dairydiary.beta1.R
import app.elrinex.ui.DiaryUiUtils
import kotlin.jvm.internal.Lambda

/**
 * Holds the two callbacks and the screen index that selects a branch in render. It also holds a
 * stored flag word, apart from the flags given at call time, from which render builds the flags
 * passed to the helpers. Arity 2 lets instances be called as a (Composer, Int) function.
 */
class TreatmentContentLambda(val `$primaryAction`: () -> Unit, val `$changed`: Int, val `$secondaryAction`: () -> Unit, val `$screenIndex`: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Takes the callbacks next to each other with the flag word third, then reorders them into the
     * primary constructor's parameter order, so both constructors build the same kind of object.
     */
    constructor(`$primaryAction`: () -> Unit, `$secondaryAction`: () -> Unit, `$changed`: Int, `$screenIndex`: Int) :
        this(`$primaryAction`, `$changed`, `$secondaryAction`, `$screenIndex`)

    /**
     * Called as a function, p1 is the composer and p2 the call-time flag word.
     */
    override fun invoke(p1: Composer, p2: Int) {
         render(p1, p2)
    }

     /**
      * Inside this method `$changed` names the call-time parameter, which shadows the stored
      * property. The skip check and runComposable use that parameter. The local changed holds the
      * stored property and is the only source of flags given to the helpers.
      */
     fun render(`$composer`: Composer, `$changed`: Int) {
        val primaryAction = `$primaryAction`
        val secondaryAction = `$secondaryAction`
        val changed = this.`$changed`
        // Indices 0 to 23 each have a branch. Any other value, including a negative one, falls
        // through to else.
        when (`$screenIndex`) {
            // Lays out two buttons of equal width in one row. Both pass enabled = true, so their
            // disabled colors do not apply in this layout.
            0 -> runComposable(`$composer`, `$changed`) {
                Row(modifier = Modifier
                    .fillMaxWidth(1f)
                    .wrapContentHeight()
                    ) {
                    // Left button, labelled No and bordered in the remove_border color, runs
                    // primaryAction.
                    Button(
                        onClick = { primaryAction() },
                        modifier = Modifier
                            .weight(1f, true)
                            .fillMaxWidth()
                            .padding(start = 6.dp, end = 6.dp, bottom = 6.dp),
                        enabled = true,
                        shape = RoundedCornerShape(36.dp),
                        border = BorderStroke(2.dp, colorResource(R.color.remove_border)),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.white_all),
                            contentColor = colorResource(R.color.remove_border),
                            disabledBackgroundColor = colorResource(R.color.grey_theme),
                            disabledContentColor = Color.LightGray
                        )
                    ) { Text(text = "No") }
                    // Right button, labelled Yes and bordered in blue_primary, runs
                    // secondaryAction. weight(1f, true) on both buttons splits the row width
                    // evenly between them.
                    Button(
                        onClick = { secondaryAction() },
                        modifier = Modifier
                            .weight(1f, true)
                            .fillMaxWidth()
                            .padding(start = 6.dp, end = 6.dp, bottom = 6.dp),
                        enabled = true,
                        shape = RoundedCornerShape(36.dp),
                        border = BorderStroke(2.dp, colorResource(R.color.blue_primary)),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.white_all),
                            contentColor = colorResource(R.color.blue_primary),
                            disabledBackgroundColor = colorResource(R.color.grey_theme),
                            disabledContentColor = Color.LightGray
                        )
                    ) { Text(text = "Yes") }
                }
            }

            // When skipIfUnchanged returns true the group has already been skipped, so nothing is
            // drawn on this pass. The helper's flags keep the 0xe and 0x70 bits of the stored word
            // and always set 0xd80. For example, stored 0x13 gives 0x2 or 0x10 or 0xd80 = 0xd92.
            1 -> if (!skipIfUnchanged(`$composer`, `$changed`)) DiaryUiUtils.showRemoveConfirmDialog(
                (changed and 0xe) or 0xd80 or (changed and 0x70),
                `$composer`,
                "No",
                "Yes",
                primaryAction,
                secondaryAction
            )

            // Same skip check and flag building as index 1, but with Cancel and Remove labels.
            2 -> if (!skipIfUnchanged(`$composer`, `$changed`)) DiaryUiUtils.showRemoveConfirmDialog(
               (changed and 0xe) or 0xd80 or (changed and 0x70),
                `$composer`,
                "Cancel",
                "Remove",
                primaryAction,
                secondaryAction
            )

            // Indices 1, 3, 4, 6 and 22 call the helper with identical arguments, so they draw the
            // same No/Yes prompt.
            3 -> if (!skipIfUnchanged(`$composer`, `$changed`)) DiaryUiUtils.showRemoveConfirmDialog(
               (changed and 0xe) or 0xd80 or (changed and 0x70),
                `$composer`,
                "No",
                "Yes",
                primaryAction,
                secondaryAction
            )
            4 -> if (!skipIfUnchanged(`$composer`, `$changed`)) DiaryUiUtils.showRemoveConfirmDialog(
                (changed and 0xe) or 0xd80 or (changed and 0x70),
                `$composer`,
                "No",
                "Yes",
                primaryAction,
                secondaryAction
            )

            // Helpers called this way get the stored flags with bit 0 set, passed through
            // updateChangedFlags. For stored 4, the value before that call is 5. These branches
            // run no skip check here.
            5 -> DiaryUiUtils.showConfirmDialog(primaryAction, secondaryAction, `$composer`, updateChangedFlags(changed or 1))
            6 -> if (!skipIfUnchanged(`$composer`, `$changed`)) DiaryUiUtils.showRemoveConfirmDialog(
               (changed and 0xe) or 0xd80 or (changed and 0x70),
                `$composer`,
                "No",
                "Yes",
                primaryAction,
                secondaryAction
            )
            7 -> DiaryUiUtils.showDiscardConfirmDialog(
                primaryAction, secondaryAction, `$composer`, updateChangedFlags(changed or 1)
            )

            8 -> DiaryUiUtils.showRetryDialog(primaryAction, secondaryAction ,`$composer`,  updateChangedFlags(changed or 1))
            9 -> DiaryUiUtils.showFifthWidthDialog(primaryAction,secondaryAction,`$composer`, updateChangedFlags(changed or 1))
            10 -> DiaryUiUtils.showDeleteConfirmDialog(primaryAction, secondaryAction, `$composer`, updateChangedFlags(changed or 1))

            11 -> DiaryUiUtils.showActionDialog(primaryAction, secondaryAction, `$composer`, updateChangedFlags(changed or 1))
            // Five indices share this branch. The stored flags are shifted right by 3 before
            // masking. For example, stored 0x50 becomes 0xa. Its 0x70 part is empty, so the helper
            // receives 0xa or 0xd80 = 0xd8a.
            12, 13, 14, 15, 16 -> if (!skipIfUnchanged(`$composer`, `$changed`)) {
                val shifted = changed shr 3
                DiaryUiUtils.showRemoveConfirmDialog(
                    (shifted and 0x70) or ((shifted and 0xe) or 0xd80),
                    `$composer`,
                    "Cancel",
                    "Remove",
                    primaryAction,
                    secondaryAction
                )
            }
            // Cancel and Edit labels, with the same unshifted flag building as index 1.
            17 -> if (!skipIfUnchanged(`$composer`, `$changed`)) DiaryUiUtils.showRemoveConfirmDialog(
                (changed and 0xe) or 0xd80 or (changed and 0x70),
                `$composer`,
                "Cancel",
                "Edit",
                primaryAction,
                secondaryAction
            )
            18 ->  DiaryUiUtils.DismissEditMenu( primaryAction,
                secondaryAction,
                `$composer`,updateChangedFlags(changed or 1))
            // Shows the edit prompt directly, with no surrounding card.
            19 -> runComposable(`$composer`, `$changed`) {
                EditTreatmentContent(primaryAction, secondaryAction)
            }
            // Wraps the same edit prompt in a card with 16 dp rounded corners and a minimum size
            // of 200 by 200 dp, filling the width.
            20 -> runComposable(`$composer`, `$changed`) {
                Card(
                    modifier = Modifier
                        .defaultMinSize(200.dp, 200.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(16.dp)
                ) {
                    EditTreatmentContent(primaryAction, secondaryAction)
                }
            }
            21 ->  DiaryUiUtils.showChoiceDialog( primaryAction,
                secondaryAction,
                `$composer`,updateChangedFlags(changed or 1))
            22 -> if (!skipIfUnchanged(`$composer`, `$changed`)) DiaryUiUtils.showRemoveConfirmDialog(
                (changed and 0xe) or 0xd80 or (changed and 0x70),
                `$composer`,
                "No",
                "Yes",
                primaryAction,
                secondaryAction
            )
            23 -> DiaryUiUtils.DismissEditSheet( primaryAction,
                secondaryAction,
                `$composer`,updateChangedFlags(changed or 1))

            else -> if (!skipIfUnchanged(`$composer`, `$changed`)) {
                // The fallback shifts the stored flags right by 6. For example, stored 0x280
                // becomes 0xa, and the helper receives 0xd8a.
                val shifted = changed shr 6
                DiaryUiUtils.showRemoveConfirmDialog(
                    (shifted and 0x70) or ((shifted and 0xe) or 0xd80),
                    `$composer`,
                    "No",
                    "Yes",
                    primaryAction,
                    secondaryAction
                )
            }
        }
    }
}

/**
 * Stacks a centered title, an explanation, a hairline divider and a two-cell action row. Tapping
 * the Cancel cell runs primaryAction, and tapping the Edit cell runs secondaryAction.
 */
@Composable
private fun EditTreatmentContent(primaryAction: () -> Unit, secondaryAction: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(1f).wrapContentHeight()) {
        Text(text = "Edit Treatment",
            modifier = Modifier.padding(top = 24.dp, bottom = 16.dp).fillMaxWidth(),
            color =    colorResource(
                R.color.heading_all
            ),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
            )
        Text(
            text ="Editing this record will remove the Return to Vat date. After editing you can then return the animal.",
            modifier = Modifier.padding(horizontal = 24.dp),
            color=    colorResource(  R.color.grey_dark_text_all),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
        Divider(
            modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
            color = colorResource(R.color.grey_dark_faint_text),
            thickness = 0.5.dp
        )
        // IntrinsicSize.Min gives the row the height of its tallest text cell. This lets the
        // vertical divider's fillMaxHeight match that height instead of taking unbounded space.
        Row(
            modifier = Modifier.fillMaxWidth(1f).height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text =  "Cancel",
                modifier = Modifier
                    .weight(1f, true)
                    .padding(vertical = 12.dp)
                    .clickable { primaryAction() },
                color=    colorResource(
                R.color.remove_border
            ),
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1)

            // A thin vertical line between the two cells. It gets its height from the row's
            // intrinsic size.
            Divider(
                modifier = Modifier.fillMaxHeight().width(0.5.dp),
                color = colorResource(R.color.grey_dark_faint_text)
            )

            Text(
                text ="Edit",
                modifier = Modifier
                    .weight(1f, true)
                    .padding(vertical = 12.dp)
                    .clickable { secondaryAction() },
                color= colorResource(
                R.color.bluedark
            ),
                fontWeight = FontWeight.W700,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1)
        }
    }
}

/** Skips to the end of the group when nothing changed and the composer may skip. */
private fun skipIfUnchanged(composer: Composer, changed: Int): Boolean {
    // Skips only when the masked flags equal exactly 2 and the composer reports that it may skip.
    // For example, 0x2 and 0x6 both mask to 2, while 0x3 masks to 3 and never skips.
    if ((changed and 0xb) == 2 && composer.skipping) {
        // Callers draw nothing after a true result, so the group is closed here by jumping to its
        // end.
        composer.skipToGroupEnd()
        return true
    }
    return false
}

/** Runs composable content with the composer and change flags this lambda was invoked with. */
@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

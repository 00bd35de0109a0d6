/*
 * Lets a dialog composable be called again later with the arguments captured from its earlier
 * call, drawing into whichever composer it is handed.
 */
package app.auth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.elrinex.ui.DiaryUiUtils
import kotlin.jvm.functions.Function2

/**
 * Re-invokes a dialog composable with the captured arguments: mode 0 calls
 * showDuplicateProductDialog, any other mode showLabeledWidthDialog.
 */
class ComposeCallLambda(
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val titleText: String,
    private val subtitleText: String,
    private val labelText: String,
    private val hostChanged: Int,
    private val hostSkipping: Int,
    private val mode: Int
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored; the changed flags come from the captured hostChanged with 1 ORed in and
     * passed through updateChangedFlags, while hostSkipping is forwarded unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) {
        if (this.mode == 0) {
            DiaryUiUtils.showDuplicateProductDialog(
                this.onFirstAction,
                this.onSecondAction,
                this.titleText,
                this.subtitleText,
                this.labelText,
                p1,
                updateChangedFlags(this.hostChanged or 1),
                this.hostSkipping
            )
        } else {
            // Any mode other than 0, including negative values, takes this branch with exactly the
            // same arguments as the first.
            DiaryUiUtils.showLabeledWidthDialog(
                this.onFirstAction,
                this.onSecondAction,
                this.titleText,
                this.subtitleText,
                this.labelText,
                p1,
                updateChangedFlags(this.hostChanged or 1),
                this.hostSkipping
            )
        }
    }
}

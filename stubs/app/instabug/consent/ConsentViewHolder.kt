// Stand-in for the reporting SDK's consent row (app.instabug.consent.ConsentViewHolder): the row of a
// consent in the report screen's list; its views are found once, when first used (ConsentViewFinder
// keys 0 to 3).
package app.instabug.consent

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ConsentViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
    @JvmField
    val descriptionView: Lazy<Any?> = lazy { ConsentViewFinder(this, 0).invoke() }

    @JvmField
    val checkBox: Lazy<Any?> = lazy { ConsentViewFinder(this, 1).invoke() }

    @JvmField
    val container: Lazy<Any?> = lazy { ConsentViewFinder(this, 2).invoke() }

    @JvmField
    val mandatoryLabel: Lazy<Any?> = lazy { ConsentViewFinder(this, 3).invoke() }
}

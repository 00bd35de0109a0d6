/*
 * Holds two captured values, an index and a case id, and exposes several Compose bodies and one
 * node-insertion step that cast those captures to the types each needs. renderContent chooses its
 * layout from caseId. tabContent, insertNode, destinationContent and headerContent each read
 * captured1 and captured2 as their own fixed types. The caller must pair the captures with the
 * member it invokes, because a mismatched type fails with ClassCastException at the cast.
 */
package app.diary.tabs

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import com.fonterra.dairydiary.beta1.R
import dependency.ScreenDependency
import destination.DestinationScreen
import model.ScreenModel
import defaults.onTap

@Suppress("UNCHECKED_CAST")
class ComposableContentLambda(
    val captured1: Any?,
    val index: Int,
    val captured2: Any?,
    val caseId: Int
) {
    /**
     * This constructor sets the same fields as the primary one; it only accepts index after both
     * captures.
     */
    constructor(captured1: Any?, captured2: Any?, index: Int, caseId: Int) :
        this(captured1, index, captured2, caseId)

    /** Label shown inside the buttons built from this lambda. */
    @Composable
    fun RowScope.renderContent() {
        // Case 2 draws a selectable list label, case 5 a centred text with a test tag, and any
        // other id a text followed by an icon.
        when (caseId) {
            2 -> {
                val list = captured1 as List<String>
                var label = ""
                // An index past the end of the list leaves the label empty instead of throwing;
                // for example, a two-item list with index 2 shows blank text.
                if (list.size > index) {
                    label = list[index]
                }
                // When state.value equals this index (for example both are 1), the label uses
                // white_background; otherwise it uses treatment_status_label.
                val state = captured2 as MutableState<Int>
                Text(
                    text = label,
                    modifier = Modifier.semantics { contentDescription = label },
                    color = if (state.value == index) {
                        colorResource(R.color.white_background)
                    } else {
                        colorResource(R.color.treatment_status_label)
                    },
                    fontSize = 15.sp,
                    fontWeight = FontWeight.k
                )
            }
            5 -> {
                // In this case captured2 must be a TextStyle. The text also forms the test tag, so
                // "OK" gives the tag "OK AcceptTag".
                val text = captured1 as String
                Text(
                    text = text,
                    modifier = Modifier
                        .semantics { contentDescription = text }
                        .testTag("$text AcceptTag")
                        .padding(vertical = 4.dp),
                    fontWeight = FontWeight.m,
                    textAlign = TextAlign.Center,
                    style = captured2 as TextStyle
                )
            }
            else -> {
                // In the default case captured1 is the label and captured2 is the painter drawn
                // after it, tinted with white_all.
                val text = captured1 as String
                val icon = captured2 as Painter
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = wh.a_2.w
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.e,
                        verticalAlignment = wh.a_2.F
                    ) {
                        Text(
                            text = text,
                            fontWeight = FontWeight.m,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.g
                        )
                        // The 5dp padding is applied inside the 17dp size, so the drawn icon area
                        // is 12dp square, shifted right and down.
                        Icon(
                            painter = icon,
                            contentDescription = "drawable_icons",
                            tint = colorResource(R.color.white_all),
                            modifier = Modifier.size(17.dp).padding(start = 5.dp, top = 5.dp)
                        )
                    }
                }
            }
        }
    }

    /** Content of a tab: the text and icon slots laid out on a shared baseline. */
    @Composable
    fun ColumnScope.tabContent() {
        // Both captures are cast to nullable composable lambdas, so either may be null and is
        // forwarded as it is.
        TabBaselineLayout(
            captured1 as (@Composable () -> Unit)?,
            captured2 as (@Composable () -> Unit)?
        )
    }

    /** Creates the node and inserts it at the anchored slot and into the applier's tree. */
    fun insertNode(applier: Applier<Any?>, slots: SlotWriter, rememberManager: RememberManager) {
        // captured1 is a node factory that runs here. Resolving the anchor at call time gives the
        // slot's current position even if the slot table has shifted since the anchor was taken.
        val node = (captured1 as () -> Any?).invoke()
        val anchor = captured2 as Anchor
        slots.updateNode(slots.anchorIndex(anchor), node)
        // down makes the new node current, so the following applier operations target its children
        // until up is called.
        applier.insertTopDown(index, node)
        applier.down(node)
    }

    @Composable
    fun destinationContent(entry: NavBackStackEntry) {
        // captured1 must be a ScreenDependency and captured2 a ScreenModel, in that order.
        DestinationScreen(captured1 as ScreenDependency, captured2 as ScreenModel)
    }

    /** Header with a back chevron and the current title; both go back when tapped. */
    @Composable
    fun AnimatedVisibilityScope.headerContent() {
        // title.value is read during composition, so changing the state recomposes the header with
        // the new text and description.
        val onBack = captured1 as () -> Unit
        val title = captured2 as MutableState<String>
        Box(
            modifier = Modifier.fillMaxWidth().height(56.dp),
            contentAlignment = wh.a_2.z
        ) {
            Image(
                painter = painterResource(R.drawable.chevron_left),
                contentDescription = "Back icon",
                modifier = Modifier.height(22.dp).width(15.dp).onTap { onBack() }
            )
            // Both children sit in the same Box, and the 22dp start padding places the title clear
            // of the 15dp-wide chevron.
            Text(
                text = title.value,
                modifier = Modifier
                    .padding(start = 22.dp)
                    .onTap { onBack() }
                    .semantics { contentDescription = title.value },
                color = Color.e,
                style = MaterialTheme.typography.i
            )
        }
    }
}

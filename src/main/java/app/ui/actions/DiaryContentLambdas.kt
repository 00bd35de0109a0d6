package app.ui.actions

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.core.Message
import androidx.navigation.NavHostController
import app.compose.shared.AppUtils
import app.dialog.DialogTexts
import androidx.compose.material.Text as DiaryText
import app.diary.tabs.DiaryTextLocalStyle
import androidx.compose.material.Icon as DiaryIcon
import app.model.SortableEntry
import app.util.AppContextProvider
import app.elrinex.ui.DiaryUiUtils
import app.widget.ViewNodes
import com.fonterra.dairydiary.beta1.R
import java.util.concurrent.CancellationException

object DiaryContentLambdas {
    /**
     * A full-width box whose height follows its content. Centering the label inside it keeps the
     * text in the middle of whatever button or row uses this as its content slot.
     */
    @JvmField val notificationSettingsButton: (@Composable () -> Unit) = {
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            // The string resource is upper-cased at composition with uppercase(), which uses the
            // invariant locale, so the stored resource keeps its own casing.
            DiaryText(
                DiaryUiUtils.stringResource(R.string.notification_settings).uppercase(),
                modifier = Modifier.align(Alignment.Center),
                color = AppContextProvider.colorResource(R.color.all_black),
                fontWeight = FontWeight.SemiBold,
                style = DiaryTextLocalStyle.current.bodyText,
            )
        }
    }

    /**
     * A single paragraph at a fixed 20 sp. No style is passed, so that size and the normal weight
     * are the whole styling apart from defaults.
     */
    @JvmField val notificationWarningText: (@Composable () -> Unit) = {
        Column {
            // Center alignment applies to each wrapped line, so a long warning reads as a centered
            // block.
            DiaryText(
                DiaryUiUtils.stringResource(R.string.notification_setting_warning_detail),
                color = AppContextProvider.colorResource(R.color.all_black),
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Emits nothing, so a slot filled with it takes no space of its own.
     */
    val emptyContentThree: (@Composable () -> Unit) = {
        
        
    }

    /**
     * Icon tint comes from the surrounding content color, since none is passed here.
     */
    val addIconContent: (@Composable () -> Unit) = {
        DiaryIcon(
            Icons.Filled.Add,
            contentDescription = "Add icon",
        )
    }

    /**
     * Size is fixed at 22 dp tall by 21 dp wide whatever the drawable's own size. The empty
     * description and empty semantics block add no spoken label.
     */
    val barsIconContent: (@Composable () -> Unit) = {
        Image(
            painter = AppUtils.rememberResourcePainter(R.drawable.bars),
            contentDescription = "",
            modifier = Modifier.height(22.dp).width(21.dp).semantics { }
        )
    }

    /**
     * Zero padding comes from padding() with no arguments. The title style comes from DialogTexts.
     */
    @JvmField val cancelTextContent: (@Composable () -> Unit) = {
        DialogTexts.showTitleText("Cancel", Modifier.padding())
    }

    /**
     * Body-style counterpart to the title texts in this object, for a confirmation dialog.
     */
    @JvmField val cancelConfirmContent: (@Composable () -> Unit) = {
        DialogTexts.showContentText("Are you sure you want to cancel  this product?", Modifier.padding())
    }

    @JvmField val removeContent: (@Composable () -> Unit) = {
        DialogTexts.showTitleText("Remove", Modifier.padding())
    }

    val emptyContentOne: (@Composable () -> Unit) = {
        
        
    }

    @JvmField val emptyContentTwo: (@Composable () -> Unit) = {
        
        
    }

    val placeholderContent: (@Composable () -> Unit) = {
        
        
    }
    /**
     * Gray label whose style is read from DiaryTextLocalStyle at composition, so it follows
     * whatever style the caller provides.
     */
    @JvmField val animalIdLabelContent: (@Composable () -> Unit) = {
        DiaryText(
            "Animal ID",
            modifier = Modifier.padding().semantics { },
            color = Color.Gray,
            fontWeight = FontWeight.Normal,
            style = DiaryTextLocalStyle.current.labelText,
        )
    }
    /**
     * The 12 dp start padding sits on the left in left-to-right layout and on the right in
     * right-to-left layout.
     */
    @JvmField val treatmentIconContent: (@Composable () -> Unit) = {
        DiaryIcon(
            Icons.Filled.Search,
            contentDescription = "",
            modifier = Modifier.padding(start = 12.dp).semantics { }
        )
    }
    /**
     * Same icon, padding and empty description as treatmentIconContent.
     */
    @JvmField val osamIconContent: (@Composable () -> Unit) = {
        DiaryIcon(
            Icons.Filled.Search,
            contentDescription = "",
            modifier = Modifier.padding(start = 12.dp).semantics { }
        )
    }
    /**
     * Same text and styling as animalIdLabelContent.
     */
    @JvmField val osamLabelContent: (@Composable () -> Unit) = {
        DiaryText(
            "Animal ID",
            modifier = Modifier.padding().semantics { },
            color = Color.Gray,
            fontWeight = FontWeight.Normal,
            style = DiaryTextLocalStyle.current.labelText,
        )
    }
    /**
     * Same centered full-width layout as notificationSettingsButton, but the string is shown with
     * its resource casing.
     */
    @JvmField val reopenButtonContent: (@Composable () -> Unit) = {
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            // Centered through the Box scope's align, which needs the enclosing Box.
            DiaryText(
                DiaryUiUtils.stringResource(R.string.fep_reopen),
                modifier = Modifier.align(Alignment.Center),
                color = AppContextProvider.colorResource(R.color.all_black),
                fontWeight = FontWeight.SemiBold,
                style = DiaryTextLocalStyle.current.bodyText,
            )
        }
    }

    /**
     * The painter-based overload with an explicit tint recolors the drawable to the primary blue
     * instead of the content color.
     */
    @JvmField val sortIconContent: (@Composable () -> Unit) = {
        DiaryIcon(
            painter = AppUtils.rememberResourcePainter(R.drawable.ic_sort_bars),
            contentDescription = "Sort",
            tint = AppContextProvider.colorResource(R.color.blue_primary)
        )
    }
    /**
     * Tinted red from R.color.red_valencia; the description is announced by accessibility
     * services.
     */
    @JvmField val deleteImageIconContent: (@Composable () -> Unit) = {
        DiaryIcon(
            painter = AppUtils.rememberResourcePainter(R.drawable.minus_circle),
            contentDescription = "delete image",
            tint = AppContextProvider.colorResource(R.color.red_valencia)
        )
    }
    /**
     * Literal text rather than a string resource, so it is not localized.
     */
    @JvmField val permissionDeniedTitle: (@Composable () -> Unit) = {
        DiaryText(text = "Permission Denied")
    }
    /**
     * Body text for the camera case, shown in a dialog with a permission-denied title.
     */
    @JvmField val cameraPermissionText: (@Composable () -> Unit) = {
        DiaryText(text = "Camera permission is required to use the camera. Please grant the permission in the app settings.")
    }


    /**
     * Same text as permissionDeniedTitle, kept as a separate field.
     */
    @JvmField val permissionDeniedAlt: (@Composable () -> Unit) = {
        DiaryText(text = "Permission Denied")
    }

    /**
     * Storage counterpart to cameraPermissionText.
     */
    @JvmField val storagePermissionText: (@Composable () -> Unit) = {
        DiaryText(text = "Read storage permission is required to access gallery. Please grant the permission in the app settings.")
    }

    /**
     * Unlike the other dialog titles, this text comes from a string resource.
     */
    @JvmField val sentStringContent: (@Composable () -> Unit) = {
        DialogTexts.showTitleText(DiaryUiUtils.stringResource(R.string.sent_string), Modifier.padding())
    }

    // Mirrors the Compose layout direction onto the hosted Android view.
    @JvmField val layoutDirectionSetter: (LayoutNode, LayoutDirection) -> Unit = { node, direction ->
        val view: View = ViewNodes.requireView(node)
        view.layoutDirection = when (direction) {
            // Compose defines only Ltr and Rtl, so this when needs no else branch.
            LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
        }
    }

    // Fails pending updates whose message could not be delivered.
    val dataStoreUndeliveredHandler: (Message<*>, Throwable?) -> Unit = { msg, ex ->
        if (msg is Message.Update<*>) {
            // Completing the ack exceptionally makes any caller awaiting that update see the
            // error. When no cause is given, a CancellationException is used, and other message
            // kinds are ignored.
            msg.ack.completeExceptionally(
                ex ?: CancellationException("DataStore scope was cancelled before updateData could complete")
            )
        }
    }

    /**
     * Save half of a Saver. The Bundle from saveState() is returned as is, so null may be saved.
     */
    val navControllerStateSaver: SaverScope.(NavHostController) -> Bundle? = {
        it.saveState()
    }

    /**
     * Natural String order on labels, case-sensitive by UTF-16 code unit. A null label on either
     * side throws NullPointerException. Example: "Zeta" sorts before "alpha" because 'Z' (90) is
     * less than 'a' (97).
     */
    val entryComparator: (SortableEntry, SortableEntry) -> Int = { first, second ->
        first.label!!.compareTo(second.label!!)
    }

    /**
     * Same label ordering and null behaviour as entryComparator.
     */
    val entryComparatorAlt: (SortableEntry, SortableEntry) -> Int = { first, second ->
        first.label!!.compareTo(second.label!!)
    }

    /**
     * Plain compareTo order. For example, ("B", "a") gives a negative result, since uppercase
     * letters precede lowercase ones.
     */
    val stringComparator: (String, String) -> Int = { first, second ->
        first.compareTo(second)
    }

    /**
     * Same ordering as stringComparator.
     */
    val stringComparatorAlt: (String, String) -> Int = { first, second ->
        first.compareTo(second)
    }
}

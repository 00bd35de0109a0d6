// Stand-in for androidx.compose.material's sheet, drawer and scaffold states and ModalBottomSheetLayout
// (Compose material): each state holds its current value (a state, so a change runs the content again);
// show, hide, open and close set it at once (animations jump to their target). An open sheet is noted
// on the screen with what hides it.
package androidx.compose.material

import androidx.compose.foundation.internal.WidgetNotes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }

open class ModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    val confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
) {
    private val value: MutableState<ModalBottomSheetValue> = mutableStateOf(initialValue)

    val currentValue: ModalBottomSheetValue get() = value.value

    val targetValue: ModalBottomSheetValue get() = value.value

    val isVisible: Boolean get() = value.value != ModalBottomSheetValue.Hidden

    suspend fun show() = snapTo(ModalBottomSheetValue.Expanded)

    suspend fun hide() = snapTo(ModalBottomSheetValue.Hidden)

    suspend fun snapTo(target: ModalBottomSheetValue) {
        if (confirmValueChange(target)) value.value = target
    }
}

enum class DrawerValue { Closed, Open }

open class DrawerState(initialValue: DrawerValue, val confirmStateChange: (DrawerValue) -> Boolean = { true }) {
    private val value: MutableState<DrawerValue> = mutableStateOf(initialValue)

    val currentValue: DrawerValue get() = value.value

    val isOpen: Boolean get() = value.value == DrawerValue.Open

    val isClosed: Boolean get() = value.value == DrawerValue.Closed

    suspend fun open() = snapTo(DrawerValue.Open)

    suspend fun close() = snapTo(DrawerValue.Closed)

    suspend fun snapTo(target: DrawerValue) {
        if (confirmStateChange(target)) value.value = target
    }

    /** close(), under the shrunk name the decompiled code calls. */
    suspend fun a() = close()

    /** open(), under the shrunk name the decompiled code calls. */
    suspend fun b() = open()

    /** open() as decompiled code calls it, with its continuation passed by hand; it never suspends. */
    @JvmName("openWith")
    fun b(continuation: kotlin.coroutines.Continuation<*>): Any? {
        if (confirmStateChange(DrawerValue.Open)) value.value = DrawerValue.Open
        return Unit
    }
}

/** Whether a bottom sheet is collapsed or expanded: the shrunk enum g0.b1_2. */
typealias BottomSheetValue = g0.b1_2

/** The draggable state behind a bottom sheet: the value it rests at (a state). */
open class AnchoredDraggableState<T>(initialValue: T, val confirmValueChange: (T) -> Boolean = { true }) {
    private val value: MutableState<T> = mutableStateOf(initialValue)

    val currentValue: T get() = value.value

    /** currentValue, under the shrunk name the decompiled code calls. */
    fun f(): T = value.value

    suspend fun snapTo(target: T) {
        if (confirmValueChange(target)) value.value = target
    }
}

/** The state of a BottomSheetScaffold's sheet: collapsed or expanded; expand and collapse set it at once. */
open class BottomSheetState(initialValue: BottomSheetValue, val confirmValueChange: (BottomSheetValue) -> Boolean = { true }) {
    val anchoredDraggableState: AnchoredDraggableState<BottomSheetValue> =
        AnchoredDraggableState(initialValue, confirmValueChange)

    val currentValue: BottomSheetValue get() = anchoredDraggableState.currentValue

    val isExpanded: Boolean get() = currentValue == BottomSheetValue.Expanded

    val isCollapsed: Boolean get() = currentValue == BottomSheetValue.Collapsed

    suspend fun expand() = anchoredDraggableState.snapTo(BottomSheetValue.Expanded)

    suspend fun collapse() = anchoredDraggableState.snapTo(BottomSheetValue.Collapsed)
}

open class BottomSheetScaffoldState(
    val drawerState: DrawerState,
    val bottomSheetState: BottomSheetState,
    val snackbarHostState: SnackbarHostState,
)

/** The message shown at the bottom of a screen, if any, and the way to show one. */
open class SnackbarHostState {
    private val message: MutableState<String?> = mutableStateOf(null)

    /** The message being shown, or null. */
    val currentMessage: String? get() = message.value

    /** Shows message until it is dismissed (nothing times out here) and returns once it is. */
    suspend fun showSnackbar(message: String) {
        this.message.value = message
    }

    fun dismiss() {
        message.value = null
    }
}

open class ScaffoldState(val drawerState: DrawerState, val snackbarHostState: SnackbarHostState)

/** A sheet that covers content from the bottom: noted as open, with what hides it, while it is visible. */
fun ModalBottomSheetLayout(
    sheetContent: androidx.compose.foundation.layout.ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    sheetGesturesEnabled: Boolean = true,
    sheetShape: Shape,
    sheetElevation: Dp,
    sheetBackgroundColor: Color,
    sheetContentColor: Color,
    scrimColor: Color,
    content: () -> Unit,
) {
    content()
    if (sheetState.isVisible) {
        WidgetNotes.open("sheet", { MainScope().launch { sheetState.hide() } }) { z.b0_2.a.sheetContent() }
    }
}

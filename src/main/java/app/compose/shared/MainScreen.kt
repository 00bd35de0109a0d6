package app.compose.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.auth.BottomSheetContent
import app.retry.MultiLambda
import androidx.navigation.NavHostController
import app.sync4.DiaryViewModel
import com.application.dairy.diary.login.presentation.LifecycleObserverEffectFactory
import com.application.dairy.diary.login.presentation.SyncFooterContent
import com.application.dairy.diary.login.presentation.TodoListItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import screens.DoListItem

/**
 * The Diary tab's home (TabScreenContent screen 0): the "TODAY" row with the last sync
 * (SyncFooterContent kind 1; pressed, it syncs with the org again: checkConnectivityAndRefresh),
 * then the selected farm's to-do list, one DoListItem an entry with something to do; it is read again when the farm changes or a sync ends (the user's farms are
 * loaded first when none are). The to-do queries run on ioDispatcher. While it shows, the to-do
 * screen's observer logs its screen view on each start (LifecycleObserverEffectFactory kind 4).
 * Below the list, the add-record sheet: its drag bar (MultiLambda kind 15) expands it and collapses
 * it again; expanded, it shows BottomSheetContent, whose rows start the adds for the farm in use.
 */
@Composable
fun MainScreen(
    viewModel: DiaryViewModel,
    navController: NavHostController,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    val todo = remember { mutableStateOf<List<TodoListItem>>(emptyList()) }
    val sheetState = remember { g0.a1_2(g0.b1_2.Collapsed, null, null) }
    val composeScope = rememberCoroutineScope()
    val scope = remember { kotlinx.coroutines.b0_2(composeScope.coroutineContext) }
    val scrollState = remember { w.z2_2(0) }
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner, effect = LifecycleObserverEffectFactory(owner, 4))
    LaunchedEffect(viewModel.selectedFarmIndex.value, viewModel.syncTrigger.value) {
        if (viewModel.farmAccounts.value.isEmpty()) viewModel.loadFarms().join()
        todo.value = viewModel.loadTodoList(ioDispatcher)
    }
    Column {
        androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.clickable {
            composeScope.launch {
                viewModel.isLoading.value = true
                app.sync4.checkConnectivityAndRefresh(viewModel, true)
            }
        }) {
            SyncFooterContent(viewModel, 1).invoke(null, currentComposer, 0)
        }
        for (item in todo.value) {
            if (item.number != "0") DoListItem(item, viewModel, navController)
        }
        MultiLambda(15, scope, sheetState).invoke(currentComposer, 0)
        if (sheetState.isExpanded) BottomSheetContent("ADD RECORD", null, sheetState, scope, navController, viewModel, scrollState)
    }
}

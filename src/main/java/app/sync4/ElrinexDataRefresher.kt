/*
 * Reloads the selected farm's paddocks from the smart store into viewModel.paddocks, then empties
 * elrinexItems. If any paddocks came back, the selection is rebuilt on the main dispatcher;
 * otherwise selectedPaddocks is cleared. Start, Middle and End are logged at error level around
 * these steps.
 */
package app.sync4

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshElrinexData(viewModel: MainViewModel) {
    Log.e(
        "----------------Paddockdata",
        "Start"
    )
    // selectedIndex must be a valid index into individualLiveData.
    viewModel.getDataFromLocalDB.refreshElrinexFromSmartStore(
        paddocksState = viewModel.paddocks,
        activity = viewModel.individualLiveData.value[viewModel.selectedIndex.value].farmAspireId
    )
    Log.e(
        "----------------Paddockdata",
        "Middle"
    )
    // The cast throws if elrinexItems does not hold an ArrayList. The items are always cleared
    // before any rebuild.
    with(viewModel.elrinexItems.value as ArrayList<ElrinexListElement?>) {
        clear()
        if(viewModel.paddocks.value.isNotEmpty()){
            withContext(Dispatchers.Main) {
                RebuildSelectionCoroutine(viewModel)
            }
        }else{
            viewModel.selectedPaddocks.clear()
        }

    }
    Log.e(
        "----------------Paddockdata",
        "End"
    )
}

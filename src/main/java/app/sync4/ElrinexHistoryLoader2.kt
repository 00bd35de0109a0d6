package app.sync4

import androidx.compose.runtime.mutableStateOf
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import app.sync4.MainViewModel
import kotlinx.coroutines.Dispatchers

internal class ElrinexHistoryLoader2(
    private val viewModel2: MainViewModel,
    private val selectAllLoad: Boolean,
    private val areaFilter: String?,
) {
    suspend operator fun invoke(){
        val historyState = mutableStateOf(emptyList<ElrinexHistoryModel>())
        val melvoMexBlockState = mutableStateOf(emptyList<String>())

        val otp = viewModel2.getDataFromLocalDB

        val i = viewModel2.selectedIndex.value
        val externalId = viewModel2.animals.value[i].externalId
        val animalList = viewModel2.mobAnimals.value[externalId] ?: arrayListOf()
        otp.getElrinexHistory(Dispatchers.IO, historyState, externalId, animalList)

        otp.refreshMelvoMexBlockFromSmartStore(stateFlow = melvoMexBlockState,
            externalId = viewModel2.animals.value[viewModel2.selectedIndex.value].externalId)
        if (historyState.value.isNotEmpty()) {
            // apply changes the original models. Each Feed Application entry gains every non-feed
            // entry with the same elrinexId as a child, and other entries gain no children.
            val parent = historyState.value.map { singleParentElrinexDay ->
                singleParentElrinexDay.apply {
                    child.addAll(
                        historyState.value.filter { it.elrinexId == singleParentElrinexDay.elrinexId && it.recordType != "Feed Application" && (singleParentElrinexDay.recordType == "Feed Application") }
                    )
                }
            }.toMutableList()

            // Child records that were attached to a feed application entry are removed from the top level
            val removable =
                parent.flatMap { parent.filter { child -> (it.elrinexId == child.elrinexId && child.recordType != "Feed Application" && (it.recordType == "Feed Application")) } }.toSet()
            parent.removeAll(removable)
            parent.toMutableList().forEach {
                // An entry counts as selected only when its externalGuid matches an entry in the
                // agri-chemical block list.
                val tmp = melvoMexBlockState.value.firstOrNull { it1 -> it1 == it.externalGuid }
                it.selected = !tmp.isNullOrEmpty()
            }
            // With "Last Grazed", entries sort by lastGrazed, and feed applications go first when
            // selectAllLoad is set and last otherwise. Any other filter sorts by elrinexName
            // whatever selectAllLoad is.
            val tmpMainList =if (areaFilter=="Last Grazed")  if (selectAllLoad){
                parent.sortedBy { it.lastGrazed }.sortedBy { it.lastGrazed }.partition { it.recordType == DIARY.FEED_APPLICATION }.let {feedApp-> feedApp.first+feedApp.second.sortedBy { it.lastGrazed }  }
            } else{  parent.sortedBy { it.lastGrazed }.sortedBy { it.lastGrazed }.partition { it.recordType == DIARY.FEED_APPLICATION }.let {feedApp-> feedApp.second.sortedBy { it.lastGrazed}+feedApp.first            }
            } else{
                if (selectAllLoad) parent.sortedBy { it.elrinexName }.sortedBy { it.elrinexName }.toList()
                else parent.sortedBy { it.elrinexName }.sortedBy { it.elrinexName }.toList()
            }
            // An empty history clears elrinexHistory instead of keeping the previous list.
            viewModel2.elrinexHistory.value = tmpMainList} else viewModel2.elrinexHistory.value = emptyList()
                 
    }
}

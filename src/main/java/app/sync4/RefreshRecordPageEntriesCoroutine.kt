package app.sync4

import androidx.compose.runtime.MutableState
import app.parsing.RecordPair
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers

suspend fun refreshRecordPageEntriesCoroutine(
    mainViewModel: MainViewModel,
    individualIdPair: Pair<MutableState<List<RecordPair?>?>, MutableState<RecordPair?>>,
) {
    val getDataFromLocalDB: GetDataFromLocalDB =
        GetDataFromLocalDB(
            userAccountRepo = mainViewModel.userAccountRepo
        )
    // The pages go into the pair (all of them, and the latest); the counts into the view model.
    getDataFromLocalDB.refreshRecordPageEntryListFDRFromSmartStore(
        scope = Dispatchers.IO,
        fdrRecordList = mainViewModel.recordPageState,
        totalFarms = mainViewModel.recordPageOffset,
        attendedWorkshops = mainViewModel.recordPageLimit,
        activeFDRRecords = individualIdPair
    )
}

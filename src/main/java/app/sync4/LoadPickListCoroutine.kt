package app.sync4

import androidx.compose.runtime.mutableStateOf
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    // Loads the recording page pick list values, then passes them on in the main dispatcher
     suspend fun DiaryViewModel.loadPickList(){

         // This starts as an empty list and is filled in by fetchPickListValues under the
         // "RecordingPageEntryMeta" key.
         val predominantBreed = mutableStateOf<ArrayList<BreedPickListResponse>>(arrayListOf())

        val getLocalDBData = GetDataFromLocalDB(userAccountRepo)
        // The fetch runs on the caller's dispatcher.
        getLocalDBData.fetchPickListValues(predominantBreed, "RecordingPageEntryMeta")
        withContext(Dispatchers.Main) {
            loadPredominantBreeds(predominantBreed )
        }
}

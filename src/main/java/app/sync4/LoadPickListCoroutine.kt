package app.sync4

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.application.dairy.diary.dornera.models.FieldsItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    // Loads the recording page pick list values, then passes them on in the main dispatcher
     suspend fun DiaryViewModel.loadPickList(){

         // This starts as an empty list and is filled in by fetchPickListValues under the
         // "RecordingPageEntryMeta" key.
         val predominantBreed = mutableStateOf<List<FieldsItem>?>(arrayListOf())

        val getLocalDBData = GetDataFromLocalDB(userAccountRepo)
        // The fetch runs on the caller's dispatcher.
        getLocalDBData.fetchPickListValues(Dispatchers.IO, predominantBreed as k0.a1_2<Any?>, "RecordingPageEntryMeta")
        withContext(Dispatchers.Main) {
            loadPredominantBreeds(predominantBreed )
        }
}

/** Starts loadPickList on the IO dispatcher in the view model's scope (MNActivity does on each resume). */
fun DiaryViewModel.launchPickListLoad(): Job = viewModelScope.launch(Dispatchers.IO) { loadPickList() }

/*
 * Refreshes the status for seasonId from the local store on the IO dispatcher, writing it into the
 * given state. The state is cast unchecked to Boolean? type.
 */
package app.sync4

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers

 suspend fun DiaryViewModel.refreshSeasonStatus(seasonId:String,seasonStatus:MutableState<Any?>){
    val getLocalDBData = GetDataFromLocalDB(userAccountRepo)
    getLocalDBData.refreshSeasonStatusFDRSmartStore(Dispatchers.IO, seasonId, seasonStatus as MutableState<Boolean?>)
}

/*
 * Waits on the repository's last sync time, but only when that time is positive.
 */
package app.sync4

import app.sync3.TreatmentRepository

suspend fun DiaryViewModel.waitForLastSync(){
     val snapshot = TreatmentRepository.lastSyncTime
     if (snapshot.value > 0L) {
         val lastSyncTime = snapshot.value
         waitFor(lastSyncTime)
     }
}

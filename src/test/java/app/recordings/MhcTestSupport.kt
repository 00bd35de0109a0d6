package app.recordings

import android.os.Looper
import app.dornera.ui.IndividualRelationshipRecord
import app.sync4.FullSyncAfterSignInTest.Companion.awaitOnMain
import app.sync4.MainViewModel
import app.sync4.SyncTestSupport
import org.robolectric.Shadows.shadowOf

/** What the mhc part's tests share: a signed-in user's view model with a farm of the org picked, and waiting for the screen. */
object MhcTestSupport {
    /** A new farm in the org (its Aspire id starting with prefix), the records the test puts there, synced down and the farm picked as the farm screen picks it. */
    fun farmViewModel(prefix: String, farmId: String, orgRecords: (aspireId: String) -> Unit = {}): Pair<MainViewModel, String> {
        SyncTestSupport.online()
        val aspireId = prefix + System.nanoTime()
        SyncTestSupport.orgRecord("Individual_Relationship__c", "Farm__c" to farmId, "Farm_Aspire_ID__c" to aspireId, "Active__c" to "true")
        orgRecords(aspireId)
        val vm = SyncTestSupport.viewModelFor(SyncTestSupport.signIn())
        awaitOnMain(vm.initSync())
        vm.farmAccounts.value = vm.storedRecordsOf(vm.farmsRepo).map { it.record as IndividualRelationshipRecord }
        vm.selectedFarmIndex.value = vm.farmAccounts.value.indexOfFirst { it.farmAspireId == aspireId }
        return vm to aspireId
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until find gives a value (30 s at most). */
    fun <T> waitFor(find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            find()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("not found")
    }
}

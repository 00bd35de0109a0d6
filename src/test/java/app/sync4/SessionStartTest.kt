package app.sync4

import app.sync4.FullSyncAfterSignInTest.Companion.awaitOnMain
import orgstandin.Org
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs A5 and A6 as MainActivity.initializeUserSession starts them (until the activity is in the
 * build): the session's first sync ends by choosing the farm a push opened the app for and handing
 * the push to the activity's observer, or, on a first session, by opening the farm list.
 */
@RunWith(RobolectricTestRunner::class)
class SessionStartTest {
    private lateinit var vm: MainViewModel

    @Before
    fun twoFarms() {
        SyncTestSupport.online()
        val user = SyncTestSupport.signIn()
        for (type in listOf("Individual_Relationship__c", "User_Setting__c")) Org.get().records(type).forEach { Org.get().delete(type, it.getString("Id")) }
        for ((farm, name) in listOf("F1" to "Hill Farm", "F2" to "River Farm")) {
            SyncTestSupport.orgRecord("Individual_Relationship__c", "Farm__c" to farm, "App_Farm_Name" to name, "Farm_Aspire_ID__c" to "A-$farm", "Active__c" to "true")
        }
        vm = SyncTestSupport.viewModelFor(user)
    }

    @Test
    fun aPushSelectsItsFarmAndIsHandedToTheObserver() {
        vm.pendingFarmId = "A-F2"
        awaitOnMain(vm.initSync())
        assertEquals(1, vm.selectedFarmIndex.value)
        assertNull(vm.pendingFarmId)
        assertEquals("true", vm.reportEvents.value)
        assertNull(vm.farmEvents.value)
    }

    @Test
    fun aFirstSessionOpensTheFarmList() {
        vm.isFarmsSelected.value = true
        awaitOnMain(vm.initSync())
        assertEquals("true", vm.farmEvents.value)
        assertEquals("true", vm.openFarmsFlag.value)
        assertEquals("false", vm.reportEvents.value)
    }
}

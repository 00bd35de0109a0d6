/*
 * Turns River Farm, the farm in use, off and on again under Visible Farms, and checks that each
 * change reaches the org's setting row, the main view model's farm list and the screen. setRiver
 * walks the menus, flips the second switch and saves; riverVisible reads the org value back for
 * the waits.
 */
package app.auth

import app.sync4.SyncTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import orgstandin.Org
import org.robolectric.RobolectricTestRunner
import start.FromStart

/** Job A7: the farm in use is hidden (another takes its place) and shown again, both in the org. */
@RunWith(RobolectricTestRunner::class)
class VisibleFarmsTest {
    /**
     * single throws unless exactly one setting row names SF-A-2, so the two rows made in the test
     * must keep distinct farms.
     */
    private fun riverVisible() = Org.get().records("User_Setting__c").single { it.optString("Farm__c") == "SF-A-2" }.optString("DD_Farm_Visible__c")

    @Suppress("UNCHECKED_CAST")
    private fun setRiver(s: FromStart.Session, shown: Boolean) {
        s.press("Menu")
        s.press("Preferences")
        s.press("Visible Farms")
        // Waits until both farms' switches are shown and takes the second, River Farm's in the
        // order this test lists the farms.
        val river = FromStart.waitFor { s.screen.items().filter { it.kind == "switch" }.takeIf { it.size == 2 }?.get(1) }
        (river.handler as (Boolean) -> Unit).invoke(shown)
        FromStart.idle()
        s.press("Save")
    }

    @Test
    fun theFarmInUseIsHiddenAndShownAgain() {
        FromStart.farms("A-1" to "Hill Farm", "A-2" to "River Farm")
        SyncTestSupport.orgRecord("User_Setting__c", "Farm__c" to "SF-A-1", "DD_Farm_Visible__c" to "true")
        SyncTestSupport.orgRecord("User_Setting__c", "Farm__c" to "SF-A-2", "DD_Farm_Visible__c" to "true")
        val s = FromStart.open(pick = "River Farm")
        FromStart.waitFor { s.screen.find("A-2 River Farm") }

        setRiver(s, false)
        FromStart.waitFor { riverVisible().takeIf { it == "false" } }
        // Hill Farm is in use now, and the only farm left
        FromStart.waitFor { s.main.mainViewModel.farmAccounts.value.takeIf { it.size == 1 } }
        assertEquals(listOf("Hill Farm"), s.main.mainViewModel.farmAccounts.value.map { it.appFarmName })
        FromStart.waitFor { s.screen.texts().takeIf { "A-1 Hill Farm" in it && "A-2 River Farm" !in it } }

        setRiver(s, true)
        // Showing River again brings the list back to two farms; the test does not check which
        // farm is in use after that.
        FromStart.waitFor { riverVisible().takeIf { it == "true" } }
        FromStart.waitFor { s.main.mainViewModel.farmAccounts.value.takeIf { it.size == 2 } }
    }
}

/*
 * Puts two Feed Docket records, one Farmer Feed Docket and two lines on the first docket in the
 * org, then opens Feed Dockets from My Farm. It checks that the list shows each Feed Docket as its
 * date and name and leaves out the photo docket. It also checks that the first docket opens with
 * its lines shown as product, quantity and unit.
 */
package app.myfarm

import app.sync4.SyncTestSupport
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.FromStart

/**
 * Job G6 from the app's start: My Farm's Feed Dockets list the farm's imported dockets (not the
 * farmer's own photo dockets), and one opens with its lines.
 */
@RunWith(RobolectricTestRunner::class)
class FeedDocketsTest {
    @Test
    fun docketsAreListedAndOneOpensWithItsLines() {
        FromStart.farms("G6-1" to "Hill Farm")
        // docket returns the new record's id, which line uses as Parent_Sales_Document__c.
        fun docket(name: String, type: String, date: String) = SyncTestSupport.orgRecord("Sales_Document__c", "Name" to name, "Active__c" to "true",
            "Invoice_Date__c" to date, "Source_System__c" to "Mill", "RecordType" to JSONObject().put("Name", type),
            "Farm__r" to JSONObject().put("Aspire_ID__c", "G6-1"), "LastModifiedBy" to JSONObject().put("Name", "Mill"))
        fun line(docket: String, feed: String, quantity: String) = SyncTestSupport.orgRecord("Sales_Document_Item__c", "Parent_Sales_Document__c" to docket,
            "Product_Description__c" to feed, "Quantity__c" to quantity, "Unit_Code__c" to "t", "Is_Visible__c" to "true")
        val first = docket("DKT-7", "Feed Docket", "2026-03-01")
        docket("DKT-8", "Feed Docket", "2026-03-05")
        // Same farm and a date between the other two, so only its record type keeps it off the
        // list.
        docket("Photo 1", "Farmer Feed Docket", "2026-03-02")
        line(first, "Palm kernel", "12")
        line(first, "Molasses", "3")
        val s = FromStart.open()
        s.press("My Farm")
        s.press("Feed Dockets")
        FromStart.waitFor { s.screen.texts().takeIf { "2026-03-01 DKT-7" in it && "2026-03-05 DKT-8" in it } }
        assertFalse(s.screen.texts().any { "Photo 1" in it })
        s.press("2026-03-01 DKT-7")
        // Each line shows as description, quantity and the unit code t, for example Palm kernel 12
        // t.
        FromStart.waitFor { s.screen.texts().takeIf { "Delivery DKT-7" in it && "Palm kernel 12 t" in it && "Molasses 3 t" in it } }
    }
}

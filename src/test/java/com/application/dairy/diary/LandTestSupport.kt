package com.application.dairy.diary

import android.os.Looper
import app.sync4.SyncTestSupport
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import com.salesforce.androidsdk.smartstore.store.SmartStore
import io.UserAccountRepo
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** What the land part's tests share: a signed-in user on Wi-Fi, and waiting for the screen or the store. */
object LandTestSupport {
    fun online(): UserAccountRepo {
        SyncTestSupport.online()
        return SyncTestSupport.signIn()
    }

    /**
     * The org keeps every earlier test's farms: leaves one, so that the first session does not open
     * the farm list (it does so after the sync's trigger, while the test is already on the screen).
     */
    fun oneFarm() {
        for (type in listOf("Individual_Relationship__c", "User_Setting__c")) orgstandin.Org.get().records(type).forEach { orgstandin.Org.get().delete(type, it.getString("Id")) }
        SyncTestSupport.orgRecord("Individual_Relationship__c", "Farm__c" to "F1", "App_Farm_Name" to "Hill Farm", "Farm_Aspire_ID__c" to "FARM-1", "Active__c" to "true")
    }

    /** The entries of a soup as the app stored them. */
    fun soup(store: SmartStore, soup: String): List<JSONObject> {
        val rows = store.query(QuerySpec.buildSmartQuerySpec("SELECT {$soup:_soup} FROM {$soup}", 100), 0)
        return (0 until rows.length()).map { (rows.get(it) as JSONArray).getJSONObject(0) }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the screen's trailing work (effects, navigation) finish, so it does not run into the next test. */
    fun settle() = repeat(20) { idle(); Thread.sleep(25) }

    /** Waits for background work (syncs, loads) to show its result: up to 30 s, for a machine busy with other builds. */
    fun <T> waitFor(find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            find()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("never came")
    }
}

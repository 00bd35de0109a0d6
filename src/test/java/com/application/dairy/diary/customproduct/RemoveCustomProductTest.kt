package com.application.dairy.diary.customproduct

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.standin.ShownScreen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.melvomex.AgriculturalProduct
import app.sync2.AgriculturalProductSync
import app.widget.ContextWidget
import com.application.dairy.diary.LandTestSupport
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/** Job I2 (remove): a custom product opened from the list (extra "externalid") is filled in on the form; Remove marks it inactive, locally and in the org. */
@RunWith(RobolectricTestRunner::class)
class RemoveCustomProductTest {
    @Test
    fun anOpenedProductIsRemoved() {
        val user = LandTestSupport.online()
        val repo = AgriculturalProductSync(user)
        runBlocking {
            repo.saveRecord(AgriculturalProduct(92321299, "Lime Mix", "FARM-1", "", "Solid", "Custom", "kg", "Custom Products",
                "", "", "", "", "", "", "", "", "", "CP-9", "FARM-1", JSONObject().put("Name", "Fertiliser Product"), JSONObject().put("Aspire_ID__c", "FARM-1")))
            repo.syncUp()
        }
        // what CustomProductActivity does with its extras (Aspire_Id, externalid)
        val vm = CustomProductViewModel()
        vm.repository = user
        vm.localDb = GetDataFromLocalDB(user)
        vm.productSource = repo
        vm.productName.value = "FARM-1"
        runBlocking(Dispatchers.IO) { LoadCustomProductsCoroutine(vm, com.bumptech.glide.e_2.X(ArrayList()), "CP-9", null).invoke(this) }
        assertEquals("Lime Mix", vm.selectedCategory.value?.name)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = ContextWidget(activity)
        activity.setContent {
            NavHost(nav, "nav_add_custom_product") {
                composable("nav_add_custom_product", content = { _: i4.k_2, c: Any?, _: Int -> AddCustomProductScreen(nav, vm, c as androidx.compose.runtime.Composer, 72) })
                composable("SaveActivity", content = { _: i4.k_2, _: Any?, _: Int -> Text("removed") })
            }
        }
        val screen = LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { "Edit Custom Product" in it.texts() } }
        screen.click("Remove")
        LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { "removed" in it.texts() } }

        val local = LandTestSupport.soup(repo.smartStore, "Agricultural_Product__c").filter { it.optString("External_GUID__c") == "CP-9" }
        assertEquals(listOf("false"), local.map { it.optString("Active__c") })
        runBlocking { repo.syncUp() }
        assertEquals("false", Org.get().records("Agricultural_Product__c").single { it.optString("External_GUID__c") == "CP-9" }.optString("Active__c"))
    }
}

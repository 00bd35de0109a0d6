package com.application.dairy.diary.customproduct

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.standin.ShownScreen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.dairy.support2.FertiliserFormScreen
import app.diary.elrinex.ElrinexViewModel
import app.sync2.AgriculturalProductSync
import app.widget.ContextWidget
import com.application.dairy.diary.LandTestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/**
 * Job I1: a custom product saved on CustomProductActivity's form (route nav_add_custom_product, and the land application's
 * la_nav_custom_product_fertiliser) is kept in its soup and synced up.
 */
@RunWith(RobolectricTestRunner::class)
class AddCustomProductTest {
    @Test
    fun aNewFertiliserProductIsSavedAndSynced() {
        LandTestSupport.online()
        val launch = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), CustomProductActivity::class.java).putExtra("Aspire_Id", "FARM-1")
        val activity = Robolectric.buildActivity(CustomProductActivity::class.java, launch).setup().get()
        val vm = activity.viewModel
        vm.filterType.value = "Fertiliser Product" // picked on the category route
        val screen = LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { it.find("PRODUCT") != null } }
        screen.enter("PRODUCT", androidx.compose.ui.text.input.TextFieldValue("Super Phosphate"))
        screen.enter("P", androidx.compose.ui.text.input.TextFieldValue("9"))
        LandTestSupport.idle()
        ShownScreen.of(activity)!!.click("Save")
        LandTestSupport.waitFor { activity.isFinishing.takeIf { it } }

        val local = LandTestSupport.soup(vm.productSource.smartStore, "Agricultural_Product__c").single { it.optString("Name") == "Super Phosphate" }
        assertEquals("Custom", local.optString("Type__c"))
        runBlocking { vm.productSource.syncUp() }
        val inOrg = Org.get().records("Agricultural_Product__c").single { it.optString("External_GUID__c") == local.optString("External_GUID__c") }
        assertEquals("9", inOrg.optString("Phosphorus_P__c"))
        assertEquals("Custom", inOrg.optString("Type__c"))
        assertEquals("Super Phosphate", inOrg.optString("Name"))
    }

    @Test
    fun aFertiliserAddedOnTheLandApplicationIsSavedAndSynced() {
        val user = LandTestSupport.online()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // the land application's view model as LandApplicationActivity sets it up (its farm in titleText)
        val vm = ElrinexViewModel().apply { agriProductsRepo = AgriculturalProductSync(user); titleText.value = "FARM-1" }
        val nav = ContextWidget(activity)
        activity.setContent {
            NavHost(nav, "la_nav_select_product") {
                composable("la_nav_select_product", content = { _: i4.k_2, _: Any?, _: Int -> Text("products") })
                composable("la_nav_custom_product_fertiliser", content = { _: i4.k_2, _: Any?, _: Int -> FertiliserFormScreen(nav, vm) })
            }
        }
        LandTestSupport.idle()
        nav.navigate("la_nav_custom_product_fertiliser")
        val screen = LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { it.find("PRODUCT") != null } }
        screen.enter("PRODUCT", "Liquid N")
        LandTestSupport.idle()
        ShownScreen.of(activity)!!.click("Save")
        val local = LandTestSupport.waitFor {
            LandTestSupport.soup(vm.agriProductsRepo.smartStore, "Agricultural_Product__c").singleOrNull { it.optString("Name") == "Liquid N" }
        }
        LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { "products" in it.texts() } }
        runBlocking { vm.agriProductsRepo.syncUp() }
        val inOrg = Org.get().records("Agricultural_Product__c").single { it.optString("External_GUID__c") == local.optString("External_GUID__c") }
        assertEquals("Custom", inOrg.optString("Type__c"))
        assertEquals("Liquid N", inOrg.optString("Name"))
        assertEquals("litres/ha", inOrg.optString("Rate_Unit__c"))
        LandTestSupport.settle()
    }
}

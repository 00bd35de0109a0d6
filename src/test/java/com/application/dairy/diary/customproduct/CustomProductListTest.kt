package com.application.dairy.diary.customproduct

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.melvomex.AgriculturalProduct
import app.recordings.MhcTestSupport
import app.sync2.AgriculturalProductSync
import app.text.OffsetPacker
import app.widget.ContextWidget
import com.application.dairy.diary.LandTestSupport
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job I2 (the list): My Farm's products screen (route custom_product_list) lists the farm's active custom products and opens one to edit. */
@RunWith(RobolectricTestRunner::class)
class CustomProductListTest {
    @Test
    fun theFarmsCustomProductsAreListedAndOpenToEdit() {
        val (vm, aspireId) = MhcTestSupport.farmViewModel("CP", "a0F000000000009")
        val repo = AgriculturalProductSync(vm.userAccount)
        fun product(name: String, guid: String) = AgriculturalProduct(92321299, name, aspireId, "", "Solid", "Custom", "kg", "Custom Products",
            "", "", "", "", "", "", "", "", "", guid, aspireId, JSONObject().put("Name", "Fertiliser Product"), JSONObject().put("Aspire_ID__c", aspireId))
        runBlocking {
            repo.saveRecord(product("Lime Mix", "CP-1"))
            repo.saveRecord(product("Old Mix", "CP-2").also { it.active = "false" }) // removed: not listed
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = ContextWidget(activity)
        activity.setContent {
            NavHost(nav, "custom_product_list") {
                composable("custom_product_list", content = { _: i4.k_2, c: Any?, _: Int -> OffsetPacker.productsScreen(nav, vm, c as k0.i_2, 72) })
            }
        }
        val screen = LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { "Lime Mix" in it.texts() } }
        assertFalse("Old Mix" in screen.texts())

        screen.click("Lime Mix")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(116, started.requestCode)
        assertEquals(CustomProductActivityName, started.intent.component?.className)
        assertEquals("CP-1", started.intent.getStringExtra("externalid"))
        assertEquals(aspireId, started.intent.getStringExtra("Aspire_Id"))
    }

    private companion object {
        const val CustomProductActivityName = "com.application.dairy.diary.customproduct.CustomProductActivity"
    }
}

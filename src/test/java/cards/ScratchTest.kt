package cards

import android.app.DatePickerDialog
import android.content.DialogInterface
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import orgstandin.Org
import start.FromStart

@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    @Test
    fun look() {
        FromStart.farms("C1-FARM" to "Hill Farm")
        Org.get().definePicklist("Animal_Treatment__c", "Disease_Condition__c", listOf("Mastitis", "Lameness"))
        val s = FromStart.open()
        s.press("Icon button")
        s.press("Add Sick / Mortality")
        val child = s.child()
        child.press("Select Disease")
        println("DISEASE\n" + child.screen.dump())
        child.press("DD/MM/YYYY")
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(2025, 4, 2)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        FromStart.idle()
        FromStart.waitFor { child.screen.find("Lameness") }
        println("DISEASE2\n" + child.screen.dump())
        child.press("Lameness")
        child.screen.enter("NOTES", "Limping")
        child.press("Next")
        println("FORM\n" + child.screen.dump())
        child.press("Add Cow +")
        println("ADDCOW\n" + child.screen.dump())
        (child.screen.items().first { it.kind == "field" }.handler as (Any?) -> Any?)(androidx.compose.ui.text.input.TextFieldValue("412"))
        FromStart.idle()
        println("ADDCOW2\n" + child.screen.dump())
        child.press("Continue")
        println("FORM2\n" + child.screen.dump())
        child.press("Next")
        println("DETAIL\n" + child.screen.dump())
        child.press("Other outcome")
        println("FATE\n" + child.screen.dump())
        child.press("Culled")
        child.press("Milker")
        child.press("Save")
        println("DETAIL2\n" + child.screen.dump())
        child.press("Save")
        child.finishToMain()
        Thread.sleep(3000); FromStart.idle()
        println("MAIN\n" + s.screen.dump())
        println("ORG " + Org.get().records("Diagnosis__c") + "\n" + Org.get().records("Animal_Treatment__c"))
    }
}

package com.application.dairy.diary.login.activity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.FromStart

/** Job A6: the farm picked at the first start is the one in use, also after the app is reopened, and the header switches it. */
@RunWith(RobolectricTestRunner::class)
class FarmPickTest {
    @Test
    fun thePickedFarmStaysInUseAndTheHeaderSwitchesIt() {
        FromStart.farms("A-1" to "Hill Farm", "A-2" to "River Farm")
        var s = FromStart.open(pick = "River Farm")
        FromStart.waitFor { s.screen.find("A-2 River Farm") }

        s = s.reopen()
        FromStart.waitFor { s.screen.find("A-2 River Farm") }

        // the header's dropdown lists both farms; Hill Farm is taken
        s.press("A-2 River Farm")
        s.press("A-1 Hill Farm")
        FromStart.waitFor { s.screen.texts().takeIf { "A-2 River Farm" !in it && "A-1 Hill Farm" in it } }
        s = s.reopen()
        FromStart.waitFor { s.screen.find("A-1 Hill Farm") }
        assertEquals("A-1", s.main.mainViewModel.farmAccounts.value[s.main.mainViewModel.selectedFarmIndex.value].farmAspireId)
    }
}

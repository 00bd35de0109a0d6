/*
 * Navigation block on i4.d0_2 that sets b to true, then calls a with the ReportsTab route and
 * PopUpToInclusive.
 */
package com.application.dairy.diary.elrinex.presentation

import com.application.dairy.diary.ReportsTab

val NavigateWithPopUp: i4.d0_2.() -> Unit = {
    b = true
    a(ReportsTab.route, PopUpToInclusive)
}

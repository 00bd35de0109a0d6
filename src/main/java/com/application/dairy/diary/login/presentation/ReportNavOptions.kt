package com.application.dairy.diary.login.presentation

import i4.d0_2

/**
 * The options LoginNavigationAction kind 1 opens a non-RVM report with ("reports_nonrvm"): single top, as
 * TreatmentActionRouter opens the same route (SingleTopNavigation).
 */
val ReportNavOptions: (d0_2) -> Unit get() = SingleTopNavigation

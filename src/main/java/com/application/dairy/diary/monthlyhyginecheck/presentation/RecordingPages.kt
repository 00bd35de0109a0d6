package com.application.dairy.diary.monthlyhyginecheck.presentation

import app.parsing.RecordPair
import app.syvano.RecordingPage

/** The monthly page (Recording_Page__c) a stored record holds. */
internal val RecordPair.page: RecordingPage
    get() = record as RecordingPage

/** The page's month status (Monthly_Status__c: SUBMITTED_VIA_APP, FARM_DRIED_OFF ...). */
internal var RecordingPage.status: String?
    get() = monthlyStatus
    set(value) {
        monthlyStatus = value
    }

/** When the page was submitted (Submitted_Date__c). */
internal var RecordingPage.submittedAt: String?
    get() = submittedDate
    set(value) {
        submittedDate = value
    }

/** The label of the period the page was marked in (Farm_Season_Name__c). */
internal var RecordingPage.periodLabel: String?
    get() = farmSeasonName
    set(value) {
        farmSeasonName = value
    }

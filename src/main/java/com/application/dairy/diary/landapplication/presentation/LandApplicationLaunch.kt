package com.application.dairy.diary.landapplication.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.melvomex.LandApplication
import app.sync4.DiaryViewModel
import com.application.dairy.diary.landapplication.LandApplicationActivity

/**
 * Opens LandApplicationActivity on a recorded land application (request 115): to edit it, or,
 * with [repeat], to record it again (LA_REPEAT: a new record filled from this one).
 */
fun startLandApplication(repeat: Boolean, application: LandApplication, viewModel: DiaryViewModel, context: Context) {
    val record = application.melvomexApplication
    val intent = Intent(context, LandApplicationActivity::class.java)
    intent.putExtra("Aspire_Id", record.Farm__r_Aspire_id__c ?: "")
    intent.putExtra("LA_EXTERNAL_GUID__C", record.externalGuid ?: "")
    intent.putExtra("LA_REPEAT", repeat)
    if (context is Activity) context.startActivityForResult(intent, 115) else context.startActivity(intent)
}

/*
 * Coroutine body that fills picklistState from the first field whose name contains
 * "Disease_Condition__c". It reads each picklist entry as a LinkedTreeMap and keeps that entry's
 * "value" key.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.runtime.MutableState
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CoroutineScope
import diagnostics.flow.OsamViewModel

class DiseaseConditionOptionsLoader(val viewModelState: OsamViewModel, val picklistState: MutableState<List<String>>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When no fields are loaded yet, nothing runs and picklistState keeps its old value.
        if (viewModelState.fields.value.isNotEmpty()) {
            try {
                val context = viewModelState.fields.value
                val diseaseamelist = context.filter {
                    it.name?.contains("Disease_Condition__c") == true
                }
                // If no field matches, this index throws. The catch prints the trace and
                // picklistState stays unchanged, and a null picklistValues fails the same way at
                // the cast below.
                val diseaseQuestion = diseaseamelist[0]
                val dollist = diseaseQuestion.picklistValues?.map { (it as LinkedTreeMap<String, String>)["value"] }
                picklistState.value = dollist as List<String>
            }catch (exception : Exception){
                exception.printStackTrace()
            }
        }

    }
}

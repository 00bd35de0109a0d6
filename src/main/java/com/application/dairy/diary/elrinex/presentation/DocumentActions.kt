/*
 * Turns a document reference and title into a call to openDocument, passing along the screen's
 * viewer state holders: the shown, loading and error flags, path, title, progress and viewer
 * state. The declaration variant first logs a view event to analytics tagged with the farm source
 * id, then opens the document the same way.
 */
package com.application.dairy.diary.elrinex.presentation

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import analytics.logAnalyticsEvent
import com.application.dairy.diary.MainApplication
import documents.openDocument
import app.sync4.z4_2
import session.FarmSession

/**
 * Returns a lambda rather than opening at once, so the state holders are captured now and the
 * document opens only when the lambda is invoked with a reference and a title.
 */
fun onDocumentSelected(
    showDocument: MutableState<Boolean>,
    context: Context,
    isLoading: MutableState<Boolean>,
    documentPath: MutableState<String>,
    documentTitle: MutableState<String>,
    viewerState: z4_2,
    hasError: MutableState<Boolean>,
    progress: MutableState<Float>,
): (String, String) -> Unit = { doc, title ->
    openDocument(showDocument, context, isLoading, documentPath, documentTitle, viewerState, hasError, progress, doc, title)
}

/**
 * Analytics is logged before openDocument runs, so the event is recorded even if opening then
 * throws; a null or empty farm source id is sent as Unknown.
 */
fun onDeclarationSelected(
    showDocument: MutableState<Boolean>,
    context: Context,
    isLoading: MutableState<Boolean>,
    documentPath: MutableState<String>,
    documentTitle: MutableState<String>,
    viewerState: z4_2,
    hasError: MutableState<Boolean>,
    progress: MutableState<Float>,
): (String, String) -> Unit = { doc, title ->
    val bundle = Bundle()
    val farmSourceId = FarmSession.farmSourceId
    bundle.putString("Farm_Source_ID", if (farmSourceId.isNullOrEmpty()) "Unknown" else FarmSession.farmSourceId)
    logAnalyticsEvent(MainApplication.appContext, "FeedDocumentsViewDeclarationPdf", bundle)
    openDocument(showDocument, context, isLoading, documentPath, documentTitle, viewerState, hasError, progress, doc, title)
}

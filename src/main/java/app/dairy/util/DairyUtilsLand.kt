@file:JvmMultifileClass
@file:JvmName("DairyUtils")

package app.dairy.util

// The land application functions of the DairyUtils facade (openPdf moved out of DairyUtils.kt, its text
// kept; callers say DairyUtils.x from Java, x from Kotlin).

/** A string of the app's resources, read in a composition (the screens' titles and labels). */
fun getStringById(id: Int, composer: androidx.compose.runtime.Composer?): String =
    androidx.compose.ui.res.stringResource(id, composer)

fun getStringById(id: Int): String = androidx.compose.ui.res.stringResource(id)

fun openPdf(applicationContext: android.content.Context, pdfFilePath: String) {

    val pdfUri = androidx.core.content.FileProvider.c(applicationContext, java.io.File(pdfFilePath))
    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
    intent.setDataAndType(pdfUri, "application/pdf")
    // Assigning flags replaces any others; the viewer gets read access to this one URI only.
    intent.flags = android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
    val intent2 = android.content.Intent.createChooser(intent, "Open Pdf")
    intent2.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    // Failures such as no app able to show a PDF are swallowed, so the call simply has no visible
    // effect.
    try {
        applicationContext.startActivity(intent2)
    } catch (e: Exception) {
    }
}

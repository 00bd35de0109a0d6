package app.fenmevex

import app.dornera.ui.ContentDocumentLinkRecord

/**
 * PhotoData's copy in the data-class form its Kotlin callers use (the photo removal of
 * monthlyhyginecheck's ActionLambda marks a photo "deleted"): the fields given replace the photo's.
 */
fun PhotoData.copy(
    path: String = this.path,
    status: String = this.status,
    id: String = this.id,
    contentDocumentId: ContentDocumentLinkRecord? = this.contentDocumentId,
): PhotoData = PhotoData(path, status, id, contentDocumentId)

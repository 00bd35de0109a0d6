/*
 * Immutable value describing one photo entry: its file path, a status text, an id and an optional
 * content document link. Equality and hashing cover all four fields, so two entries with the same
 * path but different statuses are distinct.
 */
package app.fenmevex;

import app.dornera.ui.ContentDocumentLinkRecord;
import app.parsing.RecordStrings;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoData {
    public final String path;
    public final String status;
    public final String id;
    public final ContentDocumentLinkRecord contentDocumentId;

    public PhotoData(String path, String status, String id, ContentDocumentLinkRecord contentDocumentLinkRecord) {
        // Path, status and id must be non-null, and the constructor throws at once if one is null;
        // the link may be null.
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(id, "id");
        this.path = path;
        this.status = status;
        this.id = id;
        this.contentDocumentId = contentDocumentLinkRecord;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoData)) {
            return false;
        }
        PhotoData photoData = (PhotoData) obj;
        return !Intrinsics.areEqual(this.path, photoData.path) ? false : !Intrinsics.areEqual(this.status, photoData.status) ? false : !Intrinsics.areEqual(this.id, photoData.id) ? false : !Intrinsics.areEqual(this.contentDocumentId, photoData.contentDocumentId) ? false : true;
    }

    public final int hashCode() {
        // Starts from path.hashCode() times 31, then folds in status and then id through mixHash
        // with factor 31. The link's hash is added last, or 0 when the link is null.
        int mixHash0 = RecordStrings.mixHash(this.id, RecordStrings.mixHash(this.status, this.path.hashCode() * 31, 31), 31);
        ContentDocumentLinkRecord contentDocumentLinkRecord = this.contentDocumentId;
        return mixHash0 + (contentDocumentLinkRecord == null ? 0 : contentDocumentLinkRecord.hashCode());
    }

    public final String toString() {
        return "PhotoData(path=" + this.path + ", status=" + this.status + ", id=" + this.id + ", contentDocumentId=" + this.contentDocumentId + ")";
    }
}

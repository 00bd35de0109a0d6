/*
 * Value holder for one attached file: its storage path, a formatted date text in data, the owner
 * name, the document id and the file title. PhotoSummaryLoader fills every field, substituting
 * empty strings for missing values. equals and hashCode cover all five fields.
 */
package app.calnevex;

import app.parsing.RecordStrings;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderHelper;

public final class PhotoSummary {
    public final String addedBy;
    public final String data;
    public final String path;
    public final String documentId;
    public final String fileName;

    public PhotoSummary(final String path, final String data, final String addedBy, final String documentId, final String fileName) {
        // Only addedBy is null-checked at construction, and it throws if null. The other four
        // values are stored as given.
        Intrinsics.checkNotNullParameter(addedBy, "addedBy");
        this.path = path;
        this.data = data;
        this.addedBy = addedBy;
        this.documentId = documentId;
        this.fileName = fileName;
    }

    /**
     * Only path, data and addedBy have getters. documentId and fileName are read through their
     * public fields.
     */
    public final String getAddedBy() {
        return addedBy;
    }

    public final String getData() {
        return data;
    }

    public final String getPath() {
        return path;
    }

    @Override
    public final boolean equals(final Object o) {
        // b begins true for the identity case. A non-PhotoSummary, or one with a different path,
        // falls through to set b false. A matching path returns b2 from the nested checks of the
        // remaining four fields.
        boolean b = true;
        if (this != o) {
            boolean b2;
            if (o instanceof PhotoSummary) {
                final PhotoSummary photoSummary = (PhotoSummary)o;
                if (Intrinsics.areEqual(path, photoSummary.path)) {
                    if (!Intrinsics.areEqual(data, photoSummary.data)) {
                        b2 = false;
                    }
                    else if (!Intrinsics.areEqual(addedBy, photoSummary.addedBy)) {
                        b2 = false;
                    }
                    else if (!Intrinsics.areEqual(documentId, photoSummary.documentId)) {
                        b2 = false;
                    }
                    else {
                        b2 = b;
                        if (!Intrinsics.areEqual(fileName, photoSummary.fileName)) {
                            b2 = false;
                        }
                    }
                    return b2;
                }
            }
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // path's hash times 31 seeds RecordStrings.mixHash over data, addedBy and documentId, and
        // fileName's hash is added. path and fileName are dereferenced directly, so they must be
        // non-null.
        return this.fileName.hashCode() + RecordStrings.mixHash(this.documentId, RecordStrings.mixHash(this.addedBy, RecordStrings.mixHash(this.data, this.path.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder append1 = new StringBuilder("PhotoSummary(path=").append(path).append(", data=").append(data).append(", addedBy=").append(addedBy).append(", documentId=").append(documentId).append(", fileName=");
        return StringBuilderHelper.appendAndClose(append1, fileName, ")");
    }
}

// Stand-in for the reporting SDK's bug attachments table (cache.BugAttachments): an attachment row
// per file of a bug (name, path, type, encryption), written with the bug and read back with it.
package cache;

import android.content.ContentValues;
import android.database.Cursor;

import app.core3.Attachment;
import database.DatabaseWrapper;
import model.AttachmentType;

import java.util.ArrayList;
import java.util.List;

public final class BugAttachments {
    private BugAttachments() {
    }

    public static long insert(Attachment attachment, String bugId) {
        ContentValues values = new ContentValues();
        values.put("name", attachment.name);
        values.put("local_path", attachment.path);
        values.put("type", attachment.type == null ? null : attachment.type.name());
        values.put("encrypted", attachment.encrypted ? 1 : 0);
        values.put("report_id", bugId);
        return app.apmdb.ApmDbHandle.getInstance().openDatabase().insert("attachments", values);
    }

    public static List<Attachment> retrieve(DatabaseWrapper db, String bugId) {
        List<Attachment> attachments = new ArrayList<>();
        try (Cursor cursor = db.query("attachments", null, "report_id = ?", new String[]{bugId}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
                Attachment attachment = new Attachment(cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("local_path")), type == null ? null : AttachmentType.valueOf(type));
                attachment.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                attachment.encrypted = cursor.getInt(cursor.getColumnIndexOrThrow("encrypted")) == 1;
                attachments.add(attachment);
            }
        }
        return attachments;
    }
}

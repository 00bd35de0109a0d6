// Stand-in for the reporting SDK's report attachment (app.core3.Attachment): a file of a report (its
// row id, name, path and kind) and whether the reporter removed it.
package app.core3;

import model.AttachmentType;

public class Attachment implements java.io.Serializable {
    public long id = -1;
    public String name;
    public String path;
    public AttachmentType type;
    public boolean removed;
    public boolean encrypted;

    public Attachment() {
    }

    public Attachment(String name, String path, AttachmentType type) {
        this.name = name;
        this.path = path;
        this.type = type;
    }

    @Override
    public String toString() {
        return "Attachment{name=" + name + ", path=" + path + ", type=" + type + "}";
    }
}

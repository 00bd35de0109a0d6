// Stand-in for the reporting SDK's user attribute (model.UserAttribute): one key-value pair of the
// user's, with the three values its callers pass after it (app.userattrs.UserAttributesCallback builds
// the server's attributes with null, false, 0). The field names after key and value are ours.
package model;

public final class UserAttribute {
    public final String key;
    public final String value;
    public final String owner;
    public final boolean anonymous;
    public final int type;

    public UserAttribute(String key, String value, String owner, boolean anonymous, int type) {
        this.key = key;
        this.value = value;
        this.owner = owner;
        this.anonymous = anonymous;
        this.type = type;
    }
}

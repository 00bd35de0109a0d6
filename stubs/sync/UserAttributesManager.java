// Stand-in for the reporting SDK's user attributes sync manager (sync.UserAttributesManager), as
// app.userattrs.UserAttributesCallback uses it: the preferences store its sync times go to (a
// storage.TimestampStore) and the If-Match value of the server's last answer.
package sync;

public final class UserAttributesManager {
    public final Object preferencesStore;
    public String ifMatch;

    public UserAttributesManager(Object preferencesStore) {
        this.preferencesStore = preferencesStore;
    }

    public void setIfMatch(String ifMatch) {
        this.ifMatch = ifMatch;
    }
}

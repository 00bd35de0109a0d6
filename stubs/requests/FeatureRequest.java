// Stand-in for the reporting SDK's new feature request (requests.FeatureRequest; the code also names it
// feature.FeatureRequest): its title and description, and who asks (name, e-mail, the device's push
// token).
package requests;

public class FeatureRequest {
    public final String userName;
    public final String userEmail;
    public final String pushToken;
    public String title;
    public String description;

    public FeatureRequest(String userName, String userEmail, String pushToken) {
        this.userName = userName;
        this.userEmail = userEmail;
        this.pushToken = pushToken;
    }

    @Override
    public String toString() {
        return "FeatureRequest(title=" + title + ")";
    }
}

// Stand-in for the Salesforce Mobile SDK's SalesforceActivityDelegate merged with androidx's ViewModelProvider,
// under the made-up name delegate.ActivityDelegate: built with an activity it is the activity delegate (see
// com.salesforce.androidsdk.ui.SalesforceActivityDelegate); built with a view-model store owner it gives the
// owner's view models (get).
package delegate;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.w0_2;

import com.salesforce.androidsdk.ui.SalesforceActivityDelegate;

public class ActivityDelegate extends SalesforceActivityDelegate {
    private final ViewModelProvider provider;

    public ActivityDelegate(Activity activity) {
        super(activity);
        this.provider = null;
    }

    /** The activity delegate (the form callers reach with a ComponentActivity). */
    public ActivityDelegate(ComponentActivity activity) {
        this((Activity) activity);
    }

    public ActivityDelegate(ViewModelStoreOwner owner) {
        super(null);
        this.provider = new ViewModelProvider(owner);
    }

    /** The owner's view model of this class (made the first time). */
    public <T extends w0_2> T get(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}

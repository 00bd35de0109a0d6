// Stand-in for the Salesforce Mobile SDK's SalesforceActivityDelegate merged with androidx's ViewModelProvider,
// under the made-up name delegates.SalesforceActivityDelegate: built with an activity it is the activity
// delegate (see com.salesforce.androidsdk.ui.SalesforceActivityDelegate) (its SHARED is the SDK's app-wide
// HttpAccess); built with a view-model store owner it gives the owner's view models (get).
package delegates;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.y0_2;
import com.salesforce.androidsdk.auth.HttpAccess;

public class SalesforceActivityDelegate extends com.salesforce.androidsdk.ui.SalesforceActivityDelegate {
    /** The HTTP access the application created at start. */
    public static final HttpAccess SHARED = HttpAccess.DEFAULT;

    private final ViewModelProvider provider;

    public SalesforceActivityDelegate(Activity activity) {
        super(activity);
        this.provider = null;
    }

    /** The activity delegate (the form callers reach with a ComponentActivity). */
    public SalesforceActivityDelegate(ComponentActivity activity) {
        this((Activity) activity);
    }

    public SalesforceActivityDelegate(ViewModelStoreOwner owner) {
        super(null);
        this.provider = new ViewModelProvider(owner);
    }

    /** The view-model provider of this owner, making view models with the factory. */
    public SalesforceActivityDelegate(ViewModelStoreOwner owner, y0_2 factory) {
        super(null);
        this.provider = new ViewModelProvider(owner, factory);
    }

    /** The owner's view model of this class (made the first time). */
    public <T extends w0_2> T get(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}

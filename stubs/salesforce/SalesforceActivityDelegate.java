// Stand-in for the Salesforce Mobile SDK's SalesforceActivityDelegate merged with androidx's ViewModelProvider,
// under the made-up name salesforce.SalesforceActivityDelegate: built with an activity it is the activity
// delegate (see com.salesforce.androidsdk.ui.SalesforceActivityDelegate) (initialize, release, handleKeyUp are
// the code's other names for onCreate, onDestroy, onKeyUp); built with a view-model store owner it gives the
// owner's view models (get).
package salesforce;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.w0_2;

public class SalesforceActivityDelegate extends com.salesforce.androidsdk.ui.SalesforceActivityDelegate {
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

    /** onCreate. */
    public void initialize() {
        onCreate();
    }

    /** onDestroy. */
    public void release() {
        onDestroy();
    }

    /** onKeyUp. */
    public boolean handleKeyUp(int keyCode, android.view.KeyEvent event) {
        return onKeyUp(keyCode, event);
    }

    /** The owner's view model of this class (made the first time). */
    public <T extends w0_2> T get(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}

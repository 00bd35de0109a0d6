// Stand-in for the shrunk or merged class po.c_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Salesforce.
// Its roles, one per constructor: the Salesforce Mobile SDK's activity delegate (M = onCreate, N = onDestroy,
// O = onKeyUp, P = onResume; see com.salesforce.androidsdk.ui.SalesforceActivityDelegate), androidx's
// ViewModelProvider (C = get), Tink's PrimitiveSet (e = the primitives by prefix, f = the primary entry,
// g = the primitive class) and androidx's InputContentInfoCompat before API 25 (e, f, g = content address,
// description, link address).
package po;

import android.app.Activity;
import android.content.ClipDescription;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.w0_2;

import com.salesforce.androidsdk.ui.SalesforceActivityDelegate;

import java.util.concurrent.ConcurrentHashMap;

public class c_2 extends c_2PartOutside {
    private final SalesforceActivityDelegate delegate;
    private final ViewModelProvider provider;
    public Object e;
    public Object f;
    public Object g;

    /** The activity delegate of this activity. */
    public c_2(Activity activity) {
        this.delegate = new SalesforceActivityDelegate(activity);
        this.provider = null;
    }

    /** The activity delegate of this activity (the form Kotlin callers reach with a ComponentActivity). */
    public c_2(ComponentActivity activity) {
        this((Activity) activity);
    }

    /** The view-model provider of this owner. */
    public c_2(ViewModelStoreOwner owner) {
        this.delegate = null;
        this.provider = new ViewModelProvider(owner);
    }

    /** An empty primitive set for primitives of this class. */
    public c_2(Class<?> primitiveClass) {
        this.delegate = null;
        this.provider = null;
        this.e = new ConcurrentHashMap<>();
        this.g = primitiveClass;
    }

    /** Content info: the content's address, its description and the link it came from. */
    public c_2(Uri contentUri, ClipDescription description, Uri linkUri, int unused1, int unused2) {
        this.delegate = null;
        this.provider = null;
        this.e = contentUri;
        this.f = description;
        this.g = linkUri;
    }

    public void M() {
        delegate.onCreate();
    }

    public void N() {
        delegate.onDestroy();
    }

    public boolean O(int keyCode, KeyEvent event) {
        return delegate.onKeyUp(keyCode, event);
    }

    public void P() {
        delegate.onResume();
    }

    /** The view model of this class (made the first time). */
    public <T extends w0_2> T C(Class<T> modelClass) {
        return provider.get(modelClass);
    }

    /** Tink's PrimitiveSet.getPrimitive(identifier): the entries stored under this output prefix (empty when none). */
    public java.util.List<?> G(byte[] identifier) {
        Object entries = ((java.util.Map<?, ?>) e).get(new va.h_2(identifier));
        return entries == null ? java.util.Collections.emptyList() : (java.util.List<?>) entries;
    }
}

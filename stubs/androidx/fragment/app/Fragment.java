// Stand-in for androidx.fragment.app.Fragment (AndroidX fragment): a piece of an activity's screen with its own
// lifecycle, driven by the FragmentManager that holds it: attach, create, view (inflated into its container),
// start, resume and back down. It owns a lifecycle, a view model store and a child fragment manager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Moves a fragment through its states as its manager calls the perform methods in order. Every
 * perform method except performCreateView clears called, runs the subclass hook and throws through
 * checkCalled if the hook skipped super, then advances the lifecycle registry, the child u0_2 and
 * state where these apply. Going down, the children and the registry move before the hook runs.
 * The manager, host and child manager are set only from performAttach until performDetach.
 */
public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    static final int INITIALIZING = -1;
    static final int ATTACHED = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int ACTIVITY_CREATED = 4;
    static final int STARTED = 5;
    static final int RESUMED = 7;

    int state = INITIALIZING;
    Bundle arguments;
    Bundle savedFragmentState;
    String tag;
    int containerId;
    boolean added;
    boolean removing;
    boolean called;
    FragmentManager fragmentManager;
    FragmentActivity host;
    Fragment parentFragment;
    u0_2 childFragmentManager;
    ViewGroup container;
    View view;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;
    private boolean hasOptionsMenu;
    private boolean retainInstance;

    public Fragment() {
    }

    // ----- identity and arguments -----

    public void setArguments(Bundle args) {
        if (fragmentManager != null && fragmentManager.isStateSaved()) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final String getTag() {
        return tag;
    }

    public final int getId() {
        return containerId;
    }

    // ----- host -----

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public final u0_2 getChildFragmentManager() {
        if (childFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return childFragmentManager;
    }

    public final boolean isAdded() {
        return host != null && added;
    }

    public final boolean isResumed() {
        return state >= RESUMED;
    }

    public final boolean isVisible() {
        // There is no hidden check because this stub has no hide, while AndroidX's isVisible also
        // requires the fragment not to be hidden.
        return isAdded() && view != null && view.getWindowToken() != null
                && view.getVisibility() == View.VISIBLE;
    }

    // ----- owners -----

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    // ----- view -----

    public View getView() {
        return view;
    }

    public LayoutInflater getLayoutInflater() {
        // Builds a fresh clone of the activity's inflater on every call and has no
        // onGetLayoutInflater hook, unlike AndroidX, which caches the inflater it gets from
        // onGetLayoutInflater.
        return requireActivity().getLayoutInflater().cloneInContext(requireActivity());
    }

    // ----- activity calls -----

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** Starts intent for a result that comes back to this fragment's onActivityResult. */
    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Asks the host activity for permissions; the result comes back through the activity. */
    public final void requestPermissions(String[] permissions, int requestCode) {
        // The request goes straight to the activity, so the fragment never receives the result,
        // unlike AndroidX, which delivers it to the fragment's onRequestPermissionsResult.
        requireActivity().requestPermissions(permissions, requestCode);
    }

    /** Keeps the fragment across its host's re-creation (this manager re-creates none, so the flag is kept). */
    public void setRetainInstance(boolean retain) {
        retainInstance = retain;
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        if (hasOptionsMenu != hasMenu) {
            hasOptionsMenu = hasMenu;
            if (isAdded()) {
                host.invalidateOptionsMenu();
            }
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /** Whether the fragment's UI is shown to the user: always, as nothing here hides an added fragment. */
    public boolean getUserVisibleHint() {
        return true;
    }

    // ----- lifecycle callbacks for subclasses -----

    public void onAttach(Context context) {
        called = true;
        if (host != null) {
            called = false;
            onAttach((Activity) host);
        }
    }

    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        called = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        called = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        called = true;
    }

    public void onStart() {
        called = true;
    }

    public void onResume() {
        called = true;
    }

    public void onPause() {
        called = true;
    }

    public void onStop() {
        called = true;
    }

    public void onDestroyView() {
        called = true;
    }

    public void onDestroy() {
        called = true;
    }

    public void onDetach() {
        called = true;
    }

    // ----- driven by the FragmentManager -----

    private void checkCalled(String method) {
        if (!called) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super." + method + "()");
        }
        called = false;
    }

    void performAttach(FragmentManager manager, FragmentActivity activity, Fragment parent) {
        fragmentManager = manager;
        host = activity;
        parentFragment = parent;
        childFragmentManager = new u0_2(activity, this);
        called = false;
        onAttach((Context) activity);
        checkCalled("onAttach");
        state = ATTACHED;
    }

    void performCreate(Bundle savedInstanceState) {
        called = false;
        onCreate(savedInstanceState);
        checkCalled("onCreate");
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        childFragmentManager.dispatchState(CREATED);
        state = CREATED;
    }

    void performCreateView(ViewGroup parentContainer, Bundle savedInstanceState) {
        container = parentContainer;
        view = onCreateView(getLayoutInflater(), parentContainer, savedInstanceState);
        if (view != null) {
            if (parentContainer != null && view.getParent() == null) {
                parentContainer.addView(view);
            }
            onViewCreated(view, savedInstanceState);
        }
        state = VIEW_CREATED;
    }

    void performActivityCreated(Bundle savedInstanceState) {
        called = false;
        onActivityCreated(savedInstanceState);
        checkCalled("onActivityCreated");
        childFragmentManager.dispatchState(ACTIVITY_CREATED);
        state = ACTIVITY_CREATED;
    }

    void performStart() {
        called = false;
        onStart();
        checkCalled("onStart");
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        childFragmentManager.dispatchState(STARTED);
        state = STARTED;
    }

    void performResume() {
        called = false;
        onResume();
        checkCalled("onResume");
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        childFragmentManager.dispatchState(RESUMED);
        state = RESUMED;
    }

    void performPause() {
        childFragmentManager.dispatchState(STARTED);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        state = STARTED;
        called = false;
        onPause();
        checkCalled("onPause");
    }

    void performStop() {
        childFragmentManager.dispatchState(ACTIVITY_CREATED);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        state = ACTIVITY_CREATED;
        called = false;
        onStop();
        checkCalled("onStop");
    }

    void performDestroyView() {
        childFragmentManager.dispatchState(CREATED);
        state = CREATED;
        called = false;
        onDestroyView();
        checkCalled("onDestroyView");
        if (view != null && container != null) {
            container.removeView(view);
        }
        view = null;
        container = null;
    }

    void performDestroy() {
        childFragmentManager.dispatchState(INITIALIZING);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        state = ATTACHED;
        called = false;
        onDestroy();
        checkCalled("onDestroy");
        if (viewModelStore != null && !host.isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }

    void performDetach() {
        state = INITIALIZING;
        called = false;
        onDetach();
        checkCalled("onDetach");
        host = null;
        fragmentManager = null;
        parentFragment = null;
        childFragmentManager = null;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(getClass().getSimpleName()).append('{')
                .append(Integer.toHexString(System.identityHashCode(this))).append('}');
        if (containerId != 0) {
            text.append(" id=0x").append(Integer.toHexString(containerId));
        }
        if (tag != null) {
            text.append(" tag=").append(tag);
        }
        return text.toString();
    }
}

// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX fragment): a ComponentActivity that hosts
// fragments: its fragment manager follows the activity's lifecycle, and results of activities a fragment started
// go back to that fragment.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import java.util.HashMap;
import java.util.Map;

/**
 * Owns one u0_2 and moves it with the activity's callbacks, marking its state saved from
 * onSaveInstanceState or onStop until the next onCreate, onStart or onResume. A fragment's request
 * gets a generated code, with a flag bit and a counter above the 16 request bits, which maps back
 * to that fragment and its own code in onActivityResult.
 */
public class FragmentActivity extends ComponentActivity {
    private static final int FRAGMENT_REQUEST_FLAG = 0x40000000;

    private static final class FragmentRequest {
        final Fragment fragment;
        final int requestCode;

        FragmentRequest(Fragment fragment, int requestCode) {
            this.fragment = fragment;
            this.requestCode = requestCode;
        }
    }

    private final u0_2 fragments = new u0_2(this, null);
    private final Map<Integer, FragmentRequest> fragmentRequests = new HashMap<>();
    private int nextFragmentRequest;

    public u0_2 getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.setStateSaved(false);
        fragments.dispatchState(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        fragments.setStateSaved(false);
        super.onStart();
        fragments.dispatchState(Fragment.ACTIVITY_CREATED);
        fragments.dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        fragments.setStateSaved(false);
        super.onResume();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.dispatchState(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragments.setStateSaved(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.setStateSaved(true);
        fragments.dispatchState(Fragment.ACTIVITY_CREATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.dispatchState(Fragment.INITIALIZING);
    }

    /** Starts intent for fragment; the result goes to the fragment's onActivityResult with requestCode. */
    @SuppressWarnings("deprecation")
    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1);
            return;
        }
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        int code = FRAGMENT_REQUEST_FLAG | ((nextFragmentRequest++ & 0x3fff) << 16) | requestCode;
        fragmentRequests.put(code, new FragmentRequest(fragment, requestCode));
        startActivityForResult(intent, code);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentRequest request = fragmentRequests.remove(requestCode);
        if (request != null) {
            request.fragment.onActivityResult(request.requestCode, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

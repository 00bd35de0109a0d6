// Stand-in for androidx.activity.result.ActivityResultRegistry (AndroidX activity): keeps registered contracts by
// key, gives each launch a request code, and when the result comes back for that code parses it with the
// contract and hands it to the callback. A callback bound to a lifecycle gets results only while started; a
// result that comes earlier waits for the start.
package androidx.activity.result;

import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.HashMap;
import java.util.Map;

public abstract class ActivityResultRegistry {
    private static final int INITIAL_REQUEST_CODE = 0x10000;

    private final Map<Integer, String> requestCodeToKey = new HashMap<>();
    private final Map<String, Integer> keyToRequestCode = new HashMap<>();
    private final Map<String, Registration> keyToRegistration = new HashMap<>();
    private final Map<String, ActivityResult> pendingResults = new HashMap<>();
    private final Map<String, Object> parsedPendingResults = new HashMap<>();
    private int nextRequestCode = INITIAL_REQUEST_CODE;

    private static final class Registration {
        final ActivityResultContract<?, ?> contract;
        a_2 callback;
        LifecycleEventObserver observer;
        Lifecycle lifecycle;

        Registration(ActivityResultContract<?, ?> contract) {
            this.contract = contract;
        }
    }

    /**
     * Starts what the contract asks for under requestCode: the owner starts the intent (or asks for
     * permissions) and later calls dispatchResult with the same code.
     */
    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input);

    /** Registers without a lifecycle: results go to the callback at once until unregister. */
    public final <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        registerKey(key);
        Registration registration = new Registration(contract);
        registration.callback = callback;
        keyToRegistration.put(key, registration);
        deliverPending(key, registration);
        return launcher(key, contract);
    }

    /** Registers bound to owner's lifecycle, which must not have started yet. */
    public final <I, O> ActivityResultLauncher<I> register(String key, LifecycleOwner owner,
            ActivityResultContract<I, O> contract, a_2 callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + owner + " is attempting to register while current state is "
                    + lifecycle.getCurrentState() + ". LifecycleOwners must call register before they are STARTED.");
        }
        registerKey(key);
        Registration registration = new Registration(contract);
        registration.lifecycle = lifecycle;
        registration.observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    registration.callback = callback;
                    deliverPending(key, registration);
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registration.callback = null;
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    unregister(key);
                }
            }
        };
        keyToRegistration.put(key, registration);
        lifecycle.addObserver(registration.observer);
        return launcher(key, contract);
    }

    private <I, O> ActivityResultLauncher<I> launcher(String key, ActivityResultContract<I, O> contract) {
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                Integer requestCode = keyToRequestCode.get(key);
                if (requestCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                            + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered "
                            + "before calling launch().");
                }
                onLaunch(requestCode, contract, input);
            }

            @Override
            public void unregister() {
                ActivityResultRegistry.this.unregister(key);
            }
        };
    }

    private void registerKey(String key) {
        if (keyToRequestCode.containsKey(key)) {
            return;
        }
        int requestCode = nextRequestCode++;
        requestCodeToKey.put(requestCode, key);
        keyToRequestCode.put(key, requestCode);
    }

    final void unregister(String key) {
        Integer requestCode = keyToRequestCode.remove(key);
        if (requestCode != null) {
            requestCodeToKey.remove(requestCode);
        }
        Registration registration = keyToRegistration.remove(key);
        if (registration != null && registration.lifecycle != null) {
            registration.lifecycle.removeObserver(registration.observer);
        }
        pendingResults.remove(key);
        parsedPendingResults.remove(key);
    }

    private void deliverPending(String key, Registration registration) {
        if (parsedPendingResults.containsKey(key)) {
            registration.callback.a(parsedPendingResults.remove(key));
        }
        ActivityResult pending = pendingResults.remove(key);
        if (pending != null) {
            registration.callback.a(registration.contract.parseResult(pending.getResultCode(), pending.getData()));
        }
    }

    /** Hands a result that came back for requestCode to its callback; false if the code is not ours. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Registration registration = keyToRegistration.get(key);
        if (registration != null && registration.callback != null) {
            registration.callback.a(registration.contract.parseResult(resultCode, data));
        } else {
            pendingResults.put(key, new ActivityResult(resultCode, data));
        }
        return true;
    }

    /** Hands a result known without starting anything (a synchronous result) to the callback. */
    public final boolean dispatchResult(int requestCode, Object result) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Registration registration = keyToRegistration.get(key);
        if (registration != null && registration.callback != null) {
            registration.callback.a(result);
        } else {
            parsedPendingResults.put(key, result);
        }
        return true;
    }
}

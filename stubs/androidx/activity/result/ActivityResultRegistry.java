// Stand-in for androidx.activity.result.ActivityResultRegistry: keys get request codes, launches go to onLaunch, and results come back by request code to the key's callback (or wait for it).
package androidx.activity.result;

import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public abstract class ActivityResultRegistry {
    private final Map<String, Integer> keyToRc = new HashMap<>();
    private final Map<Integer, String> rcToKey = new HashMap<>();
    private final Map<String, ActivityResultContract<?, ?>> contracts = new HashMap<>();
    private final Map<String, ActivityResultCallback<?>> callbacks = new HashMap<>();
    // Keys launched and not yet answered: their codes are kept even when unregistered, so a result after recreation finds them.
    private final HashSet<String> launchedKeys = new HashSet<>();
    // Results that came while no callback was registered: parsed ones (synchronous) and raw ones.
    private final Map<String, Object> parkedResults = new HashMap<>();
    private final Map<String, ActivityResult> pendingResults = new HashMap<>();
    /**
     * Codes are handed out in order from 0x10000: the first key gets 65536 and the next 65537.
     * AndroidX instead picks each new code at random from 0x10000 up.
     */
    private int nextRequestCode = 0x10000;

    /** Starts what the contract asks for; the answer comes back through dispatchResult with requestCode. */
    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input);

    @SuppressWarnings("unchecked")
    public final <I, O> activity.ActivityLauncher<I> register(String key, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        if (!keyToRc.containsKey(key)) {
            int rc = nextRequestCode++;
            keyToRc.put(key, rc);
            rcToKey.put(rc, key);
        }
        contracts.put(key, contract);
        callbacks.put(key, callback);
        if (parkedResults.containsKey(key)) {
            callback.onActivityResult((O) parkedResults.remove(key));
        }
        ActivityResult pending = pendingResults.remove(key);
        if (pending != null) {
            callback.onActivityResult(contract.parseResult(pending.getResultCode(), pending.getData()));
        }
        return new activity.ActivityLauncher<I>() {
            @Override
            public void launch(I input) {
                Integer rc = keyToRc.get(key);
                if (rc == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                launchedKeys.add(key);
                try {
                    // No ActivityOptionsCompat reaches onLaunch here, unlike AndroidX, whose
                    // launch and onLaunch also take launch options.
                    onLaunch(rc, contract, input);
                } catch (RuntimeException e) {
                    launchedKeys.remove(key);
                    throw e;
                }
            }

            @Override
            public void unregister() {
                ActivityResultRegistry.this.unregister(key);
            }
        };
    }

    final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer rc = keyToRc.remove(key);
            if (rc != null) {
                rcToKey.remove(rc);
            }
        }
        contracts.remove(key);
        callbacks.remove(key);
        parkedResults.remove(key);
        pendingResults.remove(key);
    }

    /** A started activity answered: true when requestCode was one of this registry's. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ActivityResultCallback callback = callbacks.get(key);
        if (callback != null && launchedKeys.remove(key)) {
            callback.onActivityResult(contracts.get(key).parseResult(resultCode, data));
        } else {
            parkedResults.remove(key);
            pendingResults.put(key, new ActivityResult(resultCode, data));
        }
        return true;
    }

    /** A result known without starting anything (a contract's synchronous result). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <O> boolean dispatchResult(int requestCode, O result) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        ActivityResultCallback callback = callbacks.get(key);
        if (callback == null) {
            pendingResults.remove(key);
            parkedResults.put(key, result);
        } else {
            callback.onActivityResult(result);
        }
        return true;
    }

    public final void onSaveInstanceState(Bundle outState) {
        ArrayList<String> keys = new ArrayList<>(keyToRc.keySet());
        ArrayList<Integer> codes = new ArrayList<>();
        for (String key : keys) {
            codes.add(keyToRc.get(key));
        }
        outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", keys);
        outState.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", codes);
        outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(launchedKeys));
        Bundle pending = new Bundle();
        for (Map.Entry<String, ActivityResult> e : pendingResults.entrySet()) {
            // Each pending result is split into an int and a parcelable in its own bundle.
            // AndroidX puts the ActivityResult itself into the saved bundle, so state saved by one
            // is not read back by the other.
            Bundle result = new Bundle();
            result.putInt("code", e.getValue().getResultCode());
            result.putParcelable("data", e.getValue().getData());
            pending.putBundle(e.getKey(), result);
        }
        outState.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", pending);
    }

    public final void onRestoreInstanceState(Bundle savedState) {
        if (savedState == null) {
            return;
        }
        ArrayList<String> keys = savedState.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        ArrayList<Integer> codes = savedState.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        if (keys == null || codes == null) {
            return;
        }
        ArrayList<String> launched = savedState.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
        if (launched != null) {
            launchedKeys.addAll(launched);
        }
        for (int i = 0; i < keys.size(); i++) {
            keyToRc.put(keys.get(i), codes.get(i));
            rcToKey.put(codes.get(i), keys.get(i));
            nextRequestCode = Math.max(nextRequestCode, codes.get(i) + 1);
        }
        Bundle pending = savedState.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
        if (pending != null) {
            for (String key : pending.keySet()) {
                Bundle result = pending.getBundle(key);
                pendingResults.put(key, new ActivityResult(result.getInt("code"), (Intent) result.getParcelable("data")));
            }
        }
    }
}

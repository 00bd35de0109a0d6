// Stand-in for the shrunk g.c_2: the activity library's ActivityResultContracts merged into one class that picks
// its contract by kind. Kind 1 is RequestMultiplePermissions (input String[], result Map of granted flags), the
// one the app uses.
package g;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class c_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract<Object, Object> contract;

    @SuppressWarnings("unchecked")
    public c_2(int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown activity result contract kind " + kind);
        }
        ActivityResultContract<?, ?> chosen = new ActivityResultContracts.RequestMultiplePermissions();
        this.contract = (ActivityResultContract<Object, Object>) chosen;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}

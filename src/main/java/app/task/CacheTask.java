/*
 * Runs one of two updates chosen by type. Type 0 rewrites the user stored under the key with the
 * new value and keeps its existing timestamp, or 0 when no user exists. Any other type passes
 * value and key to f_2.s0.
 */
package app.task;

import com.bumptech.glide.f_2;

import user.ScreenNavigator;

import app.util4.AppHelpers;

public final class CacheTask implements Task2 {
    public final int type;
    public final String key;
    public final int value;

    public CacheTask(String key, int value, int type) {
        this.type = type;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        int type = this.type;
        int value = this.value;
        String key = this.key;
        switch (type) {
            case 0:
                ScreenNavigator userObject = AppHelpers.getUserByUuid(key);
                AppHelpers.updateUser(new ScreenNavigator(key, value, userObject != null ? userObject.timestamp : 0L));
                return;
            default:
                f_2.s0(value, key);
                return;
        }
    }
}

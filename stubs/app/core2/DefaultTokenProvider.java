// Stand-in for the reporting SDK's merged provider group app.core2.DefaultTokenProvider (picked by
// kind). Kind 5: the app token of a request builder's request (the token the SDK was built with).
package app.core2;

import net.ellazo.TokenProvider;
import prefs.SettingsManager;

public final class DefaultTokenProvider implements TokenProvider {
    public final Object owner;
    public final int kind;

    public DefaultTokenProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String getToken() {
        switch (kind) {
            case 5:
                return SettingsManager.getAppToken();
            default:
                throw new IllegalStateException("DefaultTokenProvider kind " + kind + " is not written yet");
        }
    }
}

// Stand-in for the reporting SDK's feature requests sender (enums.FeatureRequestSubmitter): a new
// feature request goes to the SDK's server (POST /feature_reqs); the callbacks hear true once the
// server has it, or the error.
package enums;

import com.instabug.library.networkv2.NetworkManager;

import net.ellazo.KeyValue;
import net.ellazo.RequestBuilder;
import net.ellazo.RequestCallbacks;

import requests.FeatureRequest;

public final class FeatureRequestSubmitter {
    public static FeatureRequestSubmitter instance;
    public final int kind;
    private final NetworkManager networkManager = new NetworkManager();

    public FeatureRequestSubmitter(int kind) {
        this.kind = kind;
    }

    /** Sends the request on the calling thread. */
    public void submit(FeatureRequest request, RequestCallbacks callbacks) {
        RequestBuilder builder = new RequestBuilder();
        builder.method = "POST";
        builder.path = "/feature_reqs";
        builder.addParam(new KeyValue("title", request.title));
        builder.addParam(new KeyValue("description", request.description));
        builder.addParam(new KeyValue("name", request.userName));
        builder.addParam(new KeyValue("email", request.userEmail));
        builder.addParam(new KeyValue("push_token", request.pushToken));
        networkManager.doRequestOnSameThread(NetworkManager.NORMAL, builder.build(), new RequestCallbacks() {
            @Override
            public void onSucceeded(Object response) {
                callbacks.onSucceeded(Boolean.TRUE);
            }

            @Override
            public void onFailed(Object error) {
                callbacks.onFailed(error);
            }
        });
    }
}

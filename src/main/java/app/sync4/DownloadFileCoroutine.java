/*
 * Fetches one file's content through the view model's REST client. When the result passes its f()
 * check and decodes to non-null text, the text is stored in the view model's fileContent. The
 * request path is assembled from the current user's communityId and the given fileId, and the
 * whole exchange happens in a single pass of invokeSuspend.
 */
package app.sync4;

import com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager;

import common.UserSession;
import text.StringBuilderHelper;

import java.io.InputStream;
import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DownloadFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Encoding name handed to MainViewModel.readStream for decoding the returned stream.
     */
    public final String encoding;
    public final String fileId;
    public final MainViewModel viewModel;

    public DownloadFileCoroutine(MainViewModel viewModel, String fileId, String encoding, Continuation completion) {
        super(2, completion);
        this.fileId = fileId;
        this.viewModel = viewModel;
        this.encoding = encoding;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        return new DownloadFileCoroutine(this.viewModel, this.fileId, this.encoding, completion);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        DownloadFileCoroutine downloadFileCoroutine = (DownloadFileCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        downloadFileCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        java.lang.Object ignored = yo.o_2.g;
        MobileSyncSDKManager.J();
        // UserSession must already have a current user, because its communityId is read without a
        // check. Example: communityId "c1" and fileId "f9" give
        // "/services/data/v55.0/connect/communities/c1/files/f9/content?v=1".
        String url = StringBuilderHelper.appendBoth(StringBuilderHelper.newBuilderWith("/services/data/v55.0/connect/communities/", UserSession.getInstance().getCurrentUser().communityId, "/files/"), this.fileId, "/content?v=1");
        yo.o_2 request = new yo.o_2(1, url, (okhttp3.RequestBody) null, (HashMap) null);
        MainViewModel mainViewModel = this.viewModel;
        yo.p_2 response = mainViewModel.getRestClient().c(request);
        if (response.f()) {
            InputStream stream = response.b();
            String encoding = this.encoding;
            // Null is passed as the third argument here, where the state-holder variant passes the
            // fileId.
            String content = MainViewModel.readStream(stream, encoding, null);
            // A null decode, or a result failing f(), leaves fileContent at its previous value.
            if (content != null) {
                mainViewModel.fileContent.setValue(content);
            }
        }
        return Unit.INSTANCE;
    }
}

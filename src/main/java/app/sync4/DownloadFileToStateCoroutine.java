/*
 * Fetches one file's content for the current community user and passes the decoded text to a
 * caller-owned holder. From the view model it uses only the REST client. The request, decoding and
 * write all happen in one run of invokeSuspend, with no suspension.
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

/**
 * Downloads a file's content over REST, like DownloadFileCoroutine, but writes the text into the
 * caller-supplied stateHolder instead of fileContent (only when the response is accepted).
 */
public final class DownloadFileToStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String encoding;
    public final String fileId;
    /**
     * Owned by the caller, so separate launches can deliver different files into different
     * holders.
     */
    public final k0.a1_2 stateHolder;
    public final MainViewModel viewModel;

    /**
     * Argument order differs from DownloadFileCoroutine: the holder comes first, then the view
     * model, file id and encoding.
     */
    public DownloadFileToStateCoroutine(k0.a1_2 stateHolder, MainViewModel mainViewModel, String fileId, String encoding, Continuation completion) {
        super(2, completion);
        this.fileId = fileId;
        this.viewModel = mainViewModel;
        this.encoding = encoding;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        // Every captured value, including the holder, is copied into the fresh instance.
        return new DownloadFileToStateCoroutine(this.stateHolder, this.viewModel, this.fileId, this.encoding, completion);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        DownloadFileToStateCoroutine downloadFileToStateCoroutine = (DownloadFileToStateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        downloadFileToStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        java.lang.Object ignored = yo.o_2.g;
        MobileSyncSDKManager.J();
        // The current user's communityId is read directly, so a signed-in user must exist.
        // Example: communityId "c1" and fileId "f9" end in
        // ".../communities/c1/files/f9/content?v=1".
        StringBuilder builder = StringBuilderHelper.newBuilderWith("/services/data/v55.0/connect/communities/", UserSession.getInstance().getCurrentUser().communityId, "/files/");
        String fileId = this.fileId;
        String url = StringBuilderHelper.appendBoth(builder, fileId, "/content?v=1");
        yo.o_2 request = new yo.o_2(1, url, (okhttp3.RequestBody) null, (HashMap) null);
        yo.p_2 response = this.viewModel.getRestClient().c(request);
        // The holder is written only when the response is accepted and the decoded text is
        // non-null. Otherwise the previous value stays.
        if (response.f()) {
            InputStream stream = response.b();
            String encoding = this.encoding;
            // The fileId is passed as the third argument here, where DownloadFileCoroutine passes
            // null.
            String content = MainViewModel.readStream(stream, encoding, fileId);
            if (content != null) {
                this.stateHolder.setValue(content);
            }
        }
        return Unit.INSTANCE;
    }
}

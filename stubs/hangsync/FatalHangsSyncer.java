// Stand-in for the reporting SDK's fatal hang syncer under the name hangsync.FatalHangsSyncer: after
// one hang's attachments went up, the next stored hang is synced.
package hangsync;

import android.content.Context;

import hangs.HangAttachments;

public interface FatalHangsSyncer {
    void syncNext(Context context, HangAttachments sent);
}

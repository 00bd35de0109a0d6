// Stand-in for the reporting SDK's fatal hang with its files (hangs.HangAttachments): the hang and
// the attachments still to send.
package hangs;

import java.util.ArrayList;
import java.util.List;

public final class HangAttachments {
    public final HangInfo hangInfo = new HangInfo();

    public static final class HangInfo {
        public String id;
        public final List files = new ArrayList();
    }
}

// Link of androidx.appcompat.widget.c_2 (Reporting members). Stand-in: see c_2.java.
// The reporting SDK's click listeners merged into c_2 (kind d, target e, argument f). Kind 2: a chat
// message's action button opens the action's address.
package androidx.appcompat.widget;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.MessageAction;

public class c_2PartReporting implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        c_2 self = (c_2) this;
        if (self.d == 2 && self.f instanceof MessageAction) {
            MessageAction action = (MessageAction) self.f;
            if (action.url != null) {
                Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(action.url));
                open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(open);
            }
        }
    }
}

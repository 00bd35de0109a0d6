// Stand-in for the reporting SDK's attachments directory supplier (app.di.AttachmentDirectoryProvider):
// a function from a context to the directory the SDK keeps report attachments in.
package app.di;

import android.content.Context;

public final class AttachmentDirectoryProvider implements oq.c_2 {
    public static final AttachmentDirectoryProvider instance = new AttachmentDirectoryProvider();

    private AttachmentDirectoryProvider() {
    }

    @Override
    public Object invoke(Object context) {
        return app.util3.AppUtils.getAttachmentDirectory((Context) context);
    }
}

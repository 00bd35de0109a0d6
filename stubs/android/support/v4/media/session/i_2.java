// Stand-in for android.support.v4.media.session.MediaControllerCompat.MediaControllerImplApi21 (AndroidX media,
// shrunk to i_2): the platform MediaController for a session token.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaController;

public class i_2 {
    final MediaController controller;

    public i_2(Context context, MediaSessionCompat.Token sessionToken) {
        this.controller = new MediaController(context, sessionToken.token);
    }
}

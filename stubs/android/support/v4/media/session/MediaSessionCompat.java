// Stand-in for android.support.v4.media.session.MediaSessionCompat (AndroidX media): its Token wraps the platform
// session token.
package android.support.v4.media.session;

import android.media.session.MediaSession;

public class MediaSessionCompat {
    public static final class Token {
        final MediaSession.Token token;

        public Token(MediaSession.Token token) {
            this.token = token;
        }
    }
}

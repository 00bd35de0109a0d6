/*
 * Forwards a MediaPlayer completion event to the held PlayerController by calling
 * onPlaybackCompleted, without passing on the finished player object.
 */
package app.media;

import android.media.MediaPlayer;

import app.player.PlayerController;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayerController controller;

    public MediaCompletionListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.controller.onPlaybackCompleted();
    }
}

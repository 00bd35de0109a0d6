/*
 * Bridges MediaPlayer's prepared callback to a PlayerController. It hands the fixed code 1, set in
 * the constructor, to onPlayerPrepared, and does not forward the prepared player object.
 */
package app.media;

import android.media.MediaPlayer;

import app.player.PlayerController;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PlayerController controller;
    public final int key;

    public MediaPreparedListener(PlayerController controller) {
        this.controller = controller;
        this.key = 1;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        PlayerController target = this.controller;
        int code = this.key;
        target.onPlayerPrepared(code);
    }
}

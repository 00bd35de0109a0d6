// Stand-in for the reporting SDK's chat audio player (reporting, family 6): told when prepared and when playback completes.
package app.player;

/**
 * The chat's audio player as its media player listeners see it: told when the player is prepared
 * (with the listener's key) and when playback completes. The held chat list's player
 * (app.playback.PlayerCache, passed to MediaCompletionListener) is one.
 */
public interface PlayerController {
    void onPlayerPrepared(int key);

    void onPlaybackCompleted();
}

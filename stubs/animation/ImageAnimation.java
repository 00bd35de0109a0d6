// Stand-in for the animated drawable a Glide target watches under a made-up name (the drawable whose
// animation ended, as the target's animation callback receives it); the target reads nothing of it.
package animation;

public interface ImageAnimation {
}

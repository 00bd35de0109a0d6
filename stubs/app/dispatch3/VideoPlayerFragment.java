// Stand-in for the reporting SDK type app.dispatch3.VideoPlayerFragment: named by the SDK code in the tree as a type only (no member of it is used).
package app.dispatch3;

public class VideoPlayerFragment {
}

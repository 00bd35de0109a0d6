// Stand-in for the reporting SDK's screen corner (app.layout2.Corner): where the video recording
// button sits (bottom right unless the app sets another).
package app.layout2;

public enum Corner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}

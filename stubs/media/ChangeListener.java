// Stand-in for the reporting SDK type media.ChangeListener: what the screenshot observer tells of a
// screenshot the user took (the image file's path).
package media;

public interface ChangeListener {
    void onScreenshotTaken(String path);
}

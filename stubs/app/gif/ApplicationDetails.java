// Stand-in for Glide's GifDrawable.GifState under the name app.gif.ApplicationDetails: the constant state
// of a GIF drawable (app.gif.EventScheduler), which holds its frame loader (app.gif.DiaryProductRow).
package app.gif;

public class ApplicationDetails {
    public final DiaryProductRow frameLoader;

    public ApplicationDetails(DiaryProductRow frameLoader) {
        if (frameLoader == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.frameLoader = frameLoader;
    }
}

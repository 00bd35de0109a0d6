package app.banner;

/**
 * A pick in an option list made (FormChangeCallback, ProductSelectionCallback): the list has set its
 * selection state before it calls back, and the callback reads it from there.
 */
public interface BannerCallback {
    void onComplete(boolean result);
}

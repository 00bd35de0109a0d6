package app.banner;

/**
 * What a list pick or a dismiss shows or hides (SelectItemAction shows it once an item is picked,
 * DismissActionRunner hides it); the screen that holds it says what it is.
 */
public interface BannerController {
    void setVisible(boolean visible);
}

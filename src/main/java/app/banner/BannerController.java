package app.banner;

/**
 * What a list pick or a dismiss shows or hides (SelectItemAction shows it once an item is picked,
 * DismissActionRunner hides it); which screen holds one, no file says.
 */
public interface BannerController {
    void setVisible(boolean visible);
}

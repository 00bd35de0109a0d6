package banner;

/**
 * A pick in an option list made (SwitchableCallback, the custom product types): the list has set its
 * selection state before it calls back.
 */
public interface BannerListener {
    void onChanged(boolean enabled);
}

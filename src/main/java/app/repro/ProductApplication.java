package app.repro;

/**
 * The user step VisualUserStep copies field by field (its screen, view and event, when it happened
 * and whether it is active). No file of the tree builds one.
 */
public final class ProductApplication {
    public long date;
    public boolean active;
    public String screenshotId;
    public String screenName;
    public String eventType;
    public String screenId;
    public String viewId;
    public String viewTag;
    public String view;
    public String parentScreenId;
}

/*
 * Serializable snapshot of one visual user step, copied field by field from a ProductApplication.
 * eventType starts as "UNKNOWN", but the same constructor overwrites it with the source's value.
 * toString covers the screen fields, event type and date, then appends the view through a helper;
 * viewId, viewTag and active are left out.
 */
package app.repro;

import app.text.InstabugUtils;

import java.io.Serializable;

public final class VisualUserStep implements Serializable {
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

    public VisualUserStep(ProductApplication productApplication) {
        super();

        // Overwritten below, so a null eventType in the source leaves this field null.
        this.eventType = "UNKNOWN";
        this.parentScreenId = productApplication.parentScreenId;
        this.screenName = productApplication.screenName;
        this.screenshotId = productApplication.screenshotId;
        this.screenId = productApplication.screenId;
        this.eventType = productApplication.eventType;
        this.date = productApplication.date;
        this.view = productApplication.view;
        this.viewId = productApplication.viewId;
        this.viewTag = productApplication.viewTag;
        this.active = productApplication.active;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VisualUserStep{parentScreenId='")
        .append(parentScreenId)
                .append("', screenName='")
        .append(screenName)
                .append("', screenshotId='")
        .append(screenshotId)
                .append("', screenId='")
        .append(screenId)
                .append("', eventType='")
        .append(eventType)
                .append("', date=")
        .append(date)
                .append(", view='");
        // appendBoth receives the builder, the view and the closing "'}" text that finish the
        // string.
        return InstabugUtils.appendBoth(sb, view, "'}");
    }
}

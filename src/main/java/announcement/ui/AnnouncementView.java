/*
 * Marker type for announcement views; it adds nothing to BaseView.
 */
package announcement.ui;

import app.views.BaseView;

public interface AnnouncementView extends BaseView {
}

/*
 * Marker view contract for the announcement screen; adds nothing to BaseView.
 */
package app.announcements;

import defaults.BaseView;
public interface AnnouncementContract extends BaseView {
}

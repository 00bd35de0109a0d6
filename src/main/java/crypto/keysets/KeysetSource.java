/*
 * Marker interface that adds no members of its own to BaseView.
 */
package crypto.keysets;

import app.views.BaseView;

public interface KeysetSource extends BaseView {
}

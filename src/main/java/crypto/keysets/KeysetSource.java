package crypto.keysets;

import views.BaseView;

/**
 * Marker interface that adds no members to BaseView.
 */
public interface KeysetSource extends BaseView {
}

package ixredex;

import defaults.BaseView;
/**
 * Declares no members; the view holder casts implementations to RensaFenFragment on click.
 */
public interface DorvoViaListener extends BaseView {
}

/*
 * View contract the reporting presenter uses, exposing its Context and four text accessors.
 */
package app.instabug.consent;

import android.content.Context;

import defaults.BaseView;

public interface ReportingView extends BaseView {
    Context getContext();
    String getTitle();
    String getSubtitle();
    String getTitleText();
    String getHintText();
}

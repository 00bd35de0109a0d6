// Stand-in for the reporting SDK's survey screen base (com.instabug.survey.ui.a_2, a shrunk name;
// the first commit casts the survey screen to it): a BaseFragmentActivity that shows a survey and is
// told when the user puts the survey off until later (J).
package com.instabug.survey.ui;

import com.instabug.library.core.ui.BaseFragmentActivity;

import surveymodel.Survey;

public abstract class a_2 extends BaseFragmentActivity {
    /** The user put the survey off: it is kept as dismissed (it may show again later) and the screen closes. */
    public abstract void J(Survey survey);
}

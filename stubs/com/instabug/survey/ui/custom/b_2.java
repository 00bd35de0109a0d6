// Stand-in for the reporting SDK's NPS score listener (com.instabug.survey.ui.custom.b_2): told the
// score (0 to 10) the user picked on the NPS view.
package com.instabug.survey.ui.custom;

public interface b_2 {
    void c(int score);
}

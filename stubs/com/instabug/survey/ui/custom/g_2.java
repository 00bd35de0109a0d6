// Stand-in for the reporting SDK type com.instabug.survey.ui.custom.g_2: named by the SDK code in the tree as a type only (no member of it is used).
package com.instabug.survey.ui.custom;

public interface g_2 {
}

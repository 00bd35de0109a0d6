// Stand-in for the reporting SDK's callbacks of a dialog's three choices (app.survey.DialogActionCallback):
// the positive, negative and neutral buttons (the rating prompt's Rate, Never and Later).
package app.survey;

public interface DialogActionCallback {
    void onPositiveClick();

    void onNegativeClick();

    void onNeutralClick();
}

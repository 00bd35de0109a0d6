// Stand-in for the reporting SDK type app.survey.DialogActionCallback: named by the SDK code in the tree as a type only (no member of it is used).
package app.survey;

public interface DialogActionCallback {
}

/*
 * The three states a capture passes through: started, failed or completed.
 */
package app.treatment.ui;

public enum CaptureState {
    STARTED,
    FAILED,
    COMPLETED
}

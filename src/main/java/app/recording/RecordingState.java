/*
 * The two states a recording button's icon tells apart when it picks its label.
 */
package app.recording;

public enum RecordingState {
    RECORDING,
    STOPPED
;
   }

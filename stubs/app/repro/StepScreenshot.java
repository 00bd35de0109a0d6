// Stand-in for the reporting SDK's visual user step screenshot (app.repro.StepScreenshot): the
// screenshot file's name and the screen orientation it was taken in. The shrunk code merged the
// error body of an OAuth refresh answer into the same name (errorCode, errorDescription).
package app.repro;

public class StepScreenshot {
    public String name;
    public String orientation;
    public String errorCode;
    public String errorDescription;
    /** The OAuth refresh error body's message (the body has one message: the description). */
    public String errorMessage;

    public StepScreenshot(String name) {
        this.name = name;
    }

    public StepScreenshot(String errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorMessage = errorDescription;
    }

    @Override
    public String toString() {
        return name != null ? name : errorCode + ": " + errorDescription;
    }
}

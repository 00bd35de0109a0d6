/*
 * Mutable holder for one step. toString renders it as "screenName - stepType" and prints null
 * fields as "null".
 */
package app.repro;

public final class ScreenStep {
    public String screenName;
    public JsonValueFormatter screenshotRef;
    public String stepType;

    public ScreenStep() {
    }

    @Override
    public final String toString() {
        return this.screenName + " - " + this.stepType;
    }
}

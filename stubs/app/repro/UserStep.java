// Stand-in for the reporting SDK's visual user step (app.repro.UserStep): its place in the steps and
// its screenshot.
package app.repro;

public class UserStep {
    public int index;
    public Object screenshot;
}

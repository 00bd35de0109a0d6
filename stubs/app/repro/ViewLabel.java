// Stand-in for the reporting SDK's readable label of a view (app.repro.ViewLabel): its text.
package app.repro;

public class ViewLabel {
    public final String text;

    public ViewLabel(String text) {
        this.text = text;
    }
}

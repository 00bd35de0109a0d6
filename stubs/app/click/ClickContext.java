// Stand-in for the reporting SDK type app.click.ClickContext: what an attachment's click in the
// report screen holds, the report fragment it happened in.
package app.click;

public class ClickContext {
    public Object fragment;
}

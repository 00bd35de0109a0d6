// Stand-in for the reporting SDK's chat message action (app.model.MessageAction): a button of a
// message (its title and where it leads).
package app.model;

public class MessageAction {
    public String title;
    public String url;
    public String type;
}

// The app's own members of lg.a_2.
package lg;

public class a_2PartApp extends a_2PartWidgets {
}

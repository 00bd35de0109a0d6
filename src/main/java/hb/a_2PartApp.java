// The app's own members of hb.a_2.
package hb;

public class a_2PartApp extends a_2PartUi {
}

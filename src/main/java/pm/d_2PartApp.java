// The app's own members of pm.d_2.
package pm;

public class d_2PartApp extends d_2PartReporting {
}

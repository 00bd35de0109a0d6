// The app's own members of l.e_2.
package l;

public class e_2PartApp extends e_2PartOutside {
}

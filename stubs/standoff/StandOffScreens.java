// Stand-in for the shrunk or merged class standoff.StandOffScreens: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Androidx.
package standoff;

public class StandOffScreens extends StandOffScreensPartApp {
}

// Stand-in for the shrunk or merged class app.text.OffsetPacker: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Ui.
package app.text;

public class OffsetPacker extends OffsetPackerPartApp {
}

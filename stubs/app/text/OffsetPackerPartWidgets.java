// Link of app.text.OffsetPacker (Widgets members). Stand-in: see OffsetPacker.java.
package app.text;

public class OffsetPackerPartWidgets {
}

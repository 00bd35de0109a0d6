// The app's own members of app.text.OffsetPacker.
package app.text;

public class OffsetPackerPartApp extends OffsetPackerPartWidgets {
}

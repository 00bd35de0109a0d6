// Stand-in for the reporting SDK type app.diagnostics.MelvomexApplicationType: named by the SDK code in the tree as a type only (no member of it is used).
package app.diagnostics;

public class MelvomexApplicationType {
}

// Stand-in for the reporting SDK type app.repro.MelvomexApplicationType: named by the SDK code in the tree as a type only (no member of it is used).
package app.repro;

public class MelvomexApplicationType {
}

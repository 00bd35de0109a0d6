// Stand-in for the reporting SDK type app.gif.ApplicationDetails: named by the SDK code in the tree as a type only (no member of it is used).
package app.gif;

public class ApplicationDetails {
}

// Stand-in for the reporting SDK type app.conversion.ConversionChain: named by the SDK code in the tree as a type only (no member of it is used).
package app.conversion;

public class ConversionChain {
}

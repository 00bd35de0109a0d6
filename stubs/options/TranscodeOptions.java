// Stand-in for the reporting SDK type options.TranscodeOptions: named by the SDK code in the tree as a type only (no member of it is used).
package options;

public class TranscodeOptions {
}

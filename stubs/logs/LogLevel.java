// Stand-in for the reporting SDK type logs.LogLevel: named by the SDK code in the tree as a type only (no member of it is used).
package logs;

public class LogLevel {
}

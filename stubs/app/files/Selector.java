// Stand-in for the reporting SDK's file selector (app.files.Selector): picks what an operation works
// on (a file, a directory, a span) from its input.
package app.files;

public interface Selector {
    Object invoke(Object input);
}

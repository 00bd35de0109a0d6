// Stand-in for the reporting SDK's reporting container contract (reporting.ReportingContainer): what
// the report's screens (the repro steps list, ...) know of the screen that hosts them.
package reporting;

public interface ReportingContainer {
    /** Makes the fragment container ready to show the fragment of that container id. */
    void prepareFragmentContainer(int containerId);
}

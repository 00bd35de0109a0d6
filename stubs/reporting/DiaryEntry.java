// Stand-in for the reporting SDK's report screen callback (reporting.DiaryEntry): what a fragment of
// the report flow needs of the screen that hosts it (ReportingContainerActivity implements it); the
// repro step preview takes its host as one to change the screen's title while it shows.
package reporting;

public interface DiaryEntry {
}

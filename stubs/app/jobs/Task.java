// Stand-in for the reporting SDK type app.jobs.Task: named by the SDK code in the tree as a type only (no member of it is used).
package app.jobs;

public class Task {
}

// Stand-in for the reporting SDK type survey.models.Survey: named by the SDK code in the tree as a type only (no member of it is used).
package survey.models;

public class Survey {
}

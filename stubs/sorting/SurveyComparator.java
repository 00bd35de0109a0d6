// Stand-in for the reporting SDK's merged comparator (sorting.SurveyComparator), picked by kind. Kind
// 6 (made by the surveys validator): surveys in the order they should show, the most recently
// dismissed last (never-dismissed ones first), then by id.
package sorting;

import java.util.Comparator;

import surveymodel.Survey;

public final class SurveyComparator implements Comparator<Survey> {
    public final Object owner;
    public final int kind;

    public SurveyComparator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int compare(Survey first, Survey second) {
        if (kind != 6) {
            throw new IllegalStateException("SurveyComparator kind " + kind + " is not written yet");
        }
        int byDismissal = Long.compare(first.localState.dismissedAt, second.localState.dismissedAt);
        return byDismissal != 0 ? byDismissal : Long.compare(first.id, second.id);
    }
}

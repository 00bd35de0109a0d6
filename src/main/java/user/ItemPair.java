/*
 * Holds two SurveyActionHandler references, both fixed at construction; either may be null.
 */
package user;

import app.work2.SurveyActionHandler;

public final class ItemPair {
    public final SurveyActionHandler first;
    public final SurveyActionHandler second;

    public ItemPair(SurveyActionHandler first, SurveyActionHandler second) {
        this.first = first;
        this.second = second;
    }
}

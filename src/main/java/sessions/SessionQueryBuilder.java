package sessions;

import common.LazyValue;
import kotlin.Pair;

import java.util.ArrayList;

import app.database.MediaUtils;

import kotlin.collections.CollectionsKt;

/**
 * A helper for building session queries.
 */
public final class SessionQueryBuilder {

    public static final SessionQueryBuilder instance = new SessionQueryBuilder();
    public static final LazyValue sessionsQuery =
            new LazyValue(EffluentApplicationType.INSTANCE);

    /**
     * Builds a selection matching sessions by their serial.
     *
     * @param sessionIds
     * @return a {@link Pair} where the first argument is the selection and second one
     * containing the serials as selection arguments
     */
    public static Pair buildSessionFilter(ArrayList sessionIds) {
        // Selection and arguments come from the same list, so the placeholders and the serials
        // stay aligned one to one.
        String filter = "session_serial IN ".concat(MediaUtils.joinParenthesized(sessionIds));
        ArrayList<String> serializedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sessionIds, 10));
        // Every element must be a non-null Number, or the loop throws. Ids pass as their long
        // value, so 3.9 becomes "3".
        for (Number id : (ArrayList<Number>) sessionIds)
            serializedIds.add(String.valueOf(id.longValue()));
        ArrayList paramaters = MediaUtils.wrapAsItems(serializedIds);
        return new Pair(filter, paramaters);
    }

}

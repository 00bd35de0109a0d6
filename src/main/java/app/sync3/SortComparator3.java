/*
 * Chains a primary comparator with a tie-breaker chosen by kind. For kinds 0 and 1, database holds
 * a GetDataFromLocalDB; for every other kind it holds a second Comparator. The delegate always
 * decides first, and only a zero result reaches the tie-breaker.
 */
package app.sync3;

import app.hash.CompareHelper;
import com.application.dairy.diary.login.repo.GetDataFromLocalDB;

import java.util.Comparator;

public final class SortComparator3<T> implements Comparator<T> {
    public final int kind;
    public final Comparator<T> delegate;
    public final Object database;

    public SortComparator3(Comparator<T> comparator, Object obj, int i) {
        this.kind = i;
        this.delegate = comparator;
        this.database = obj;
    }

    @Override
    public final int compare(T t1, T t2) {
        switch (this.kind) {
            case 0: {
                int compare = this.delegate.compare(t1, t2);
                if (compare != 0) {
                    return compare;
                }
                // Ties go to the Integer that toSortByHours returns for each lastDoseTime, with a
                // null time treated as 0; kind 0 passes t1's value first.
                GetDataFromLocalDB db = (GetDataFromLocalDB) this.database;
                Long user_insemination_time = ((AllTreatmentModel) t1).lastDoseTime;
                long inseminationTime = (user_insemination_time != null ? user_insemination_time : 0L);
                Integer sortHours = db.toSortByHours(inseminationTime);
                Long user_insemination_time2 = ((AllTreatmentModel) t2).lastDoseTime;
                return CompareHelper.compareNullable(sortHours, db.toSortByHours((user_insemination_time2 != null ? user_insemination_time2 : 0L)));
            }

            case 1: {
                int compare2 = this.delegate.compare(t1, t2);
                if (compare2 != 0) {
                    return compare2;
                }
                GetDataFromLocalDB db2 = (GetDataFromLocalDB) this.database;
                // This is the same tie-breaker with t1 and t2 swapped. For example, with 2 for t1
                // and 5 for t2, kind 0 compares (2, 5) and kind 1 compares (5, 2).
                Long user_insemination_time3 = ((AllTreatmentModel) t2).lastDoseTime;
                long inseminationTime2 = (user_insemination_time3 != null ? user_insemination_time3 : 0L);
                Integer sortHours2 = db2.toSortByHours(inseminationTime2);
                Long user_insemination_time4 = ((AllTreatmentModel) t1).lastDoseTime;
                return CompareHelper.compareNullable(sortHours2, db2.toSortByHours((user_insemination_time4 != null ? user_insemination_time4 : 0L)));
            }

            default: {
                int compare3 = this.delegate.compare(t1, t2);
                if (compare3 != 0) {
                    return compare3;
                }
                // Other kinds expect Map.Entry elements and break ties by comparing their keys
                // with the comparator held in database.
                return ((Comparator) this.database).compare(((java.util.Map.Entry) t1).getKey(), ((java.util.Map.Entry) t2).getKey());
            }
        }
    }
}

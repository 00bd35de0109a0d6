/*
 * Holds the context, the start id and a tracker built from the dispatcher's h.j DAO with a null
 * second argument; construction does no other work.
 */
package app.alarm;

import android.content.Context;

import d5.r_2;

public final class ConstraintsCommandHandler {
    public final Context context;
    public final int startId;
    public final i5.c_2 tracker;

    static {
        r_2.d("ConstraintsCmdHandler");
    }

    public ConstraintsCommandHandler(Context context, int startId, g5.j_2 dispatcher) {
        this.context = context;
        this.startId = startId;
        m5.i_2 systemIdDao = dispatcher.h.j;
        this.tracker = new i5.c_2(systemIdDao, null);
    }
}

/*
 * Supplies the base class with one of three fixed DELETE statements chosen by kind: 0 removes
 * SystemIdInfo rows matching both work_spec_id and generation, 1 removes them by work_spec_id
 * alone, and any other value removes worktag rows.
 */
package app.work2;

import m4.x_2;

public final class DeleteSystemIdInfoQuery extends l.e_2 {

    public final int kind;
    public final Object owner;

    public DeleteSystemIdInfoQuery(Object owner, x_2 database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String f() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 1:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}

/*
 * Serializable holder of four immutable boolean flags, all true when built with no arguments.
 * toString joins them as one, two, three, four, whatever the field declaration order.
 */
package app.report;

import java.io.Serializable;

public final class ReportFlags implements Serializable {
    public final boolean flagFour;
    public final boolean flagOne;
    public final boolean flagThree;
    public final boolean flagTwo;

    public ReportFlags() {
        this.flagOne = true;
        this.flagTwo = true;
        this.flagThree = true;
        this.flagFour = true;
    }

    public boolean getFlagFour() {
        return this.flagFour;
    }
    public ReportFlags(boolean flagOne, boolean flagTwo, boolean flagThree, boolean flagFour) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
    }

    @Override
    public String toString() {
        // With flags true, false, true, true the result is "true, false, true, true".
        StringBuilder sb = new StringBuilder();
        sb.append(this.flagOne);
        sb.append(", ");
        sb.append(this.flagTwo);
        sb.append(", ");
        sb.append(this.flagThree);
        sb.append(", ");
        sb.append(this.flagFour);
        return sb.toString();
    }
}

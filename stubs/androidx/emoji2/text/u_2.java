// Stand-in for the reporting SDK's merged class androidx.emoji2.text.u_2 (a kind picks which one an
// object is). Kind 1: the name a safe runner logs its failures under (androidx.appcompat.app.u_2's
// e, as in "SessionsConfigMapper").
package androidx.emoji2.text;

public class u_2 {
    public final String name;
    public final int kind;

    public u_2(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name;
    }
}

// Stand-in for the reporting SDK type np.a_2: named by the SDK code in the tree as an interface its classes implement.
package np;

public interface a_2 {
    void accept(Object value);
}

// Stand-in for the shrunk y2.n_2, an interface the merged g.a_2 implements beside Glide's pools (its
// members are not called anywhere).
package y2;

public interface n_2 {
}

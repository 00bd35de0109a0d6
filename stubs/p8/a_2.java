// Stand-in for the shrunk p8.a_2 (Glide's FactoryPools.Factory): create() makes a new pooled object.
package p8;

public interface a_2 {
    Object create();
}

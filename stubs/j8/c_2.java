// Stand-in for the shrunk j8.c_2 (Glide's ResourceDecoderRegistry.Entry): a = the data class, b = the
// resource class, c = the decoder between them.
package j8;

public class c_2 {
    public final Class<?> a;
    public final Class<?> b;
    public final v7.n_2 c;

    public c_2(Class<?> dataClass, Class<?> resourceClass, v7.n_2 decoder) {
        this.a = dataClass;
        this.b = resourceClass;
        this.c = decoder;
    }
}

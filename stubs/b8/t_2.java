// Stand-in for the shrunk b8.t_2 (Glide's ByteArrayLoader.Converter): k(bytes) = convert, b() =
// getDataClass.
package b8;

public interface t_2 {
    Object k(byte[] bytes);

    Class b();
}

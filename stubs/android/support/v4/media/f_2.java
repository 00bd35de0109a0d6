// Stand-in for the reporting SDK type android.support.v4.media.f_2: named by the SDK code in the tree as a type only (no member of it is used).
package android.support.v4.media;

public class f_2 {
}

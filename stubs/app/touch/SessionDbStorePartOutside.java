// Link of app.touch.SessionDbStore (Outside members: Glide's GifBitmapProvider, kind 3). Stand-in:
// see SessionDbStore.java. The top's first (the y7.d_2 bitmap pool) and second (the y7.h_2 array
// pool) are reached here as ((SessionDbStore) this).first and .second.
package app.touch;

public class SessionDbStorePartOutside {
}

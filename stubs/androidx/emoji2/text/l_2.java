// Stand-in for androidx.emoji2.text.EmojiCompat (AndroidX emoji2, shrunk to l_2): c (isConfigured), a (get), b
// (getLoadState) and e, the helper that finds emoji boundaries. The app never configures EmojiCompat, so c stays
// false and callers take their platform path.
package androidx.emoji2.text;

public class l_2 {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;

    private static volatile l_2 instance;

    /** The emoji boundary helper (the library's CompatInternal): -1 where there is no emoji. */
    public static class Helper {
        /** getEmojiEnd. */
        public int A(int offset, CharSequence text) {
            return -1;
        }

        /** getEmojiStart. */
        public int B(int offset, CharSequence text) {
            return -1;
        }
    }

    public final Helper e = new Helper();
    private final int loadState = LOAD_STATE_LOADING;

    private l_2() {
    }

    public static boolean c() {
        return instance != null;
    }

    public static l_2 a() {
        l_2 current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return current;
    }

    public int b() {
        return loadState;
    }
}

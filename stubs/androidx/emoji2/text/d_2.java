// Stand-in for androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28 (AndroidX
// emoji2, shrunk to d_2): the package's signatures (API 28: still through GET_SIGNATURES, as the library does).
package androidx.emoji2.text;

public class d_2 extends c_2 {
}

// Stand-in for the reporting SDK's invocation result listener (welcome.WelcomeMessageListener): told
// the result of an invocation the app asked for (null when it was dismissed).
package welcome;

public interface WelcomeMessageListener {
    void onResult(Object result);
}

// Stand-in for the reporting SDK's web vitals (vitals.WebVitals): the metric keys a web view trace
// keeps (largest contentful paint, first input delay, cumulative layout shift).
package vitals;

public final class WebVitals {
    public static final String[] supportedKeys = {"lcp", "fid", "cls"};

    private WebVitals() {
    }
}

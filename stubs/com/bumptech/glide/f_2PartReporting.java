// Link of com.bumptech.glide.f_2 (Reporting members). Stand-in: see f_2.java.
package com.bumptech.glide;

public class f_2PartReporting extends f_2PartApp {

    // d, e: the two sets of event types that the SDK's event filter (app.work2.CommonUtils.matchesFilter)
    // checks against its allow and deny switches; no file names their members, so both are empty and
    // every event passes.
    public static final java.util.Set<String> d = java.util.Collections.emptySet();
    public static final java.util.Set<String> e = java.util.Collections.emptySet();
}

/*
 * Lists the five diagnostics table names in a fixed order, as a single constant list.
 */
package diagnostics4;

import com.bumptech.glide.f_2;

import java.util.List;

public abstract class DiagnosticsTables {
    public static final List tableNames = f_2.y0(new String[]{"sdk_events", "diagnostics_custom_traces",
            "custom_traces_attributes", "non_fatal", "non_fatal_occurrence"});
}

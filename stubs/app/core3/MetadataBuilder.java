// Stand-in for the reporting SDK's report metadata builder (app.core3.MetadataBuilder): a new metadata
// map of a report, keyed by the id it is built for (the report's or its session's), which the report
// fills as it is put together.
package app.core3;

import java.util.LinkedHashMap;
import java.util.Map;

public class MetadataBuilder {

    public static Map<String, Object> build(String id) {
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("id", id);
        return metadata;
    }
}

// Stand-in for the reporting SDK's incident metadata (metadata.IncidentMetadata): the uuid that ties an
// incident (a fatal hang, a crash) to the session it happened in.
package metadata;

public class IncidentMetadata {
    public final String uuid;

    public IncidentMetadata(String uuid) {
        this.uuid = uuid;
    }
}

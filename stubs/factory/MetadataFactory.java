// Stand-in for the reporting SDK's incident metadata factory (factory.MetadataFactory): a new incident
// gets a new uuid.
package factory;

import java.util.UUID;

import metadata.IncidentMetadata;

public final class MetadataFactory {
    private MetadataFactory() {
    }

    public static IncidentMetadata createIncidentMetadata() {
        return new IncidentMetadata(UUID.randomUUID().toString());
    }
}

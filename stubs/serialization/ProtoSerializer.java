// Stand-in for androidx.datastore.core.Serializer (DataStore): turns the stored value into bytes and back.
package serialization;

import java.io.FileInputStream;
import java.io.IOException;

public interface ProtoSerializer {
    Object readFrom(FileInputStream input);

    void writeTo(Object value, ProtoOutput output) throws IOException;
}

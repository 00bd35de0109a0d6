// Stand-in for androidx.datastore.preferences.PreferencesProto.StringSet.Builder (DataStore's generated message
// builder): builds a StringSetProto.
package protos;

import androidx.datastore.preferences.protobuf.x_2;

public final class StringSetBuilder extends x_2 {
    StringSetBuilder(StringSetProto start) {
        super(start);
    }
}

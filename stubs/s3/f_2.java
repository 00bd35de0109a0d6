// Stand-in for androidx.datastore.preferences.core.Preferences (DataStore, shrunk to s3.f_2): a map of
// preference keys to values; s3.a_2 is the mutable kind.
package s3;

public abstract class f_2 {
}

// Stand-in for the reporting SDK's cache migration (migration.CacheMigration, by kind): how the values
// of one cache are moved into another. Kind 0 keeps each key and value as they are.
package migration;

public class CacheMigration {
    public final int kind;

    public CacheMigration(int kind) {
        this.kind = kind;
    }

    public String migrateKey(String key) {
        return key;
    }

    public Object migrateValue(Object value) {
        return value;
    }
}

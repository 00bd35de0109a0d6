/*
 * Describes the user table: its name, the uuid and last_seen column names, and the default
 * SchemaType. The no-argument constructor fixes all four values, and the final fields never change
 * afterwards.
 */
package user;

public final class UserSchema {
    public final SchemaType schema;
    public final String lastSeenColumn;
    public final String uuidColumn;
    public final String tableName;

    public UserSchema() {
        SchemaType schemaType = SchemaType.defaultSchema;
        String tableName = "user";
        String uuidColumn = "uuid";
        String lastSeenColumn = "last_seen";
        this.tableName = tableName;
        this.uuidColumn = uuidColumn;
        this.lastSeenColumn = lastSeenColumn;
        this.schema = schemaType;
    }
}

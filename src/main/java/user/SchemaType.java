package user;

/**
 * The schema a table description is built on (UserSchema takes defaultSchema). No line of the tree
 * reads a member of it beyond defaultSchema.
 */
public final class SchemaType {
    public static final SchemaType defaultSchema = new SchemaType();
}

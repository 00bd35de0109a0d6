/*
 * Abstract serializable base whose subclasses share a public CrashMetadata field.
 */
package app.core3;

import java.io.Serializable;

public abstract class BaseJsonEntry implements Serializable {
    public CrashMetadata metadata;
}

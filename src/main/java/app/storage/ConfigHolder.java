/*
 * Holds a caller-given string together with the default task registry, both fixed at construction.
 */
package app.storage;

import app.convert.ConvertibleBase;
import app.core.tasks.TaskRegistry;

public final class ConfigHolder extends ConvertibleBase {
    public final TaskRegistry source;
    public final String value;

    public ConfigHolder(String str) {
        this.source = TaskRegistry.DEFAULT;
        this.value = str;
    }
}

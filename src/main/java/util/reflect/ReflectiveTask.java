/*
 * A single-method task whose execute may throw reflection or JSON exceptions.
 */
package util.reflect;

import org.json.JSONException;

public interface ReflectiveTask {
  Object execute() throws IllegalAccessException, NoSuchFieldException, JSONException;
}

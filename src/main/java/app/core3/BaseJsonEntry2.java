/*
 * Abstract base joining the JsonSerializable contract with Java serialization, without members.
 */
package app.core3;

import app.json.JsonSerializable;
import java.io.Serializable;

public abstract class BaseJsonEntry2 implements JsonSerializable, Serializable {
}

/*
 * Exposes a shared constant Set holding the two key strings application_token and uuid.
 */
package app.constants2;

import mj.a_2;

import java.util.Set;

public abstract class IdentifierKeys {

    public static final Set KEYS = a_2.W(new String[]{"application_token", "uuid"});
}

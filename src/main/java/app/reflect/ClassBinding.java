/*
 * Immutable pairing of a class with the ResourceAdapter bound to it.
 */
package app.reflect;

import app.adapter.ResourceAdapter;

public final class ClassBinding {


    public final Class type;
    public final ResourceAdapter factory;

    public ClassBinding(Class type, ResourceAdapter factory) {
        this.type = type;
        this.factory = factory;
    }

}

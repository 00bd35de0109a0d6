// Stand-in for Glide's load path under a made-up name (app.conversion.ConversionChain): the data,
// resource and transcode classes, its decode paths (app.conversion.ConversionStep) and the list pool it
// is built with (app.reflect.ReflectionCache builds the empty one).
package app.conversion;

import java.util.List;

public class ConversionChain {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List steps;
    public final Object listPool;

    public ConversionChain(Class dataClass, Class resourceClass, Class transcodeClass, List steps, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.steps = steps;
        this.listPool = listPool;
    }
}

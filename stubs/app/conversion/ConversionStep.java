// Stand-in for Glide's decode path under a made-up name (app.conversion.ConversionStep): the data,
// resource and transcode classes, the decoders, the transcoder and the list pool it is built with
// (app.reflect.ReflectionCache builds the empty one).
package app.conversion;

import java.util.List;

import app.defaults.ApmEmptyState;

public class ConversionStep {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decoders;
    public final ApmEmptyState transcoder;
    public final Object listPool;

    public ConversionStep(Class dataClass, Class resourceClass, Class transcodeClass, List decoders,
            ApmEmptyState transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }
}

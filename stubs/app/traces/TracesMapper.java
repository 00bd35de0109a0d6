// Stand-in for the reporting SDK's custom traces mapper app.traces.TracesMapper: the shared object the
// traces request provider keeps in the registry (no member of it is called).
package app.traces;

public final class TracesMapper {
}

// Stand-in for app.tracing.TraceConsumer (put in family 3 by shared/gaps/families.md, from its use): the
// consumer that the reporting SDK's UI trace callbacks (app.trace.IdCallback, IdTaskCallable,
// TraceCaptureCallback) hand on to the trace handler they create. The code names it as a type only: no
// member of it is called, so it has none.
package app.tracing;

public interface TraceConsumer {
}

// Stand-in for the Rollbar SDK's throwable wrapper under the made-up name payload.RollbarPayload; the
// work is in ho.a_2.
package payload;

public final class RollbarPayload extends ho.a_2 {
    public RollbarPayload(Throwable throwable) {
        super(throwable);
    }
}

/*
 * Signals an HTTP 429 response; its period value alone decides equality, hashing and the printed
 * form.
 */
package net.rentarex;

public final class RateLimitedException extends RequestException {

    public static final int ZERO = 0;
    /**
     * Set once by the constructor, and the only thing equals and hashCode use, so two instances
     * with the same period are equal whatever their stack traces.
     */
    public final int period;

    public RateLimitedException(int i) {
        super(429, "");
        this.period = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RateLimitedException)) {
            return false;
        }
        if (this.period == ((RateLimitedException) obj).period) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.period);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RateLimitedException(period=");
        sb.append(this.period);
        sb.append(')');
        return sb.toString();
    }
}

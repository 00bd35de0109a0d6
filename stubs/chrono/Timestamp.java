// Stand-in for the reporting SDK's UTC timestamp (chrono.Timestamp).
package chrono;

public final class Timestamp implements Comparable<Timestamp> {
    public final long epochMillis;

    private Timestamp(long epochMillis) {
        this.epochMillis = epochMillis;
    }

    public static Timestamp fromEpochMillis(long epochMillis) {
        return new Timestamp(epochMillis);
    }

    @Override
    public int compareTo(Timestamp other) {
        return Long.compare(epochMillis, other.epochMillis);
    }
}

/*
 * Immutable event holding a boolean flag and a millisecond timestamp.
 */
package unnamed;

public final class TimedFlag extends TimedEvent {
    public final boolean enabled;
    public final long timestampMillis;

    public TimedFlag(long timestampMillis, boolean enabled) {
        this.timestampMillis = timestampMillis;
        this.enabled = enabled;
    }
}

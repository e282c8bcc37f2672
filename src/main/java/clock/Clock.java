package clock;

/**
 * A source of the current time in milliseconds; ClockSource says which clock.
 */
public interface Clock {
    long now();
}

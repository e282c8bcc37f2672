/*
 * Six distinct, field-less instances that act as status markers, compared only by reference since
 * the class defines no equals or state.
 */
package dev.norletor.haki.preference;

public final class ConfigStatus {
    public static final ConfigStatus FETCHING = new ConfigStatus();
    public static final ConfigStatus FETCHED = new ConfigStatus();
    public static final ConfigStatus FAILED = new ConfigStatus();
    public static final ConfigStatus ACTIVATED = new ConfigStatus();
    public static final ConfigStatus UPDATED = new ConfigStatus();
    public static final ConfigStatus ERROR = new ConfigStatus();
}

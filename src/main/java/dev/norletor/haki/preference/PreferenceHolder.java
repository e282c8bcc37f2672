package dev.norletor.haki.preference;

/**
 * Marker interface with no members, so implementing it requires no behavior.
 */
public interface PreferenceHolder {
}

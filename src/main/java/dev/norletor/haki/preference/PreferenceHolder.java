package dev.norletor.haki.preference;

import kotlin.reflect.KProperty;

/**
 * Listener that BasePreferences notifies after a preference property was written.
 */
public interface PreferenceHolder {
    void onSharedPrefChanged(KProperty<?> property);
}

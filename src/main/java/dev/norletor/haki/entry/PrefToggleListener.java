package dev.norletor.haki.entry;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;

/**
 * Writes the switch state into one HakiDebugger preference. The kind field picks which one.
 */
public final class PrefToggleListener implements CompoundButton.OnCheckedChangeListener {
    // 0 writes popupFullscreen, any other value writes popupInline
    public final int kind;

    public PrefToggleListener(int i) {
        kind = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                HakiDebugger hakiDebugger = HakiDebugger.INSTANCE;
                Boolean valueOf = Boolean.valueOf(isChecked);
                hakiDebugger.getClass();
                KProperty[] properties = HakiDebugger.properties;
                // The descriptor index must stay paired with its delegate: 1 for popupFullscreen
                // here, 2 for popupInline below.
                HakiDebugger.popupFullscreen.writeValue(hakiDebugger, properties[1], valueOf);
                break;
            default:
                HakiDebugger hakiDebugger2 = HakiDebugger.INSTANCE;
                Boolean valueOf2 = Boolean.valueOf(isChecked);
                hakiDebugger2.getClass();
                KProperty[] properties2 = HakiDebugger.properties;
                HakiDebugger.popupInline.writeValue(hakiDebugger2, properties2[2], valueOf2);
                break;
        }
    }
}

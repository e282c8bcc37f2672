/*
 * Writes the checked state of a toggle straight into one of two HakiDebugger popup settings, so a
 * single listener class can serve both switches.
 */
package dev.norletor.haki.entry;

import android.widget.CompoundButton;

public final class PrefToggleListener implements CompoundButton.OnCheckedChangeListener {
    // 0 writes popupFullscreen, any other value writes popupInline
    public final int kind;

    public PrefToggleListener(int i) {
        kind = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The kind is fixed at construction, so each instance always writes the same setting every
        // time it is toggled.
        switch (kind) {
            case 0:
                HakiDebugger hakiDebugger = HakiDebugger.INSTANCE;
                Boolean valueOf = Boolean.valueOf(isChecked);
                hakiDebugger.getClass();
                hakiDebugger.setPopupFullscreen(valueOf);
                break;
            default:
                HakiDebugger hakiDebugger2 = HakiDebugger.INSTANCE;
                Boolean valueOf2 = Boolean.valueOf(isChecked);
                hakiDebugger2.getClass();
                hakiDebugger2.setPopupInline(valueOf2);
                break;
        }
    }
}

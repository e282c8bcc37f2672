package dev.norletor.haki.ads.factory;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.inline.InlineAdSource;

import noop.NoopNative;

public final class NativeUnit extends HakiInline implements InlineAdSource {
    // The one-argument form: the fallback is the default (no-op) unit.
    public NativeUnit(InlineAdSource unit) {
        this(unit, 2);
    }

    // Bit 1 of defaults selects a default unit, bit 2 a default fallback.
    public NativeUnit(InlineAdSource unit, int defaults) {
        // Example: defaults 2 keeps the given unit and adds a NoopNative fallback.
        this((defaults & 1) != 0 ? new NoopNative() : unit, (defaults & 2) != 0 ? new NoopNative() : null);
    }

    public NativeUnit(InlineAdSource unit, InlineAdSource fallback) {
        super(unit, fallback);
    }

    @Override
    public final AdType type() {
        return AdType.NATIVE;
    }
}

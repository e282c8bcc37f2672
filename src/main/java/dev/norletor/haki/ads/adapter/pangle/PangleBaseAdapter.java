package dev.norletor.haki.ads.adapter.pangle;

import dev.norletor.haki.ads.adapter.HakiInlineBase;
import dev.norletor.haki.ads.base.Network;

/**
 * Base Configuration for [HakiInlineBase]-typed adapters with [network] [PANGLE]
 */
public abstract class PangleBaseAdapter  extends HakiInlineBase {
	public PangleBaseAdapter(String unitId) {
		super(unitId);
	}
	/**
	 * Final, so every subclass reports PANGLE. The load listeners build NetworkInfo from it.
	 */
	@Override
	public final Network network() {
		return Network.PANGLE;
	}
}

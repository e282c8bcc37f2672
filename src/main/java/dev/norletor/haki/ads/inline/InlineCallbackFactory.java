/*
 * Builds an InlineCallbackGroup with the plus array first and cb last, then applies
 * AddDefaultConfig.INSTANCE to the group before returning it.
 */
package dev.norletor.haki.ads.inline;

import kotlin.jvm.internal.SpreadBuilder;

public abstract class InlineCallbackFactory {


  public static InlineCallbackGroup create(InlineImpressionCallback cb, InlineImpressionCallback[] plus){

      SpreadBuilder result = new SpreadBuilder(2);
      // plus [a, b] and cb c yield callbacks [a, b, c].
      result.addSpread(plus);
      result.add(cb);
      InlineImpressionCallback[] array = (InlineImpressionCallback[]) result.toArray(new InlineImpressionCallback[result.size()]);

      InlineCallbackGroup group = new InlineCallbackGroup(array);

      AddDefaultConfig block = AddDefaultConfig.INSTANCE;
      block.invoke(group);

      return group;
  }

}

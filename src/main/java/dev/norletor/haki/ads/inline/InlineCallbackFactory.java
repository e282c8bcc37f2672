package dev.norletor.haki.ads.inline;

import com.google.android.material.internal.r_2;

public abstract class InlineCallbackFactory {


  public static InlineCallbackGroup create(InlineImpressionCallback cb, InlineImpressionCallback[] plus){

      r_2 result = new r_2(2);
      result.e(plus);
      result.d(cb);
      InlineImpressionCallback[] array = (InlineImpressionCallback[]) result.n(new InlineImpressionCallback[result.m()]);

      InlineCallbackGroup group = new InlineCallbackGroup(array);

      // The block runs before the group is returned, so its effects come before any event.
      InlineVisitorKt$add$1 block = InlineVisitorKt$add$1.c;
      block.invoke(group);

      return group;
  }

}

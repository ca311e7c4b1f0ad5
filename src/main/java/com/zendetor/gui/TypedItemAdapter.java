/*
 * Multi-type list adapter that registers three item providers and takes each row's type from the
 * itemType field of the entry at that position.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TypedItemAdapter extends BaseProviderMultiAdapter {
  public TypedItemAdapter(ArrayList data) {
    super(data);
    Intrinsics.checkNotNullParameter(data, "data");
    addItemProvider(new TransTokenItemAdapter());
    addItemProvider(new TransTokenAdapter());
    addItemProvider(new NftChangeAdapter());
  }

  @Override
  public final int getItemType(List data, int i) {
    Intrinsics.checkNotNullParameter(data, "data");
    // Every entry must be a ProviderMultiEntity or the cast throws.
    return ((ProviderMultiEntity) data.get(i)).itemType;
  }
}

/*
 * Maps data-binding variable ids to their names for this module. It answers every layout lookup
 * with nothing: both binder methods return null, getLayoutId returns 0, and no dependent mappers
 * are listed. The id-to-name table is filled once, when the class loads.
 */
package com.zendetor.api;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Data-binding mapper of this module. The module has no layouts, so it binds nothing and knows no
 * layout tags; it only names the binding variable ids of BR.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Order matters, because an entry's index is its binding variable id: "_all" is id 0,
   * "viewModel" is id 27 and "walletNFT" is id 28. Inserting a name would shift every id after it.
   */
  private static final String[] BR_NAMES = {"_all", "addressInfo", "bf", "blockChain", "context",
      "fromData", "gasViewModel", "imageURI", "imageUrl", "isAAMode", "isChoiceMode", "itemNFT",
      "keyBoardShow", "logoURI", "nftInfo", "noRecordsTips", "noRecordsTitle", "pn", "position",
      "title", "toData", "token", "tokenJoin", "tokenName", "tokenTrans", "totalCount", "transInfo",
      "viewModel", "walletNFT"};

  private static final SparseArray<String> BR_LOOKUP = new SparseArray<String>(BR_NAMES.length);

  static {
    // Each index from 0 to 28 is stored against its name, so the lookup below is a direct key
    // read.
    for (int i = 0; i < BR_NAMES.length; i++) {
      BR_LOOKUP.put(i, BR_NAMES[i]);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0..28 is not in the table, so get returns null for it.
    return BR_LOOKUP.get(localId);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}

/*
 * Connects this module to Android data binding by turning variable ids into names and layout tags
 * into ids, and names four other mappers to be consulted alongside it. Its layout table holds no
 * entries, so it never creates a binding itself. The variable-name table mirrors the ids in BR.
 */
package network.particle.wallet_plugin.particle_wallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table is left empty, so get() returns the default 0 for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because the lookup always yields 0, this tag check is skipped and null is returned, meaning
    // this mapper has no binding for the layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // With an empty map, every non-null tag also maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 28. For example, 3 gives "blockChain".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 fits the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zendetor.api.DataBinderMapperImpl());
    result.add(new com.zendetor.base.DataBinderMapperImpl());
    result.add(new com.zendetor.gui.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 29 covers keys 0 to 28, one for each BR constant.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addressInfo");
      sKeys.put(2, "bf");
      sKeys.put(3, "blockChain");
      sKeys.put(4, "context");
      sKeys.put(5, "fromData");
      sKeys.put(6, "gasViewModel");
      sKeys.put(7, "imageURI");
      sKeys.put(8, "imageUrl");
      sKeys.put(9, "isAAMode");
      sKeys.put(10, "isChoiceMode");
      sKeys.put(11, "itemNFT");
      sKeys.put(12, "keyBoardShow");
      sKeys.put(13, "logoURI");
      sKeys.put(14, "nftInfo");
      sKeys.put(15, "noRecordsTips");
      sKeys.put(16, "noRecordsTitle");
      sKeys.put(17, "pn");
      sKeys.put(18, "position");
      sKeys.put(19, "title");
      sKeys.put(20, "toData");
      sKeys.put(21, "token");
      sKeys.put(22, "tokenJoin");
      sKeys.put(23, "tokenName");
      sKeys.put(24, "tokenTrans");
      sKeys.put(25, "totalCount");
      sKeys.put(26, "transInfo");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "walletNFT");
    }

    private InnerBrLookup() {
    }
  }
}

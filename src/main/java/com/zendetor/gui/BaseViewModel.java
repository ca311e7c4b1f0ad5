package com.zendetor.gui;

import com.walletconnect.LifecycleViewModel;

/**
 * Common base type for this package's view models; it adds nothing to LifecycleViewModel.
 */
public class BaseViewModel extends LifecycleViewModel {
  public BaseViewModel() {}
}

/*
 * An empty ViewModel subclass whose only member is a no-argument constructor.
 */
package com.zendetor.gui;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
  public BaseViewModel() {}
}

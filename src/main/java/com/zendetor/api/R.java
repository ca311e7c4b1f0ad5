package com.zendetor.api;

public final class R {
  private R() {
  }
}

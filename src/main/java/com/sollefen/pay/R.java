package com.sollefen.pay;

public final class R {
  private R() {
  }
}

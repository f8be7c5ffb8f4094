/*
 * Forwards results from an RxJava subscription to SettingsActivity$2: call casts each value to
 * Boolean, so a value of any other type throws ClassCastException, and passes it to
 * _lambda$deletePaymentMethod$0.
 */
package org.velrebex.app.screens.settings;

import rx.functions.Action1;

final class  DeletePaymentMethodSuccessAction implements Action1 {
  private final SettingsActivity$2 outer;

  private DeletePaymentMethodSuccessAction(SettingsActivity$2 outer) {
    this.outer = outer;
  }

  public static Action1 lambdaFactory$(SettingsActivity$2 outer) {
    return new DeletePaymentMethodSuccessAction(outer);
  }

  @Override
  public void call(Object result) {
    this.outer._lambda$deletePaymentMethod$0((Boolean)result);
  }
}

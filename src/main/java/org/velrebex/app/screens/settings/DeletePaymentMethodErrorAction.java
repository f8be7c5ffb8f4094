/*
 * Forwards errors from an RxJava subscription to SettingsActivity$2: the factory wraps the given
 * outer object, and call casts each received value to Throwable before passing it to
 * _lambda$deletePaymentMethod$1.
 */
package org.velrebex.app.screens.settings;

import rx.functions.Action1;

final class DeletePaymentMethodErrorAction implements Action1 {
  private final SettingsActivity$2 outer;

  private DeletePaymentMethodErrorAction(SettingsActivity$2 outer) {
    this.outer = outer;
  }

  public static Action1 lambdaFactory$(SettingsActivity$2 outer) {
    return new DeletePaymentMethodErrorAction(outer);
  }

  @Override
  public void call(Object error) {
    this.outer._lambda$deletePaymentMethod$1((Throwable)error);
  }
}

/*
 * Supplies MainClickListener instances built from a MainPresenter rather than an Activity; get
 * reads the presenter provider and passes the value to
 * ActivityViewModule.INSTANCE.mainClickListener.
 */
package org.velrebex.app.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.main.MainClickListener;
import org.velrebex.app.main.MainPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityViewModule_MainClickListenerFactory implements Factory<MainClickListener> {
  private final Provider<MainPresenter> mainPresenterProvider;

  public ActivityViewModule_MainClickListenerFactory(
      Provider<MainPresenter> mainPresenterProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public MainClickListener get() {
    return mainClickListener(mainPresenterProvider.get());
  }

  public static ActivityViewModule_MainClickListenerFactory create(
      Provider<MainPresenter> mainPresenterProvider) {
    return new ActivityViewModule_MainClickListenerFactory(mainPresenterProvider);
  }

  // Whether the listener shares a presenter with other objects depends on the provider. This
  // method only forwards the presenter and throws NullPointerException if the module returns null.
  public static MainClickListener mainClickListener(MainPresenter mainPresenter) {
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.mainClickListener(mainPresenter));
  }
}

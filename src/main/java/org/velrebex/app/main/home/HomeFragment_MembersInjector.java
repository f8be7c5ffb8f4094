/*
 * Fills the three injectable fields of a HomeFragment that already exists, rather than building
 * the fragment. injectMembers pulls one value from each stored provider and hands it to a static
 * setter that writes the field directly. The static setters can also be called on their own with
 * ready-made values, and create only wraps the constructor.
 */
package org.velrebex.app.main.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.main.MainClickListener;
import org.velrebex.app.popups.PopUpOpener;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<PopUpOpener> popUpOpenerProvider;

  private final Provider<MainClickListener> mainClickListenerProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<PopUpOpener> popUpOpenerProvider,
      Provider<MainClickListener> mainClickListenerProvider) {
    this.presenterProvider = presenterProvider;
    this.popUpOpenerProvider = popUpOpenerProvider;
    this.mainClickListenerProvider = mainClickListenerProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider,
      Provider<PopUpOpener> popUpOpenerProvider,
      Provider<MainClickListener> mainClickListenerProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, popUpOpenerProvider, mainClickListenerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Providers are asked in this order on each call, so injecting the same fragment twice
    // overwrites all three fields with whatever the providers return the second time.
    injectPresenter(instance, presenterProvider.get());
    injectPopUpOpener(instance, popUpOpenerProvider.get());
    injectMainClickListener(instance, mainClickListenerProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    // Direct assignment requires the fragment's field to be non-private and reachable from this
    // package.
    instance.presenter = presenter;
  }

  public static void injectPopUpOpener(HomeFragment instance, PopUpOpener popUpOpener) {
    instance.popUpOpener = popUpOpener;
  }

  public static void injectMainClickListener(HomeFragment instance,
      MainClickListener mainClickListener) {
    instance.mainClickListener = mainClickListener;
  }
}

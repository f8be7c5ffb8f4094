/*
 * Creates TableView objects for injection by reading a Fragment from the stored provider and
 * passing it to FragmentViewModule.INSTANCE.provideTableView.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.table.TableView;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentViewModule_ProvideTableViewFactory implements Factory<TableView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_ProvideTableViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TableView get() {
    return provideTableView(fragmentProvider.get());
  }

  public static FragmentViewModule_ProvideTableViewFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_ProvideTableViewFactory(fragmentProvider);
  }

  // Usable with a Fragment already in hand. The module's result is null-checked, so a null view
  // raises NullPointerException, and each call goes to the module again.
  public static TableView provideTableView(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.provideTableView(fragment));
  }
}

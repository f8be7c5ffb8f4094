/*
 * Sets the presenter field of a ContentActivity from a provider. injectMembers asks the provider
 * for a presenter on every call and hands it to injectPresenter, which writes the field directly,
 * so the field must be visible to this package.
 */
package org.velrebex.app.content;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ContentActivity_MembersInjector implements MembersInjector<ContentActivity> {
  private final Provider<ContentPresenter> presenterProvider;

  public ContentActivity_MembersInjector(Provider<ContentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContentActivity> create(
      Provider<ContentPresenter> presenterProvider) {
    return new ContentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.content.ContentActivity.presenter")
  public static void injectPresenter(ContentActivity instance, ContentPresenter presenter) {
    // Plain assignment with no null check: if the provider returns null, null is stored and
    // nothing fails until the activity uses its presenter.
    instance.presenter = presenter;
  }
}

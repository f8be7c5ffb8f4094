/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * SignInPromptFragment instance receives its injected members.
 */
package org.velrebex.app.thankyou.signinprompt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignInPromptFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignInPromptFragment_GeneratedInjector {
  void injectSignInPromptFragment(SignInPromptFragment signInPromptFragment);
}

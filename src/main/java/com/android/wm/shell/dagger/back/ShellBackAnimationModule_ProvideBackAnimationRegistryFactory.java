/*
 * Builds a ShellBackAnimationRegistry on demand from three ShellBackAnimation providers. get()
 * resolves the three providers and passes them to provideBackAnimationRegistry, which forwards
 * them to ShellBackAnimationModule and returns the result after passing it through
 * Preconditions.c. Nothing is cached between calls.
 */
package com.android.wm.shell.dagger.back;

import com.android.wm.shell.back.ShellBackAnimation;
import com.android.wm.shell.back.ShellBackAnimationRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShellBackAnimationModule_ProvideBackAnimationRegistryFactory implements Factory<ShellBackAnimationRegistry> {
  /**
   * All three fields share the type Provider<ShellBackAnimation>, so only their position tells
   * them apart.
   */
  private final Provider<ShellBackAnimation> crossActivityProvider;

  private final Provider<ShellBackAnimation> crossTaskProvider;

  private final Provider<ShellBackAnimation> customizeActivityProvider;

  public ShellBackAnimationModule_ProvideBackAnimationRegistryFactory(
      Provider<ShellBackAnimation> crossActivityProvider,
      Provider<ShellBackAnimation> crossTaskProvider,
      Provider<ShellBackAnimation> customizeActivityProvider) {
    this.crossActivityProvider = crossActivityProvider;
    this.crossTaskProvider = crossTaskProvider;
    this.customizeActivityProvider = customizeActivityProvider;
  }

  @Override
  public ShellBackAnimationRegistry get() {
    // Because the three arguments have the same type, swapping two of them would still compile.
    // The module method would then receive the animations in the wrong slots, so keep this order
    // matched to the parameters.
    return provideBackAnimationRegistry(crossActivityProvider.get(), crossTaskProvider.get(), customizeActivityProvider.get());
  }

  public static ShellBackAnimationModule_ProvideBackAnimationRegistryFactory create(
      Provider<ShellBackAnimation> crossActivityProvider,
      Provider<ShellBackAnimation> crossTaskProvider,
      Provider<ShellBackAnimation> customizeActivityProvider) {
    // Keeps the same argument order as the constructor.
    return new ShellBackAnimationModule_ProvideBackAnimationRegistryFactory(crossActivityProvider, crossTaskProvider, customizeActivityProvider);
  }

  public static ShellBackAnimationRegistry provideBackAnimationRegistry(
      ShellBackAnimation crossActivityProvider, ShellBackAnimation crossTaskProvider,
      ShellBackAnimation customizeActivityProvider) {
    return Preconditions.c(ShellBackAnimationModule.provideBackAnimationRegistry(crossActivityProvider, crossTaskProvider, customizeActivityProvider));
  }
}

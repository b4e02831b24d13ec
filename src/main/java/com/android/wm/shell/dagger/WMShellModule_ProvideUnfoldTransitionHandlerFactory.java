/*
 * Builds an UnfoldTransitionHandler on demand through Dagger's Factory interface. The constructor
 * only stores seven providers. Each get() asks every provider for a value and hands all seven to
 * provideUnfoldTransitionHandler. That method forwards them to
 * WMShellModule.provideUnfoldTransitionHandler and returns the result after passing it through
 * Preconditions.c. The factory keeps no instance of its own, so every get() resolves each
 * dependency again and calls the module method again.
 */
package com.android.wm.shell.dagger;

import com.android.wm.shell.common.ShellExecutor;
import com.android.wm.shell.common.TransactionPool;
import com.android.wm.shell.sysui.ShellInit;
import com.android.wm.shell.transition.Transitions;
import com.android.wm.shell.unfold.ShellUnfoldProgressProvider;
import com.android.wm.shell.unfold.UnfoldTransitionHandler;
import com.android.wm.shell.unfold.animation.FullscreenUnfoldTaskAnimator;
import com.android.wm.shell.unfold.animation.SplitTaskUnfoldAnimator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WMShellModule_ProvideUnfoldTransitionHandlerFactory implements Factory<UnfoldTransitionHandler> {
  /**
   * Holds an Optional rather than a bare progress source, so an absent source is still a value
   * that get() passes on unchanged.
   */
  private final Provider<Optional<ShellUnfoldProgressProvider>> progressProvider;

  private final Provider<FullscreenUnfoldTaskAnimator> animatorProvider;

  private final Provider<SplitTaskUnfoldAnimator> unfoldAnimatorProvider;

  private final Provider<TransactionPool> transactionPoolProvider;

  private final Provider<Transitions> transitionsProvider;

  private final Provider<ShellExecutor> executorProvider;

  private final Provider<ShellInit> shellInitProvider;

  /**
   * Nothing is resolved here; no provider is called until get(), so creating the factory builds
   * none of the dependencies.
   */
  public WMShellModule_ProvideUnfoldTransitionHandlerFactory(
      Provider<Optional<ShellUnfoldProgressProvider>> progressProvider,
      Provider<FullscreenUnfoldTaskAnimator> animatorProvider,
      Provider<SplitTaskUnfoldAnimator> unfoldAnimatorProvider,
      Provider<TransactionPool> transactionPoolProvider,
      Provider<Transitions> transitionsProvider, Provider<ShellExecutor> executorProvider,
      Provider<ShellInit> shellInitProvider) {
    this.progressProvider = progressProvider;
    this.animatorProvider = animatorProvider;
    this.unfoldAnimatorProvider = unfoldAnimatorProvider;
    this.transactionPoolProvider = transactionPoolProvider;
    this.transitionsProvider = transitionsProvider;
    this.executorProvider = executorProvider;
    this.shellInitProvider = shellInitProvider;
  }

  @Override
  public UnfoldTransitionHandler get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order,
    // each exactly once per call. Every parameter type is distinct, so passing them out of order
    // would fail to compile.
    return provideUnfoldTransitionHandler(progressProvider.get(), animatorProvider.get(), unfoldAnimatorProvider.get(), transactionPoolProvider.get(), transitionsProvider.get(), executorProvider.get(), shellInitProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can obtain a factory without using new.
   */
  public static WMShellModule_ProvideUnfoldTransitionHandlerFactory create(
      Provider<Optional<ShellUnfoldProgressProvider>> progressProvider,
      Provider<FullscreenUnfoldTaskAnimator> animatorProvider,
      Provider<SplitTaskUnfoldAnimator> unfoldAnimatorProvider,
      Provider<TransactionPool> transactionPoolProvider,
      Provider<Transitions> transitionsProvider, Provider<ShellExecutor> executorProvider,
      Provider<ShellInit> shellInitProvider) {
    return new WMShellModule_ProvideUnfoldTransitionHandlerFactory(progressProvider, animatorProvider, unfoldAnimatorProvider, transactionPoolProvider, transitionsProvider, executorProvider, shellInitProvider);
  }

  /**
   * Path for callers that already hold resolved instances; get() reaches the same module call
   * through the providers.
   */
  public static UnfoldTransitionHandler provideUnfoldTransitionHandler(
      Optional<ShellUnfoldProgressProvider> progressProvider,
      FullscreenUnfoldTaskAnimator animator,
      SplitTaskUnfoldAnimator unfoldAnimator, TransactionPool transactionPool,
      Transitions transitions, ShellExecutor executor, ShellInit shellInit) {
    return Preconditions.c(WMShellModule.provideUnfoldTransitionHandler(progressProvider, animator, unfoldAnimator, transactionPool, transitions, executor, shellInit));
  }
}

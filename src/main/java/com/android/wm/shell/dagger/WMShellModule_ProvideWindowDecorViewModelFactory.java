/*
 * Builds a WindowDecorViewModel on demand through Dagger's Factory interface, from fifteen
 * dependencies. The constructor and create() only store one provider per dependency. get()
 * resolves all fifteen and passes them to provideWindowDecorViewModel, which forwards them in the
 * same order to WMShellModule.provideWindowDecorViewModel and returns the result after passing it
 * through Preconditions.c. No instance is kept between calls, so each get() resolves every
 * dependency again. Adding or removing a dependency means changing the field list, both the
 * constructor and create(), get(), and the static method together, keeping one order throughout.
 */
package com.android.wm.shell.dagger;

import android.content.Context;
import android.os.Handler;
import android.view.Choreographer;
import android.view.IWindowManager;

import com.android.wm.shell.RootTaskDisplayAreaOrganizer;
import com.android.wm.shell.ShellTaskOrganizer;
import com.android.wm.shell.common.DisplayController;
import com.android.wm.shell.common.DisplayInsetsController;
import com.android.wm.shell.common.ShellExecutor;
import com.android.wm.shell.common.SyncTransactionQueue;
import com.android.wm.shell.desktopmode.DesktopTasksController;
import com.android.wm.shell.sysui.ShellCommandHandler;
import com.android.wm.shell.sysui.ShellController;
import com.android.wm.shell.sysui.ShellInit;
import com.android.wm.shell.transition.Transitions;
import com.android.wm.shell.windowdecor.WindowDecorViewModel;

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
public final class WMShellModule_ProvideWindowDecorViewModelFactory implements Factory<WindowDecorViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * One of three separate main-thread sources: an executor, a Handler and a Choreographer. Each
   * comes from its own provider and is passed on as a separate argument.
   */
  private final Provider<ShellExecutor> mainExecutorProvider;

  private final Provider<Handler> mainHandlerProvider;

  private final Provider<Choreographer> mainChoreographerProvider;

  private final Provider<ShellInit> shellInitProvider;

  private final Provider<IWindowManager> windowManagerProvider;

  private final Provider<ShellCommandHandler> shellCommandHandlerProvider;

  private final Provider<ShellTaskOrganizer> taskOrganizerProvider;

  private final Provider<DisplayController> displayControllerProvider;

  private final Provider<ShellController> shellControllerProvider;

  private final Provider<DisplayInsetsController> displayInsetsControllerProvider;

  private final Provider<SyncTransactionQueue> syncQueueProvider;

  private final Provider<Transitions> transitionsProvider;

  /**
   * Optional-typed, so a build without the desktop tasks controller still supplies a value here,
   * and get() passes it on as is.
   */
  private final Provider<Optional<DesktopTasksController>> desktopTasksControllerProvider;

  private final Provider<RootTaskDisplayAreaOrganizer> rootTaskDisplayAreaOrganizerProvider;

  /**
   * Only stores references, so building the factory does not touch any dependency. Providers may
   * be called later, from get().
   */
  public WMShellModule_ProvideWindowDecorViewModelFactory(Provider<Context> contextProvider,
      Provider<ShellExecutor> mainExecutorProvider, Provider<Handler> mainHandlerProvider,
      Provider<Choreographer> mainChoreographerProvider, Provider<ShellInit> shellInitProvider,
      Provider<IWindowManager> windowManagerProvider,
      Provider<ShellCommandHandler> shellCommandHandlerProvider,
      Provider<ShellTaskOrganizer> taskOrganizerProvider,
      Provider<DisplayController> displayControllerProvider,
      Provider<ShellController> shellControllerProvider,
      Provider<DisplayInsetsController> displayInsetsControllerProvider,
      Provider<SyncTransactionQueue> syncQueueProvider,
      Provider<Transitions> transitionsProvider,
      Provider<Optional<DesktopTasksController>> desktopTasksControllerProvider,
      Provider<RootTaskDisplayAreaOrganizer> rootTaskDisplayAreaOrganizerProvider) {
    this.contextProvider = contextProvider;
    this.mainExecutorProvider = mainExecutorProvider;
    this.mainHandlerProvider = mainHandlerProvider;
    this.mainChoreographerProvider = mainChoreographerProvider;
    this.shellInitProvider = shellInitProvider;
    this.windowManagerProvider = windowManagerProvider;
    this.shellCommandHandlerProvider = shellCommandHandlerProvider;
    this.taskOrganizerProvider = taskOrganizerProvider;
    this.displayControllerProvider = displayControllerProvider;
    this.shellControllerProvider = shellControllerProvider;
    this.displayInsetsControllerProvider = displayInsetsControllerProvider;
    this.syncQueueProvider = syncQueueProvider;
    this.transitionsProvider = transitionsProvider;
    this.desktopTasksControllerProvider = desktopTasksControllerProvider;
    this.rootTaskDisplayAreaOrganizerProvider = rootTaskDisplayAreaOrganizerProvider;
  }

  @Override
  public WindowDecorViewModel get() {
    // Queries all fifteen providers, left to right, once each per call. Every parameter type
    // differs, so a misplaced argument is caught at compile time rather than silently wiring the
    // wrong object.
    return provideWindowDecorViewModel(contextProvider.get(), mainExecutorProvider.get(), mainHandlerProvider.get(), mainChoreographerProvider.get(), shellInitProvider.get(), windowManagerProvider.get(), shellCommandHandlerProvider.get(), taskOrganizerProvider.get(), displayControllerProvider.get(), shellControllerProvider.get(), displayInsetsControllerProvider.get(), syncQueueProvider.get(), transitionsProvider.get(), desktopTasksControllerProvider.get(), rootTaskDisplayAreaOrganizerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static WMShellModule_ProvideWindowDecorViewModelFactory create(
      Provider<Context> contextProvider, Provider<ShellExecutor> mainExecutorProvider,
      Provider<Handler> mainHandlerProvider, Provider<Choreographer> mainChoreographerProvider,
      Provider<ShellInit> shellInitProvider, Provider<IWindowManager> windowManagerProvider,
      Provider<ShellCommandHandler> shellCommandHandlerProvider,
      Provider<ShellTaskOrganizer> taskOrganizerProvider,
      Provider<DisplayController> displayControllerProvider,
      Provider<ShellController> shellControllerProvider,
      Provider<DisplayInsetsController> displayInsetsControllerProvider,
      Provider<SyncTransactionQueue> syncQueueProvider,
      Provider<Transitions> transitionsProvider,
      Provider<Optional<DesktopTasksController>> desktopTasksControllerProvider,
      Provider<RootTaskDisplayAreaOrganizer> rootTaskDisplayAreaOrganizerProvider) {
    return new WMShellModule_ProvideWindowDecorViewModelFactory(contextProvider, mainExecutorProvider, mainHandlerProvider, mainChoreographerProvider, shellInitProvider, windowManagerProvider, shellCommandHandlerProvider, taskOrganizerProvider, displayControllerProvider, shellControllerProvider, displayInsetsControllerProvider, syncQueueProvider, transitionsProvider, desktopTasksControllerProvider, rootTaskDisplayAreaOrganizerProvider);
  }

  /**
   * Takes already resolved instances, so code holding them can build the view model without going
   * through providers.
   */
  public static WindowDecorViewModel provideWindowDecorViewModel(Context context,
      ShellExecutor mainExecutor, Handler mainHandler, Choreographer mainChoreographer,
      ShellInit shellInit, IWindowManager windowManager,
      ShellCommandHandler shellCommandHandler, ShellTaskOrganizer taskOrganizer,
      DisplayController displayController, ShellController shellController,
      DisplayInsetsController displayInsetsController, SyncTransactionQueue syncQueue,
      Transitions transitions, Optional<DesktopTasksController> desktopTasksController,
      RootTaskDisplayAreaOrganizer rootTaskDisplayAreaOrganizer) {
    // The arguments are forwarded to the module method in exactly the order they were received.
    // The module's returned value is handed to Preconditions.c, and whatever that returns is the
    // result.
    return Preconditions.c(WMShellModule.provideWindowDecorViewModel(context, mainExecutor, mainHandler, mainChoreographer, shellInit, windowManager, shellCommandHandler, taskOrganizer, displayController, shellController, displayInsetsController, syncQueue, transitions, desktopTasksController, rootTaskDisplayAreaOrganizer));
  }
}

/*
 * Base of AppActivity that connects it to its Hilt activity component. The constructor registers a
 * listener that injects the fields as soon as a context is available, which happens before
 * AppActivity's own onCreate body runs. The component comes from an ActivityComponentManager that
 * is created once, on first use. ViewModels get Hilt's factory wrapped around the default one.
 */
package com.evtavo.office.officereader;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hand-written stand-in for Hilt's generated base class of the @AndroidEntryPoint AppActivity. */
public abstract class Hilt_AppActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked creation in componentManager hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Keeps inject to one run even if the listener fires again.
   */
  private boolean injected = false;

  protected Hilt_AppActivity() {
    super();
    initHiltInternal();
  }

  private void initHiltInternal() {
    // Injects before onCreate (ComponentActivity runs these listeners first thing in onCreate).
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Protected, so a subclass may supply another manager; it is called at most once, under the
   * lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppActivity_GeneratedInjector) generatedComponent())
          .injectAppActivity(UnsafeCasts.<AppActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The wrapped factory lets Hilt-annotated ViewModels be built with injected arguments, while
    // the default factory builds the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

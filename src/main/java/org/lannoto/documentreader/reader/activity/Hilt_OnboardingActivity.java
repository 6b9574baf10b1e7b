/*
 * Base of OnboardingActivity that joins ViewBindingActivity's binding setup to Hilt injection. The
 * binding class goes up to ViewBindingActivity, and the constructor then registers a listener that
 * injects when a context becomes available. Injected fields are therefore ready before onCreate
 * inflates and shows the binding. The activity component comes from one ActivityComponentManager
 * made on first use, and ViewModels use Hilt's factory wrapped around the default one.
 */
package org.lannoto.documentreader.reader.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import base.ViewBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import org.lannoto.documentreader.reader.databinding.ActivityOnboardingBinding;

/** Hand-written stand-in for Hilt's generated base class of the @AndroidEntryPoint OnboardingActivity. */
public abstract class Hilt_OnboardingActivity extends ViewBindingActivity<ActivityOnboardingBinding> implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked creation below hands every thread a completely built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Makes inject run once, however often the listener fires.
   */
  private boolean injected = false;

  protected Hilt_OnboardingActivity(Class<ActivityOnboardingBinding> bindingClass) {
    super(bindingClass);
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
   * Protected so a subclass can supply another manager; called at most once, under the lock.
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
      ((OnboardingActivity_GeneratedInjector) generatedComponent())
          .injectOnboardingActivity(UnsafeCasts.<OnboardingActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels marked for Hilt are built with injected arguments; others are built by the
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

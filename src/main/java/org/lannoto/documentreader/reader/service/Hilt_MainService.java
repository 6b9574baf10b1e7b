/*
 * Gives MainService its Hilt service component. onCreate fills the service's fields through the
 * MainService_GeneratedInjector view of that component before LifecycleService's own onCreate
 * runs. The fields are therefore set by the time a subclass's onCreate continues after its super
 * call.
 */
package org.lannoto.documentreader.reader.service;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hand-written stand-in for Hilt's generated base class of the @AndroidEntryPoint MainService. It is
 * a LifecycleService: MainService observes LiveFiles with itself as the lifecycle owner.
 */
public abstract class Hilt_MainService extends LifecycleService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the lifecycle moves to created only with the
    // fields already filled.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Built once under the lock; the volatile field and the second check keep concurrent callers
    // to one manager.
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
      ((MainService_GeneratedInjector) generatedComponent())
          .injectMainService(UnsafeCasts.<MainService>unsafeCast(this));
    }
  }
}

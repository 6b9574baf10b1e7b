/*
 * Gives CategoryFragment its Hilt fragment component. Each onAttach overload wraps the host
 * context and then fills the fragment's fields once through the CategoryFragment_GeneratedInjector
 * view of the component, so the fields are set before onCreate. That wrapper backs getContext and
 * the layout inflater. Default view models come from a factory that Hilt wraps around the
 * superclass's factory.
 */
package org.lannoto.documentreader.reader.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.lannoto.documentreader.reader.databinding.CategoryFragmentBinding;
import org.lannoto.documentreader.reader.fragments.abstracts.CommonDocListFragment;
import org.lannoto.documentreader.reader.fragments.abstracts.SafetyViewBindingFragment;

/** Hand-written stand-in for Hilt's generated base class of the @AndroidEntryPoint CategoryFragment. */
public abstract class Hilt_CategoryFragment extends CommonDocListFragment<CategoryFragmentBinding> implements GeneratedComponentManagerHolder {
  /**
   * Made once from the first attached context and then reused; null before any attach.
   */
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  protected Hilt_CategoryFragment(SafetyViewBindingFragment.ViewBindingInflater<CategoryFragmentBinding> viewBindingInflater) {
    super(viewBindingInflater);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A reattach is allowed only to the activity the kept wrapper came from. Any other activity
    // throws here rather than leave a wrapper of the old one in place.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null while detached, as in the superclass. Once attached, the lazily made wrapper is
    // returned in place of the plain host context.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the volatile field lets later calls skip the lock, and the second
    // check under the lock keeps two racing threads from building two managers.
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
    // The flag is set before the call, so injection runs once per instance even if both onAttach
    // overloads or a reattach reach here.
    if (!injected) {
      injected = true;
      ((CategoryFragment_GeneratedInjector) generatedComponent())
          .injectCategoryFragment(UnsafeCasts.<CategoryFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

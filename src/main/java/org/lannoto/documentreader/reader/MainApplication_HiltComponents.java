/*
 * Defines the Dagger/Hilt component tree for the app. The root is SingletonC, which carries the
 * application-wide modules, and nested subcomponents cover the activity-retained, activity, view
 * model, fragment, view, view-with-fragment and service lifetimes. Each parent reaches a child
 * through a small @dagger.Module that names the child as a subcomponent and uses @Binds to bind
 * its Builder to the matching Hilt builder interface. The injector interfaces each component
 * extends decide which activities, fragments, dialogs or service it can inject. SingletonC creates
 * ActivityRetainedC and ServiceC, ActivityRetainedC creates ActivityC and ViewModelC, ActivityC
 * creates FragmentC and ViewC, and FragmentC creates ViewWithFragmentC.
 */
package org.lannoto.documentreader.reader;

import com.evtavo.office.officereader.AppActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.lannoto.documentreader.reader.activity.LangSelectActivity_GeneratedInjector;
import org.lannoto.documentreader.reader.activity.OnboardingActivity_GeneratedInjector;
import org.lannoto.documentreader.reader.activity.PdfReaderActivity_GeneratedInjector;
import org.lannoto.documentreader.reader.activity.SearchActivity_GeneratedInjector;
import org.lannoto.documentreader.reader.activity.SplashActivity_GeneratedInjector;
import org.lannoto.documentreader.reader.activity.WelcomeBackActivity_GeneratedInjector;
import org.lannoto.documentreader.reader.activity.paywall.PaywallActivityV1_GeneratedInjector;
import org.lannoto.documentreader.reader.tools.img_to_pdf.activity.ImageToPdfActivity_GeneratedInjector;
import org.lannoto.documentreader.reader.tools.img_to_pdf.activity.ImgToPdfCompletedActivity_GeneratedInjector;
import org.lannoto.documentreader.reader.activity.main.MainActivity_GeneratedInjector;
import org.lannoto.documentreader.reader.billing.BillingModule;
import org.lannoto.documentreader.reader.dialog.DeleteConfirmDialog_GeneratedInjector;
import org.lannoto.documentreader.reader.dialog.PdfMenuDialog_GeneratedInjector;
import org.lannoto.documentreader.reader.dialog.RateAppDialogFragment_GeneratedInjector;
import org.lannoto.documentreader.reader.dialog.RenamePdfFileDialog_GeneratedInjector;
import org.lannoto.documentreader.reader.dialog.SortDialog_GeneratedInjector;
import org.lannoto.documentreader.reader.fragments.CategoryFragment_GeneratedInjector;
import org.lannoto.documentreader.reader.fragments.pages.FragmentFavorite_GeneratedInjector;
import org.lannoto.documentreader.reader.fragments.pages.FragmentHistory_GeneratedInjector;
import org.lannoto.documentreader.reader.fragments.pages.FragmentMain_GeneratedInjector;
import org.lannoto.documentreader.reader.model.FavViewModel_HiltModules;
import org.lannoto.documentreader.reader.model.HistoryViewModel_HiltModules;
import org.lannoto.documentreader.reader.model.MainViewModel_HiltModules;
import org.lannoto.documentreader.reader.service.MainService_GeneratedInjector;
import org.lannoto.documentreader.reader.tools.merge.MergeSuccessActivity_GeneratedInjector;
import org.lannoto.documentreader.reader.tools.split.activity.SplitFileSelectActivity_GeneratedInjector;

public final class MainApplication_HiltComponents {
  /**
   * Private constructor, because the class only serves as a namespace for the nested components
   * and modules.
   */
  private MainApplication_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC, but a child of FragmentC through ViewWithFragmentCBuilderModule, so its views can
   * reach fragment-scoped bindings as well as activity and singleton ones.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Activity-scoped component. Each activity whose injector interface appears in this implements
   * list can be injected from here, so a new injectable activity needs its injector added to the
   * list. Its modules supply the default view model factories and the builders for FragmentC and
   * ViewC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MainApplication_HiltComponents.FragmentCBuilderModule.class,
          MainApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, AppActivity_GeneratedInjector, PdfReaderActivity_GeneratedInjector, SearchActivity_GeneratedInjector, SplashActivity_GeneratedInjector, MainActivity_GeneratedInjector, LangSelectActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector, WelcomeBackActivity_GeneratedInjector, PaywallActivityV1_GeneratedInjector, MergeSuccessActivity_GeneratedInjector, SplitFileSelectActivity_GeneratedInjector,
      ImageToPdfActivity_GeneratedInjector, ImgToPdfCompletedActivity_GeneratedInjector {
    // ActivityCBuilderModule binds this Builder to ActivityComponentBuilder, which is how
    // ActivityRetainedC creates new ActivityC instances.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment-scoped child of ActivityC that covers the dialogs and page fragments whose injectors
   * it extends. It sees activity and singleton bindings and can build ViewWithFragmentC.
   */
  @Subcomponent(
      modules = MainApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, DeleteConfirmDialog_GeneratedInjector, PdfMenuDialog_GeneratedInjector, RateAppDialogFragment_GeneratedInjector, RenamePdfFileDialog_GeneratedInjector, SortDialog_GeneratedInjector, CategoryFragment_GeneratedInjector, FragmentFavorite_GeneratedInjector, FragmentHistory_GeneratedInjector, FragmentMain_GeneratedInjector {
    /**
     * FragmentCBuilderModule on ActivityC binds this Builder to FragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View model component and child of ActivityRetainedC. Its BindsModule entries pair with the
   * KeyModule entries on ActivityRetainedC for FavViewModel, HistoryViewModel and MainViewModel,
   * and the two lists must stay in step for HiltViewModelFactory to find each view model.
   */
  @Subcomponent(
      modules = {
          FavViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule on ActivityRetainedC binds this Builder to
    // ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, MainService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Parent of ActivityC and ViewModelC, and in Hilt this component outlives configuration changes.
   * It holds the view model key modules and the lifecycle module, and it exposes the ActivityC
   * builder through ActivityComponentBuilderEntryPoint.
   */
  @Subcomponent(
      modules = {
          FavViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          MainApplication_HiltComponents.ActivityCBuilderModule.class,
          MainApplication_HiltComponents.ViewModelCBuilderModule.class,
          MainViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityRetainedCBuilderModule on SingletonC binds this Builder to
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          BillingModule.class,
          MainApplication_HiltComponents.ServiceCBuilderModule.class,
          MainApplication_HiltComponents.ActivityRetainedCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, MainApplication_GeneratedInjector {
  }

  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Same pattern: installed on SingletonC, it makes ActivityRetainedC a child and exposes its
   * Builder as ActivityRetainedComponentBuilder.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so ActivityC is built from the retained component and not from
   * SingletonC.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, which makes ViewModelC a sibling of ActivityC, so view models
   * cannot see activity-scoped bindings.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityC, so ViewC reaches activity bindings but not fragment ones.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityC, which makes FragmentC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on FragmentC, which places ViewWithFragmentC under FragmentC and not under
   * ActivityC.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}

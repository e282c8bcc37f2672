package com.example.app_draw_sketch;

import di.AppModule;
import entry.SingletonEntry;
import generated.ComponentMarker;
import inject.InstanceProvider;
import modules.AppContextModule;
import singleton.SingletonComponentBase;

public final class SingletonComponentImpl implements ApplicationComponent, SingletonComponentBase,
        SingletonEntry, ComponentMarker {
  public final AppModule appModule;

  public final AppContextModule applicationModule;

  public final SingletonComponentImpl self = this;

  /**
   * The digit in each field name must match the number passed to ComponentProvider in
   * initialize(). Mismatching them would make a field supply a different binding. These fields are
   * public and non-final, but only initialize() assigns them.
   */
  public InstanceProvider switchingProvider0;

  public InstanceProvider switchingProvider1;

  public InstanceProvider switchingProvider2;

  public InstanceProvider switchingProvider3;

  public InstanceProvider switchingProvider4;

  public InstanceProvider switchingProvider5;

  public InstanceProvider switchingProvider6;

  public InstanceProvider switchingProvider7;

  public InstanceProvider switchingProvider8;

  public InstanceProvider switchingProvider9;

  /**
   * The modules are assigned before initialize() runs. This means providers created there can
   * already reach them through this component.
   */
  public SingletonComponentImpl(AppModule appModule, AppContextModule applicationModule) {
    this.appModule = appModule;
    this.applicationModule = applicationModule;

    initialize();

  }

  // Each provider is created in dependency order; the number selects what it supplies.
  @SuppressWarnings("unchecked")
  private void initialize() {
    // Creation starts with 2 and 1 rather than 0. The sequence 2, 1, 6, 5, 4, 3, 0, 7, 8, 9 must
    // be kept when adding or moving providers.
    this.switchingProvider2 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 2));
    this.switchingProvider1 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 1));
    this.switchingProvider6 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 6));
    this.switchingProvider5 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 5));
    this.switchingProvider4 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 4));
    this.switchingProvider3 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 3));
    this.switchingProvider0 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 0));
    this.switchingProvider7 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 7));
    this.switchingProvider8 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 8));
    this.switchingProvider9 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 9));
  }
}

/*
 * Component implementation with no state: create and builder().build() yield the same empty
 * instance. inject leaves StartActivity unchanged, because its only field, basePresenter, has no
 * @Inject.
 */
package com.seltazo.hxz.project.start.dagger2;

import com.seltazo.hxz.project.start.StartActivity;

import dagger.internal.Preconditions;

public final class DaggerStartComponent implements StartComponent {
  private DaggerStartComponent(Builder builder) {  }

  public static Builder builder() {
    return new Builder();
  }

  public static StartComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(StartActivity startActivity) {
  }

  public static final class Builder {
    private Builder() {
    }

    public StartComponent build() {
      return new DaggerStartComponent(this);
    }

    @Deprecated
    public Builder startModule(StartModule startModule) {
      // The module is null-checked and then dropped, not stored.
      Preconditions.checkNotNull(startModule);
      return this;
    }
  }
}

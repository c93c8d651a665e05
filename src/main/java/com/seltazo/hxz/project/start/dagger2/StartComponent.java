/*
 * Dagger component built from StartModule, exposing member injection into StartActivity.
 */
package com.seltazo.hxz.project.start.dagger2;

import com.seltazo.hxz.project.start.StartActivity;

import dagger.Component;

@Component(modules = StartModule.class)
public interface StartComponent {
    void inject(StartActivity startActivity);
}

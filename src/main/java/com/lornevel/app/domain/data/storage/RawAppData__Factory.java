package com.lornevel.app.domain.data.storage;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.File;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Each call builds a new RawAppData from the scope's Context, AssetManager, File and Gson bindings;
 * the bound File becomes filesDir, the parent of images/. Every annotation flag reports false.
 */
public final class RawAppData__Factory implements Factory<RawAppData> {
  @Override
  public RawAppData createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context param1 = targetScope.getInstance(Context.class);
    AssetManager param2 = targetScope.getInstance(AssetManager.class);
    File param3 = targetScope.getInstance(File.class);
    Gson param4 = targetScope.getInstance(Gson.class);
    return new RawAppData(param1, param2, param3, param4);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

/*
 * A no-op scope callback shared through INSTANCE that checks its argument and returns Unit without
 * installing any module.
 */
package com.lornevel.app.ui.global.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toothpick.Scope;

/**
 * Default scope installer: takes the scope and changes nothing.
 */
public final class EmptyScopeModuleInstaller extends Lambda<kotlin.Unit> implements Function1<Scope, kotlin.Unit> {
   public static final EmptyScopeModuleInstaller INSTANCE = new EmptyScopeModuleInstaller();

   public EmptyScopeModuleInstaller() {
      // 1 is the arity of invoke, which takes the scope.
      super(1);
   }

   public kotlin.Unit invoke(Scope it) {
      // Throws if it is called with a null scope.
      Intrinsics.checkNotNullParameter(it, "it");
      return kotlin.Unit.INSTANCE;
   }
}

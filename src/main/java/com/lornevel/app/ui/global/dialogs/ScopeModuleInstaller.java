package com.lornevel.app.ui.global.dialogs;

import i.s.b.l_2;
import i.s.c.g_2;
import i.s.c.h_2;

import toothpick.Scope;

/**
 * Default scope installer: takes the scope and changes nothing.
 */
public final class ScopeModuleInstaller extends h_2 implements l_2<Scope, i.l_2> {
   public static final ScopeModuleInstaller INSTANCE = new ScopeModuleInstaller();

   public ScopeModuleInstaller() {
      super(1);
   }

   public i.l_2 invoke(Scope it) {
      g_2.e(it, "it");
      return i.l_2.a;
   }
}

package com.lornevel.app.ui.global;

/**
 * Implemented by screens that expose the name of the scope they opened.
 */
public interface ScopeHolder {

  /**
   * Имя открытого скоупа для Активити/Фрагмента
   */
  public String getFragmentScopeName();
}

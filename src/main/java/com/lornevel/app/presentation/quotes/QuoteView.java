/*
 * Declares the one operation the quote presenter drives on its view: showing a quote loader item.
 */
package com.lornevel.app.presentation.quotes;

import com.lornevel.app.ui.global.BaseView;
import com.lornevel.app.ui.global.list.item.QuoteLoaderItem;

public interface QuoteView extends BaseView {
  void showLoader(QuoteLoaderItem quoteLoaderItem);
}

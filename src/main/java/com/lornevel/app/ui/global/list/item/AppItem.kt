package com.lornevel.app.ui.global.list.item

import androidx.annotation.StringRes

/**
 * Row of the "App" section: a profile row without a count. Its own type lets the profile screen
 * send its clicks to the app handlers.
 */
class AppItem(@StringRes itemId: Int) : ProfileInfoItem(itemId)

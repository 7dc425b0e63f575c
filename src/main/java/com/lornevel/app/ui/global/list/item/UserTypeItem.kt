package com.lornevel.app.ui.global.list.item

import android.view.View
import com.lornevel.app.R
import com.lornevel.app.databinding.ItemUserTypeBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Radio row for one user type, checked when it equals the selected type.
 */
class UserTypeItem(
	private val selectedType: String,
	val type: String
) : BindableItem<ItemUserTypeBinding>() {

	override fun getLayout() = R.layout.item_user_type

	override fun initializeViewBinding(view: View) = ItemUserTypeBinding.bind(view)

	override fun bind(viewBinding: ItemUserTypeBinding, position: Int) {
		viewBinding.radioButton.text = type
		viewBinding.radioButton.isChecked = type == selectedType
	}
}

package com.lornevel.app.ui.global.dialogs.questions

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lornevel.app.R
import com.lornevel.app.databinding.DialogFragmentProfileTypesBinding
import com.lornevel.app.presentation.profile.ProfileTypesPresenter
import com.lornevel.app.presentation.profile.ProfileTypesView
import com.lornevel.app.ui.global.dialogs.RoundedBottomSheetDialogFragment
import com.lornevel.app.ui.global.list.item.ColorHeaderItem
import com.lornevel.app.ui.global.list.item.UserTypeItem
import com.lornevel.app.utils.BundleExtractorDelegate
import com.lornevel.app.utils.objectScopeName

import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section

import toothpick.Toothpick
import toothpick.config.Module

class ProfileTypesDialogFragment : RoundedBottomSheetDialogFragment(), ProfileTypesView {

    companion object {
        private const val PROFILE_TYPE_KEY = "selected_profile_type_key"

        /**
         * The type is kept in arguments rather than in a field, so it survives when the fragment
         * is recreated.
         */
        fun newInstance(selectedType: String): DialogFragment =
            ProfileTypesDialogFragment().apply {
                arguments = bundleOf(PROFILE_TYPE_KEY to selectedType)
            }
    }

    override fun getLayoutRes(): Int =
        R.layout.dialog_fragment_profile_types

    private lateinit var binding: DialogFragmentProfileTypesBinding

    lateinit var presenter: ProfileTypesPresenter

    private lateinit var userTypeListener: UserTypeSelectedListener

    // Selected type from the fragment arguments, empty string when it is absent
    private val selectedType: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(PROFILE_TYPE_KEY) ?: ""
        // A missing key gives an empty string, while a value of any other type fails when the
        // property is first read.
        if (value !is String) {
            throw ClassCastException("Property $PROFILE_TYPE_KEY has different class type")
        }
        value
    }

    /**
     * The header is set once here, and showTypes only replaces the items below it.
     */
    val section = Section().apply {
        setHeader(ColorHeaderItem(R.string.i_am, R.color.color_hint))
    }


    private val groupAdapter: GroupAdapter<GroupieViewHolder> by lazy {
        GroupAdapter<GroupieViewHolder>().apply {
            add(section)
            // Only UserTypeItem clicks with a non-null type are acted on, so clicks on the header
            // item are ignored.
            setOnItemClickListener { item: Item<GroupieViewHolder>, _ ->
                (item as? UserTypeItem)?.type?.let { type ->
                    presenter.onUserTypeSelected(type)
                    userTypeListener.onUserTypeSelected(type)
                }
            }
        }
    }

    /**
     * Binding String to selectedType hands the launch value to whatever String the presenter's
     * constructor asks for. That read touches arguments, so it must run after newInstance has set
     * them.
     */
    fun createProfileTypesPresenter(): ProfileTypesPresenter {
        val scope = Toothpick.openScopes("server_scope", objectScopeName())
        scope.installModules(object : Module() {
            init {
                bind(String::class.java).toInstance(selectedType)
            }
        })
        // This reopens the same child scope opened above. It is closed right after the presenter
        // is built, so the binding doesn't outlive this call.
        return Toothpick.openScope(objectScopeName()).getInstance(ProfileTypesPresenter::class.java)
            .also { Toothpick.closeScope(objectScopeName()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogFragmentProfileTypesBinding.bind(view)

        // A parent that doesn't implement the listener makes the dialog fail as soon as its view
        // is created, not on the first click.
        userTypeListener = (parentFragment as? UserTypeSelectedListener ?: throw NullPointerException(
            "Parent fragment need implement ${UserTypeSelectedListener::class.java}"
        ))

        binding.typeList.apply {
            layoutManager = LinearLayoutManager(context)
            // Reading groupAdapter here creates the lazy adapter, which adds section and the click
            // handler.
            adapter = groupAdapter
        }

    }

    override fun showTypes(list: List<Group>) {
        // Section.update compares the new groups with the current ones and applies only the
        // differences to the adapter.
        section.update(list)
    }


    interface UserTypeSelectedListener {

        /**
         * The parent receives the type that was just tapped.
         */
        fun onUserTypeSelected(lastSelectedType: String)
    }


}

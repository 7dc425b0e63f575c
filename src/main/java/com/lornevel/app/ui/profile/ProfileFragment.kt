/*
 * Shows a user profile as one scrolling list made of three sections: the profile item, an
 * information group and an app group. The user info comes from the fragment arguments and is bound
 * into this fragment's DI scope, where the presenter is then resolved. The presenter fills the
 * sections through the show* callbacks. List clicks, back presses and the edit menu action are
 * passed back to the presenter. The presenter can only toggle the edit action after the menu has
 * been inflated and cached.
 */
package com.lornevel.app.ui.profile

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentProfileBinding
import com.lornevel.app.domain.system.MyAccount
import com.lornevel.app.domain.system.OtherAccount
import com.lornevel.app.presentation.profile.ProfilePresenter
import com.lornevel.app.presentation.profile.ProfileView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.list.item.AppItem
import com.lornevel.app.ui.global.list.item.LogoutItem
import com.lornevel.app.ui.global.list.item.ProfileHeaderSectionItem
import com.lornevel.app.ui.global.list.item.ProfileInfoItem
import com.lornevel.app.ui.global.navigation.ActivityConfiguration
import com.lornevel.app.ui.global.navigation.ConfigurationChanges
import com.lornevel.app.utils.BundleExtractorDelegate
import com.lornevel.app.utils.alertDialogBuilder
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import toothpick.Scope
import toothpick.config.Module

class ProfileFragment : BaseFragment(), ProfileView {

    companion object {

        private const val USER_INFO_KEY = "user_info_key"

        fun newInstance(userInfo: UserInfo): Fragment = ProfileFragment().apply {
            arguments = bundleOf(USER_INFO_KEY to userInfo)
        }
    }

    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    // Reads the UserInfo passed to newInstance from the fragment arguments
    private val userInfo: UserInfo by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(USER_INFO_KEY)
        // A missing argument gives null here, so it passes this check and then fails at the
        // non-null cast below instead.
        if (value != null && value !is UserInfo) {
            throw ClassCastException("Property $USER_INFO_KEY has different class type")
        }
        value as UserInfo
    }

    /**
     * This only works once the scope module below has bound UserInfo, because the presenter is
     * resolved from that scope.
     */
    @ProvidePresenter
    fun createProfilePresenter(): ProfilePresenter = scope.getInstance(ProfilePresenter::class.java)

    override fun getLayoutRes(): Int = R.layout.fragment_profile

    /**
     * Reading userInfo here needs the arguments set by newInstance; without them the delegate
     * throws.
     */
    override fun getScopeModuleInstaller(): Scope.() -> Unit = {
        installModules(object : Module() {
            init {
                bind(UserInfo::class.java).toInstance(userInfo)
            }
        })
    }

    /**
     * Hiding empty sections also hides their headers until the presenter supplies items.
     */
    private val profileSection = Section().apply { setHideWhenEmpty(true) }
    private val informationSection = Section().apply {
        setHideWhenEmpty(true)
        setHeader(ProfileHeaderSectionItem(R.string.information))
    }
    private val appSection = Section().apply {
        setHideWhenEmpty(true)
        setHeader(ProfileHeaderSectionItem(R.string.app))
    }

    /**
     * The adapter is created on first use in onViewCreated and is kept as a fragment field, so a
     * recreated view reuses it with the same sections. The order of the add calls below sets the
     * order in which the sections appear.
     */
    private val groupAdapter by lazy {
        GroupAdapter<GroupieViewHolder>().apply {
            add(profileSection)
            add(informationSection)
            add(appSection)
            // Clicks are routed by item type. A logout needs confirmation in a dialog before the
            // presenter is told, and any other item type is ignored.
            setOnItemClickListener(OnItemClickListener { item, _ ->
                when (item) {
                    is AppItem -> presenter.onAppItemClicked(item.itemId)
                    is LogoutItem -> requireContext().alertDialogBuilder {
                        setMessage(R.string.are_u_sure_logout)
                        setPositiveButton(R.string.ok) { _, _ ->
                            presenter.onLogoutClicked()
                        }
                        setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    }.show()
                    is ProfileInfoItem -> presenter.onProfileItemClicked(item.itemId)
                }
            })
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_profile_menu, menu)
        // The item is cached before onMenuCreated, so a showEditMenu call made in response can
        // already find it.
        menuItem = menu.findItem(R.id.edit_action)
        presenter.onMenuCreated()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.edit_action -> {
            presenter.onEditClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen depends on whose profile is shown; another user's profile is
        // reported with that user's name.
        if (presenter.isMyProfile) {
            analyticsManager.openScreen(this, MyAccount.INSTANCE)
        } else {
            analyticsManager.openScreen(this, OtherAccount(userInfo.name))
        }
    }

    private lateinit var binding: FragmentProfileBinding
    private var menuItem: MenuItem? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentProfileBinding.bind(view)

        // Without this call the menu callbacks above would not run. The host activity must
        // implement ConfigurationChanges or the cast that follows throws ClassCastException.
        setHasOptionsMenu(true)

        (activity as ConfigurationChanges).setActivityConfiguration(
                ActivityConfiguration(userInfo.name), binding.toolbar)

        binding.recycleView.layoutManager = LinearLayoutManager(binding.recycleView.context)
        binding.recycleView.adapter = groupAdapter
    }

    override fun showProfile(item: Item<*>) {
        // Replaces whatever the section held with this single item.
        profileSection.update(listOf(item))
    }

    override fun showAppSection(list: List<Group>) {
        appSection.update(list)
    }

    override fun showInfoSection(list: List<Group>) {
        informationSection.update(list)
    }

    override fun showEditMenu(shown: Boolean) {
        // Before the menu is inflated, menuItem is null and this call has no effect.
        menuItem?.isVisible = shown
    }
}

/*
 * Shows a refreshable list of profile resources for one UserResType, which the caller fixes
 * through newInstance and the fragment reads back from its arguments. Before the presenter is
 * built, the scope installer binds that type and the strategy class it names, so the presenter and
 * the injected profileStrategy both come from that scope. The presenter pushes rows through
 * showItems and the loading state through showProgress. Clicks, swipe-to-refresh and back presses
 * go back to the presenter, and each resume is passed to the strategy.
 */
package com.lornevel.app.ui.profile

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentProfileResourcesBinding
import com.lornevel.app.presentation.profile.ProfileResStrategy
import com.lornevel.app.presentation.profile.ProfileResourcesPresenter
import com.lornevel.app.presentation.profile.ProfileResourcesView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.navigation.ActivityConfiguration
import com.lornevel.app.ui.global.navigation.ConfigurationChanges
import com.lornevel.app.utils.BundleExtractorDelegate
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module

class ProfileResourcesFragment : BaseFragment(), ProfileResourcesView {
  companion object {
    private const val USER_RES_TYPE_KEY = "user_res_type_key"

    /**
     * The type is stored in the arguments bundle, so it survives the fragment being recreated.
     */
    fun newInstance(userResType: UserResType): Fragment {
      return ProfileResourcesFragment().apply {
        arguments = bundleOf(USER_RES_TYPE_KEY to userResType)
      }
    }
  }

  @InjectPresenter lateinit var presenter: ProfileResourcesPresenter

  @ProvidePresenter
  fun createProfileResourcesPresenter(): ProfileResourcesPresenter =
    scope.getInstance(ProfileResourcesPresenter::class.java)

  override fun getLayoutRes(): Int = R.layout.fragment_profile_resources

  // Reads the type from the fragment arguments; fails when it is missing or of another class
  private val userResType: UserResType by BundleExtractorDelegate { thisRef: Fragment ->
    val value = thisRef.arguments?.get(USER_RES_TYPE_KEY)
    // A missing value passes this check, and the cast below then throws because the target type is
    // non-null.
    if (value != null && value !is UserResType) {
      throw ClassCastException("Property $USER_RES_TYPE_KEY has different class type")
    }
    value as UserResType
  }

  /**
   * This reads userResType, so the arguments must already be set when the scope is built.
   */
  override fun getScopeModuleInstaller(): (Scope) -> Unit = { scope ->
    scope.installModules(object : Module() {
      init {
        bind(UserResType::class.java).toInstance(userResType)
        // Binds the strategy interface to the class that the resource type carries, so each type
        // brings its own strategy.
        bind(ProfileResStrategy::class.java).to(userResType.profileResStrategy)
      }
    })
  }

  private val listSection = Section()
  /**
   * Lazy creation means the adapter and its presenter reference are set up on first use in
   * onViewCreated.
   */
  private val groupAdapter by lazy {
    GroupAdapter<GroupieViewHolder>().apply {
      add(listSection)
      setOnItemClickListener { item, _ -> presenter.onItemClicked(item) }
    }
  }

  @Inject lateinit var profileStrategy: ProfileResStrategy

  private lateinit var binding: FragmentProfileResourcesBinding

  override fun onBackPressed() {
    presenter.onBackPressed()
  }

  override fun onResume() {
    super.onResume()
    profileStrategy.onResume(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // showProgress uses binding, so it throws if the presenter calls it before the view exists.
    binding = FragmentProfileResourcesBinding.bind(view)
    (activity as ConfigurationChanges)
      .setActivityConfiguration(ActivityConfiguration(title = getString(
        userResType.titleRes),
        isHasBackButton = true), binding.toolbar)
    binding.swipeRefresh.setOnRefreshListener { presenter.onSwipeRefresh() }
    with(binding.recycleView) {
      layoutManager = LinearLayoutManager(context)
      adapter = groupAdapter
    }
  }

  override fun showItems(list: List<Group>) {
    // The section diffs the new groups against the current ones and updates only the rows that
    // changed.
    listSection.update(list)
  }

  override fun showProgress(show: Boolean) {
    binding.swipeRefresh.isRefreshing = show
  }
}

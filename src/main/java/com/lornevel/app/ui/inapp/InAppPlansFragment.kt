/*
 * Shows purchasable plans in a two-column grid and hands every user action to the presenter: plan
 * taps, continue, restore and cancel. The presenter drives the screen through showProgress and
 * showPlans. showPlans passes the item list to the adapter's update, which brings the grid in line
 * with the new list. On view creation the hosting activity gets a title and a close icon for the
 * toolbar. Access changes are passed up to the parent fragment.
 */
package com.lornevel.app.ui.inapp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentInAppPlansBinding
import com.lornevel.app.presentation.inapp.InAppPlansPresenter
import com.lornevel.app.presentation.inapp.InAppPlansView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.list.ItemDecorationPlansColums
import com.lornevel.app.ui.global.list.item.inapp.InAppPlanItem
import com.lornevel.app.ui.global.navigation.ActivityConfiguration
import com.lornevel.app.ui.global.navigation.ConfigurationChanges
import com.lornevel.app.ui.topic.UpdateAccessListener
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.GroupieViewHolder
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

class InAppPlansFragment: BaseFragment(), InAppPlansView, UpdateAccessListener {

    override fun getLayoutRes(): Int = R.layout.fragment_in_app_plans

    @InjectPresenter
    lateinit var presenter: InAppPlansPresenter

    @ProvidePresenter
    fun createInAppPlansPresenter(): InAppPlansPresenter = scope.getInstance(InAppPlansPresenter::class.java)

    private lateinit var binding: FragmentInAppPlansBinding

    private val groupAdapter by lazy {
        GroupAdapter<GroupieViewHolder>().apply {
            // Every tapped item is passed on unchanged; the presenter decides which plan it is.
            setOnItemClickListener(OnItemClickListener { item: Item<*>, _ ->
                presenter.onItemClicked(item)
            })
        }
    }

    /**
     * The parent fragment must implement UpdateAccessListener, because this unchecked cast throws
     * otherwise.
     */
    override fun onAccessUpdated() {
        (parentFragment as UpdateAccessListener).onAccessUpdated()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentInAppPlansBinding.bind(view)

        (activity as ConfigurationChanges).setActivityConfiguration(
            ActivityConfiguration(
                title = getString(R.string.subscription_title),
                backButtonImage = R.drawable.ic_close
            ),
            binding.toolbar
        )

        with(binding.planList) {
            layoutManager = GridLayoutManager(context, 2)
            // The span count passed to the decoration matches the grid's 2 columns, so the spacing
            // fits the layout.
            addItemDecoration(ItemDecorationPlansColums(
                resources.getDimensionPixelSize(R.dimen.grid_divider_width),
                2
            ))

            adapter = groupAdapter
        }

        binding.continueBtn.setOnClickListener {
            presenter.onContinueClicked()
        }

        binding.restoreBtn.setOnClickListener {
            presenter.onRestoreClicked()
        }

        binding.cancelBtn.setOnClickListener {
            presenter.onCancelClicked()
        }
    }

    override fun showProgress(show: Boolean) {
        binding.progress.visibility = if(show) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the content's space in the layout while the progress
        // indicator shows.
        binding.content.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    override fun showPlans(items: List<InAppPlanItem>) {
        groupAdapter.update(items)
    }

    companion object {
        fun newInstance(): Fragment {
            return InAppPlansFragment()
        }
    }
}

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
import e.i.a.b
import e.i.a.h_2
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class InAppPlansFragment: BaseFragment(), InAppPlansView, UpdateAccessListener {

    override fun getLayoutRes(): Int = R.layout.fragment_in_app_plans

    @InjectPresenter
    lateinit var presenter: InAppPlansPresenter

    @ProvidePresenter
    fun createInAppPlansPresenter(): InAppPlansPresenter = scope.getInstance(InAppPlansPresenter::class.java)

    private lateinit var binding: FragmentInAppPlansBinding

    private val groupAdapter by lazy {
        GroupAdapter<h_2>().apply {
            setOnItemClickListener(OnItemClickListener { item: Item<*>, _ ->
                presenter.onItemClicked(item)
            })
        }
    }

    /**
     * This throws if the fragment has no parent or the parent does not implement
     * UpdateAccessListener.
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
                titleText = getString(R.string.subscription_title),
                navigationIconResId = R.drawable.ic_close,
                hasElevation = true
            ),
            binding.toolbar
        )

        with(binding.planList) {
            // The span count of 2 must match the column count given to the decoration, so change
            // both together.
            layoutManager = GridLayoutManager(context, 2)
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
        // INVISIBLE rather than GONE keeps the content's layout space while the progress indicator
        // shows.
        binding.content.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    override fun showPlans(items: List<InAppPlanItem>) {
        // Copy the groups before they are cleared, so the diff compares against the previous list.
        val oldList = ArrayList(groupAdapter.groups)
        val newList = items

        // The diff is computed before the groups are mutated. Passing true also detects moved
        // items.
        val diff = DiffUtil.calculateDiff(b(oldList, newList), true)
        // Observers move from the old groups to the new ones, so removed groups stop notifying the
        // adapter and new ones start.
        groupAdapter.groups.forEach { it.unregisterGroupDataObserver(groupAdapter) }
        groupAdapter.groups.clear()
        groupAdapter.groups.addAll(newList)
        newList.forEach { it.registerGroupDataObserver(groupAdapter) }
        // Updates are dispatched only after the groups already hold the new list.
        diff.dispatchUpdatesTo(groupAdapter.e_4)
    }

    companion object {
        fun newInstance(): Fragment {
            return InAppPlansFragment()
        }
    }
}

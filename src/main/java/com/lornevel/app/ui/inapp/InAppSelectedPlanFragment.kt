/*
 * Shows one subscription plan and lets the user buy it or cancel. The plan comes from the fragment
 * arguments and is bound into the fragment's Toothpick scope, so the presenter built from that
 * scope receives it. onCreate injects the billing client from the same scope. Button clicks and
 * Play Billing purchase updates go to the presenter, which calls the show methods back to fill the
 * text, toggle progress and start the billing flow.
 */
package com.lornevel.app.ui.inapp

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentInAppSelectedPlanBinding
import com.lornevel.app.entities.SubPlan
import com.lornevel.app.presentation.inapp.InAppSelectedPlanPresenter
import com.lornevel.app.presentation.inapp.InAppSelectedPlanView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.navigation.ActivityConfiguration
import com.lornevel.app.ui.global.navigation.ConfigurationChanges
import com.lornevel.app.ui.topic.UpdateAccessListener
import com.lornevel.app.utils.BundleExtractorDelegate
import com.lornevel.app.utils.changeVisible
import javax.inject.Inject
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

class InAppSelectedPlanFragment : BaseFragment(), InAppSelectedPlanView,
    PurchasesUpdatedListener, UpdateAccessListener {

    @Inject
    lateinit var billingClient: BillingClient

    // Reads the plan passed in the fragment arguments; a value of another type is rejected
    private val subPlan: SubPlan by BundleExtractorDelegate { thisRef: Fragment ->
        val result = thisRef.arguments?.get(SUB_PLAN_KEY)
        // A null value gets past this check but then fails the cast below, so a missing argument
        // also throws.
        if (result != null && result !is SubPlan) {
            throw ClassCastException("Property $SUB_PLAN_KEY has different class type")
        }
        result as SubPlan
    }
    /**
     * Assigned by the presenter binder, not by this class.
     */
    lateinit var presenter: InAppSelectedPlanPresenter
    private lateinit var binding: FragmentInAppSelectedPlanBinding

    /**
     * Called by the presenter binder when the presenter must be created.
     */
    fun createInAppSelectedPlanPresenter(): InAppSelectedPlanPresenter =
        scope.getInstance(InAppSelectedPlanPresenter::class.java)

    /**
     * Binds the plan read from the arguments as a SubPlan instance, so the presenter can receive
     * it through injection.
     */
    override fun getScopeModuleInstaller(): (Scope) -> Unit = toothpick@{ scope: Scope ->
        scope.installModules(object : Module() {
            init {
                bind(SubPlan::class.java).toInstance(subPlan)
            }
        })
    }

    override fun getLayoutRes(): Int = R.layout.fragment_in_app_selected_plan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills billingClient from the fragment's scope.
        Toothpick.inject(this, scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created here, so the show methods below are valid only after the view exists.
        binding = FragmentInAppSelectedPlanBinding.bind(view)

        (activity as ConfigurationChanges).setActivityConfiguration(
            ActivityConfiguration(
                getString(R.string.subscription_title),
                backButtonImage = R.drawable.ic_close,
                isHasBackButton = true
            ), binding.toolbar
        )

        // OR keeps the existing paint flags and only adds the underline.
        binding.termsBtn.paintFlags = binding.termsBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.privacyBtn.paintFlags = binding.privacyBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.termsBtn.setOnClickListener {
            presenter.onTermsOfServiceClicked()
        }
        binding.privacyBtn.setOnClickListener {
            presenter.onPrivacyPolicyClicked()
        }
        binding.continueBtn.setOnClickListener {
            presenter.onContinueClicked()
        }
        binding.cancelBtn.setOnClickListener {
            presenter.onCancelClicked()
        }
    }

    override fun onBackPressed() = presenter.onBackPressed()

    /**
     * Purchase results reach the fragment as a PurchasesUpdatedListener; the list may be null and
     * is passed on unchanged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        presenter.onPurchasesUpdated(billingResult, purchases)
    }

    /**
     * Passes the update to the parent fragment, and the cast fails if the parent does not
     * implement UpdateAccessListener.
     */
    override fun onAccessUpdated() {
        (parentFragment as UpdateAccessListener).onAccessUpdated()
    }

    override fun showDescription(description: String) {
        binding.planDescription.text = description
    }

    override fun showRules(rules: String) {
        binding.planRules.text = rules
    }

    /**
     * The progress indicator and the continue button are shown in turn, so the button is hidden
     * while work is in progress.
     */
    override fun showProgress(flag: Boolean) {
        binding.progress.changeVisible(flag)
        binding.continueBtn.changeVisible(!flag, false)
    }

    override fun showBillingFlow(params: BillingFlowParams) {
        // Starts the purchase screen on the host activity; the result comes back through
        // onPurchasesUpdated.
        billingClient.launchBillingFlow(activity, params)
    }

    companion object {

        /**
         * Stores the plan under SUB_PLAN_KEY, where subPlan later reads it.
         */
        fun newInstance(subPlan: SubPlan): Fragment {
            return InAppSelectedPlanFragment().apply {
                arguments = bundleOf(SUB_PLAN_KEY to subPlan)
            }
        }

        private const val SUB_PLAN_KEY = "sub_plan_key"
    }
}

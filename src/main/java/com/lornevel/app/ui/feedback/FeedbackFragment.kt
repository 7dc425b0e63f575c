/*
 * Shows a free-text feedback form for a rating chosen on an earlier screen. newInstance stores the
 * rating in the arguments, the delegate reads it back, and submit sends it with the typed text to
 * the parent fragment, which must implement FeedbackHandler. Cancel also goes to the parent, while
 * back ends the flow through the injected FlowRouter.
 */
package com.lornevel.app.ui.feedback

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentFeedbackBinding
import com.lornevel.app.domain.system.flow.FlowRouter
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.utils.BundleExtractorDelegate
import javax.inject.Inject
import toothpick.Toothpick

class FeedbackFragment : BaseFragment() {
    override fun getLayoutRes(): Int = R.layout.fragment_feedback

    private lateinit var binding: FragmentFeedbackBinding

    /**
     * Resolved lazily on first click, so the cast fails only then if the parent fragment is absent
     * or doesn't implement FeedbackHandler.
     */
    private val feedbackHandler: FeedbackHandler by lazy {
        parentFragment as FeedbackHandler
    }

    // Falls back to 0 when no rating was passed in the arguments
    private val rating: Int by BundleExtractorDelegate<Fragment, Int> { thisRef ->
        val value = thisRef.arguments?.get(RATING_KEY) ?: 0
        // A value of another type stored under the key, such as a String, throws here instead of
        // being converted; newInstance(2) reads back as 2.
        if (value !is Int) {
            throw ClassCastException("Property $RATING_KEY has different class type")
        }
        value
    }

    @Inject lateinit var flowRouter: FlowRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toothpick.inject(this, scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFeedbackBinding.bind(view)
        binding.submitBtn.setOnClickListener {
            feedbackHandler.onRate(rating, binding.feedback.text.toString())
        }
        binding.cancelBtn.setOnClickListener {
            feedbackHandler.onCancel()
        }
    }

    override fun onBackPressed() {
        flowRouter.finishChain()
    }

    companion object {
        private const val RATING_KEY = "rating_key"

        fun newInstance(rating: Int): Fragment = FeedbackFragment().apply {
            arguments = bundleOf(RATING_KEY to rating)
        }
    }
}

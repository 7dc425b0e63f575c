/*
 * Shows a rating bar and routes the submitted star count. Submit truncates the bar's value to an
 * Int, and handleRating then either shakes the bar, opens the feedback screen through FlowRouter
 * or reports to the parent FeedbackHandler; cancel goes straight to the parent. flowRouter is
 * injected in onCreate, before the view and its click handlers exist.
 */
package com.lornevel.app.ui.feedback

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.lornevel.app.R
import com.lornevel.app.Screens
import com.lornevel.app.databinding.FragmentRateBinding
import com.lornevel.app.domain.system.flow.FlowRouter
import com.lornevel.app.ui.global.BaseFragment
import javax.inject.Inject
import toothpick.Toothpick

class RateFragment : BaseFragment() {
    override fun getLayoutRes(): Int = R.layout.fragment_rate

    private lateinit var binding: FragmentRateBinding

    private val feedbackHandler: FeedbackHandler by lazy {
        parentFragment as FeedbackHandler
    }
    @Inject lateinit var flowRouter: FlowRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toothpick.inject(this, scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRateBinding.bind(view)
        binding.submitBtn.setOnClickListener {
            // The bar's rating is a Float and toInt truncates toward zero, so 3.5 stars becomes 3
            // and goes to the feedback screen.
            handleRating(binding.ratingBar.rating.toInt())
        }
        binding.cancelBtn.setOnClickListener {
            feedbackHandler.onCancel()
        }
    }

    // No rating shakes the bar, low ratings open the feedback screen, high ones are reported directly
    private fun handleRating(rating: Int) {
        when {
            rating == 0 -> shakeRatingBar()
            rating in 1..3 -> flowRouter.replaceScreen(Screens.Feedback(rating))
            // Values outside 0..5 match no branch, and the click then does nothing.
            rating in 4..5 -> feedbackHandler.onRate(rating)
        }
    }

    private fun shakeRatingBar() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.animation_shake)
        binding.ratingBar.startAnimation(animation)
    }

    override fun onBackPressed() {
        flowRouter.finishChain()
    }

    companion object {
        fun newInstance(): Fragment = RateFragment()
    }
}

/*
 * Opening screen of the feedback flow, offering to rate now, cancel or postpone. Rate replaces
 * this screen with the rating screen through the injected FlowRouter, cancel reports to the parent
 * fragment through FeedbackHandler, and both postpone and back end the chain.
 */
package com.lornevel.app.ui.feedback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lornevel.app.R
import com.lornevel.app.Screens
import com.lornevel.app.databinding.FragmentStartFeedbackBinding
import com.lornevel.app.domain.system.flow.FlowRouter
import com.lornevel.app.ui.global.BaseFragment
import javax.inject.Inject
import toothpick.Toothpick

class StartFeedbackFragment : BaseFragment() {
    override fun getLayoutRes(): Int = R.layout.fragment_start_feedback

    private lateinit var binding: FragmentStartFeedbackBinding

    private val feedbackHandler: FeedbackHandler by lazy {
        parentFragment as FeedbackHandler
    }
    @Inject lateinit var flowRouter: FlowRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so flowRouter is set before any button can be clicked.
        Toothpick.inject(this, scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentStartFeedbackBinding.bind(view)
        binding.rateBtn.setOnClickListener {
            flowRouter.replaceScreen(Screens.Rate.INSTANCE)
        }
        binding.cancelBtn.setOnClickListener {
            feedbackHandler.onCancel()
        }
        binding.latterBtn.setOnClickListener {
            // Reuses the back handling, so postponing behaves exactly like pressing back:
            // finishChain is called and the parent's onCancel is not.
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        flowRouter.finishChain()
    }

    companion object {
        fun newInstance(): Fragment = StartFeedbackFragment()
    }
}

/*
 * Screen that shows one topic section: its title, an HTML body and a buy/login block. The
 * ResourceInfo passed to newInstance travels through the fragment arguments. It is then bound into
 * the fragment's scope for the presenter, and also feeds the toolbar title, the title view and the
 * analytics event. The presenter drives the screen through showSectionBody, showBuySection and
 * showLoginBtn. The fragment sends back, help, buy and login actions to the presenter.
 * showSectionBody swaps several framework spans produced by HtmlCompat for the app's own styling.
 */
package com.lornevel.app.ui.topic

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentTopicSectionInfoBinding
import com.lornevel.app.domain.system.TopicContent
import com.lornevel.app.presentation.topic.TopicContentPresenter
import com.lornevel.app.presentation.topic.TopicContentView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.navigation.ActivityConfiguration
import com.lornevel.app.ui.global.navigation.ConfigurationChanges
import com.lornevel.app.ui.views.LornevelBulletSpan
import com.lornevel.app.ui.views.UrlNotUnderlineSpan
import com.lornevel.app.utils.BundleExtractorDelegate
import com.lornevel.app.utils.foregroundAnnotation
import com.lornevel.app.utils.getCompatColor
import timber.log.Timber
import toothpick.Scope
import toothpick.config.Module

class TopicContentFragment : BaseFragment(), TopicContentView {

    override fun getLayoutRes(): Int = R.layout.fragment_topic_section_info

    /**
     * Assigned by the binder's bind, so reading it before the binder has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: TopicContentPresenter

    // Reads the ResourceInfo stored in the fragment arguments under SECTION_INFO_KEY
    private val resourceInfo: ResourceInfo by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(SECTION_INFO_KEY)
        // A missing argument passes this check, but it still fails at the cast below, because null
        // cannot be cast to the non-null ResourceInfo.
        if (value != null && value !is ResourceInfo) {
            throw ClassCastException("Property $SECTION_INFO_KEY has different class type")
        }
        value as ResourceInfo
    }

    /**
     * Set in onViewCreated, so the view methods below must not be called before the view exists.
     */
    private lateinit var binding: FragmentTopicSectionInfoBinding

    override fun getScopeModuleInstaller(): (Scope) -> Unit = {
        with(it) {
            installModules(
                    object : Module() {
                        init {
                            // Puts the argument into the scope so TopicContentPresenter can
                            // receive it when createTopicContentPresenter resolves it.
                            bind(ResourceInfo::class.java).toInstance(resourceInfo)
                        }
                    }
            )
        }
    }

    override fun showSectionBody(html: String) {
        val content = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // getSpans returns an array snapshot, so removing and adding spans inside the loop does
        // not change what the loop visits.
        val spannableBuilder = SpannableString.valueOf(content)
        // This size is also reused as the indent for block quotes.
        val bulletRadius = resources.getDimensionPixelSize(R.dimen.bullet_start_margin)
        spannableBuilder.getSpans(0, spannableBuilder.length, Any::class.java)
                .forEach {
                    Timber.e("Html added span = ${it.javaClass.simpleName}")
                    when (it) {
                        is BulletSpan -> {
                            // Start and end are read before removeSpan, because a detached span no
                            // longer reports its position.
                            val spanStart = spannableBuilder.getSpanStart(it)
                            val spanEnd = spannableBuilder.getSpanEnd(it)
                            // The HTML span is removed first so its default bullet is not drawn
                            // next to LornevelBulletSpan.
                            spannableBuilder.removeSpan(it)
                            // The new bullet covers exactly the range of the removed one.
                            spannableBuilder.setSpan(LornevelBulletSpan(radius = bulletRadius),
                                    spanStart,
                                    spanEnd,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        is RelativeSizeSpan -> spannableBuilder.removeSpan(it)
                        is QuoteSpan -> {
                            val spanStart = spannableBuilder.getSpanStart(it)
                            val spanEnd = spannableBuilder.getSpanEnd(it)
                            spannableBuilder.removeSpan(it)
                            // A block quote is drawn as indented italic text instead of the
                            // framework's quote stripe.
                            spannableBuilder.setSpan(LeadingMarginSpan.Standard(bulletRadius),
                                    spanStart,
                                    spanEnd,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            spannableBuilder.setSpan(StyleSpan(Typeface.ITALIC),
                                    spanStart,
                                    spanEnd,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        is URLSpan -> {
                            val spanStart = spannableBuilder.getSpanStart(it)
                            val spanEnd = spannableBuilder.getSpanEnd(it)
                            spannableBuilder.removeSpan(it)
                            // The same url is kept, so link taps still work through the
                            // LinkMovementMethod set in onViewCreated.
                            spannableBuilder.setSpan(UrlNotUnderlineSpan(it.url),
                                    spanStart,
                                    spanEnd,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                }
        binding.contentTxt.text = spannableBuilder
    }

    /**
     * Needs the module from getScopeModuleInstaller in place, because TopicContentPresenter gets
     * its ResourceInfo from that scope.
     */
    fun createTopicContentPresenter(): TopicContentPresenter =
            scope.getInstance(TopicContentPresenter::class.java)

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroyView() {
        // Undoes the movement method set in onViewCreated before the view is torn down.
        binding.contentTxt.movementMethod = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTopicSectionInfoBinding.bind(view)
        // This enables the menu built in onCreateOptionsMenu. The host activity must implement
        // ConfigurationChanges, or the cast below throws ClassCastException.
        setHasOptionsMenu(true)
        (activity as ConfigurationChanges).setActivityConfiguration(ActivityConfiguration(
                title = resourceInfo.topicTitle, isHasBackButton = true
        ), binding.toolbar)
        binding.title.text = resourceInfo.title
        binding.buyWrap.startTrialBtn.setOnClickListener {
            presenter.onBuyClicked()
        }
        binding.buyWrap.loginBtn.setOnClickListener {
            presenter.onLoginClicked()
        }
        // The string resource must contain markup so that getText returns a SpannedString; a plain
        // resource comes back as a String and the cast throws.
        binding.buyWrap.loginBtn.text = (getText(R.string.already_subscribed_log_in) as SpannedString)
                .foregroundAnnotation(requireContext().getCompatColor(R.color.colorAccent))
        binding.contentTxt.movementMethod = LinkMovementMethod.getInstance()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports it again with the resource
        // url.
        analyticsManager.openScreen(
                this,
                TopicContent(resourceInfo.url)
        )
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.topic_content_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only help_action is consumed here; every other item goes to the superclass.
        return when (item.itemId) {
            R.id.help_action -> {
                presenter.onHelpClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showBuySection(show: Boolean) {
        // GONE also frees the layout space, so the content below moves up.
        binding.lockableSection.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showLoginBtn(show: Boolean) {
        binding.buyWrap.loginBtn.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The same key is used to write the argument in newInstance and to read it in the
         * resourceInfo delegate.
         */
        private const val SECTION_INFO_KEY = "section_info_key"
        /**
         * This is the only place where the arguments are set here; a fragment made any other way
         * fails the first time resourceInfo is read.
         */
        fun newInstance(resourceInfo: ResourceInfo): Fragment {
            return TopicContentFragment().apply {
                arguments = bundleOf(
                        SECTION_INFO_KEY to resourceInfo
                )
            }
        }
    }
}

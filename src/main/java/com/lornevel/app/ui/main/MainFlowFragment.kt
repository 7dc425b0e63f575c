/*
 * Runs the main flow screen: a toolbar with a title, avatar and search field sits above a
 * container that holds the bottom-navigation tab fragments and, under its own tag, a search
 * fragment. selectTab detaches the visible tab and attaches or adds the requested one. It also
 * records which search type a newly created search fragment will get. Text, focus and resume
 * events go through switchSearch, which adds or shows the search fragment and refreshes the
 * wrapper and bottom bar. Back presses close search first and otherwise go to the visible tab,
 * while avatar clicks and exit go to the presenter.
 */
package com.lornevel.app.ui.main

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentMainFlowBinding
import com.lornevel.app.presentation.main.MainFlowPresenter
import com.lornevel.app.presentation.main.MainFlowView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.FlowFragment
import com.lornevel.app.ui.global.navigation.ActivityConfiguration
import com.lornevel.app.ui.global.navigation.ConfigurationChanges
import com.lornevel.app.ui.search.QuestionSearch
import com.lornevel.app.ui.search.QuizSearch
import com.lornevel.app.ui.search.SearchFragment
import com.lornevel.app.ui.search.SearchType
import com.lornevel.app.ui.search.TopicSearch
import com.lornevel.app.utils.changeVisible
import com.lornevel.app.utils.hideKeyboard
import com.lornevel.app.di.modules.FlowNavigationModule
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.Picasso
import ru.terrakok.cicerone.Router
import toothpick.Scope

class MainFlowFragment : FlowFragment(), MainToolbarHandler, MainFlowView {

    private lateinit var binding: FragmentMainFlowBinding
    /**
     * Tag that tells the search fragment apart from the tab fragments; getSearchFragment and
     * switchSearch both look it up.
     */
    private val SEARCH_TAG = "SEARCH"

    companion object {
      fun newInstance(): Fragment = MainFlowFragment()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_main_flow
    override fun getParentScopeName(): String = "server_scope"
    @InjectPresenter lateinit var presenter: MainFlowPresenter
    /**
     * The presenter comes from the Toothpick scope, so MainFlowPresenter must be resolvable there
     * or in a parent scope.
     */
    @ProvidePresenter fun createMainFlowPresenter() : MainFlowPresenter {
        return scope.getInstance(MainFlowPresenter::class.java)
    }
    /**
     * FlowNavigationModule is built from the Router found in the scope, so a Router must already
     * be bound in this scope or its parent.
     */
    override fun getScopeModuleInstaller(): (Scope) -> Unit = { scope ->
      val router = scope.getInstance(Router::class.java)
      scope.installModules(FlowNavigationModule(router))
    }

    /**
     * Only read when switchSearch creates a new SearchFragment, so changing tabs does not retarget
     * a search fragment that already exists. The default matches GuidesTab, the tab selected on
     * first start.
     */
    private var searchType: SearchType = TopicSearch.INSTANCE


    override fun setTitle(toolbarTitle: String) {
      binding.title.setText(toolbarTitle)
    }


    /** Обновляем аватар пользователя. Показываем плейсхолдер и иконку ошибки.
     */
    override fun showUserAvatar(avatarUrl: String?) {
      // Placeholder and error use the same drawable, so a loading avatar and a failed one look the
      // same.
      Picasso.get()
          .load(avatarUrl)
          .placeholder(R.drawable.ic_account_circle)
          .error(R.drawable.ic_account_circle)
          .into(binding.avatar)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      // Every later use of binding depends on this assignment, so the setters above must not run
      // before onViewCreated.
      binding = FragmentMainFlowBinding.bind(view)

      (activity as ConfigurationChanges).setActivityConfiguration(ActivityConfiguration())

      // Only on a fresh start; after recreation the child manager restores its fragments, and
      // adding the tab again would duplicate it.
      if (childFragmentManager.fragments.isEmpty()) {
        selectTab(GuidesTab.INSTANCE)
      }

      // Поиск при изменении текста
      binding.searchView.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Each edit passes the whole text to the search fragment; when no search fragment is
        // present, the text is ignored.
        override fun afterTextChanged(s: Editable?) {
          (getSearchFragment() as? SearchFragment)?.querySearch(s.toString())
        }
      })

      // Показываем экран поиска, если в строке поиска есть символы
      switchSearch(binding.searchView.text.isNotEmpty())

      // начинаем отслеживать нажатия на табы
      binding.bottomBar.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(menuItem: MenuItem) : Boolean {
          // Menu ids map to tabs; any other id throws instead of being silently ignored.
          val tabTo = when (menuItem.itemId) {
            R.id.navigation_question -> QuestionTab.INSTANCE
            R.id.navigation_quizzes -> QuizzesTab.INSTANCE
            R.id.navigation_study -> GuidesTab.INSTANCE
            else -> throw IllegalArgumentException("Unknown tab bottom bar")
          }

          selectTab(tabTo)

          // Returning true lets the bottom bar mark the tapped item as selected.
          return true
        }
      })

      view.findViewById<ImageView>(R.id.avatar).setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
          presenter.onAvatarClicked()
        }
      })

      view.findViewById<EditText>(R.id.searchView).onFocusChangeListener = object: View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
          // Losing focus calls switchSearch(false), which does not remove the search fragment;
          // visibility still follows whether one is present.
          switchSearch(hasFocus)
        }
      }

      view.findViewById<EditText>(R.id.searchView).setOnEditorActionListener(object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
          var handled = false
          // Only the search IME action is consumed; any other action returns false so the default
          // handling still runs.
          if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            (getSearchFragment() as? SearchFragment)?.querySearch(v.text.toString())
            handled = true
          }
          return handled
        }
      })

    }



    override fun onResume() {
      super.onResume()

      val search: EditText? = view?.findViewById(R.id.searchView)
      // Search stays open if the field has text or focus; when there is no view, both parts fall
      // back to false.
      val hasFocus = ((search?.text?.length ?: 0) > 0) || search?.isFocused ?: false

      switchSearch(hasFocus)
    }


    override fun onExit() {
      presenter.onExit()
    }

    /** Here the MainFlowFragment is able to control the back button with 2 nested fragments.
     * The first level is a parent fragment, and the second (and beyond) are SearchFragment and guides, quizzes, questions.
     * The searchFragment differs from others by a tag name, it is in accordance with control logic.
     *
     * If the tag belongs to searchFragment, then the user wants to closed the search manually,
     * in this case we cleared the search line
    */
    override fun onBackPressed() {
      getSearchFragment()?.let {
        // неплохо было бы обобщить
        binding.searchView.hideKeyboard()
        // commitNow removes the fragment before switchSearch(false) runs below, so that call sees
        // no search fragment and restores the wrapper and bottom bar.
        childFragmentManager.beginTransaction().remove(it).commitNow()
        view?.findViewById<EditText>(R.id.searchView)?.apply {
          if (isFocused) {
            clearFocus()
          }
        }
        switchSearch(false)
        // Clearing the text fires afterTextChanged, but the search fragment is already gone, so
        // that call finds nothing to query.
        view?.findViewById<EditText>(R.id.searchView)?.text?.clear()
        return
      } ?: getCurrentTabFragment()?.onBackPressed()

    }

    // Менеджеры фрагментов
    private fun getCurrentTabFragment() =
        childFragmentManager.fragments.firstOrNull { !it.isHidden } as? BaseFragment
    private fun getSearchFragment() = childFragmentManager.findFragmentByTag(SEARCH_TAG)

    //// SEARCH SWITCH
    private fun selectTab(tabBottom: BottomTabs) {
      // enable search line
      (view?.findViewById<EditText>(R.id.searchView))?.isEnabled = true

      // The current tab is the first non-hidden child that is a BaseFragment.
      val currentFragment = getCurrentTabFragment()
      val fragment = childFragmentManager.findFragmentByTag(tabBottom.fragmentTag)

      // The transaction runs unless both fragments exist and are the same one; tapping the already
      // selected tab changes nothing.
      if (currentFragment == null || fragment == null || currentFragment != fragment) {
        val transaction = childFragmentManager.beginTransaction()

        // если запрашиваемый еще не создан, то добавляем его
        if (fragment == null) {
          // A new fragment is added here, and because fragment is null the attach block below is
          // skipped for it.
          transaction.add(R.id.fragmentContainer, tabBottom.fragment, tabBottom.fragmentTag)
        }

        // отключить текущий
        currentFragment?.let {
          transaction.detach(currentFragment)
          currentFragment.userVisibleHint = false
        }

        // подключить запрашиваемый фрагмент
        fragment?.let {
          transaction.attach(it)
          it.userVisibleHint = true
        }

        // commitNow applies the change at once, so getCurrentTabFragment on the next call already
        // sees the new tab.
        transaction.commitNow()

        // change search type (apply type of filter for search)
        searchType = when (tabBottom) {
          // Guides search topics and quizzes search quizzes; every other tab falls to
          // QuestionSearch.
          GuidesTab.INSTANCE -> TopicSearch.INSTANCE
          QuizzesTab.INSTANCE -> QuizSearch.INSTANCE
          else -> QuestionSearch.INSTANCE
        }

        // set selected tab
        val tabId = when (tabBottom) {
          GuidesTab.INSTANCE -> R.id.navigation_study
          QuizzesTab.INSTANCE -> R.id.navigation_quizzes
          else -> R.id.navigation_question
        }
        // Keeps the bottom bar selection in step when a tab is chosen in code, such as the initial
        // GuidesTab.
        view?.findViewById<BottomNavigationView>(R.id.bottomBar)?.menu?.findItem(tabId)?.isChecked = true
      }
    }

    private fun switchSearch(hasFocus: Boolean) {
      if(hasFocus) {
        // An existing tagged fragment is reused; otherwise a new one is built with the current
        // searchType, and it is only added if none is found below.
        val searchInstance = childFragmentManager.findFragmentByTag(SEARCH_TAG) ?:
            SearchFragment.newInstance(searchType)

        getSearchFragment()?.let {
          if (getSearchFragment()?.isHidden == true) {
            // A hidden search fragment is shown again instead of a second one being added.
            childFragmentManager.beginTransaction().show(it).commitNow()
          }
          // This return skips the visibility refresh below, so when a search fragment already
          // exists the wrapper and bar keep their state.
          return
        } ?: childFragmentManager.beginTransaction().add(R.id.fragmentContainer, searchInstance, SEARCH_TAG).commitNow()
      }

      // show search window or tabs
      view?.findViewById<ViewGroup>(R.id.wrap)?.let {
        // The wrapper and the bottom bar both get true only when no search fragment is registered
        // under the tag.
        it.changeVisible(getSearchFragment() == null)
      }
      // show or hide navigation bar
      view?.findViewById<BottomNavigationView>(R.id.bottomBar)?.let {
        it.changeVisible(getSearchFragment() == null)
      }
    }
  }

/*
 * Runs the profile editing screen: the presenter fills the person-type and bio inputs and the
 * avatar through the view methods, and user actions such as save, back, take photo and choose
 * photo go back to the presenter. Picking a photo goes through a dialog, then a storage permission
 * check for the gallery, then an outside camera or gallery activity whose result returns to
 * onActivityResult under its request code. While a save runs, the save menu item shows a progress
 * bar as its action view, and that action view also blocks repeated save clicks.
 */
package com.lornevel.app.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentProfileEditBinding
import com.lornevel.app.entities.local.user.User
import com.lornevel.app.presentation.profile.ProfileEditPresenter
import com.lornevel.app.presentation.profile.ProfileEditView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.ui.global.dialogs.questions.ProfileTypesDialogFragment
import com.lornevel.app.ui.global.dialogs.questions.SelectPhotoDialogFragment
import com.lornevel.app.ui.global.navigation.ActivityConfiguration
import com.lornevel.app.ui.global.navigation.ConfigurationChanges
import com.lornevel.app.utils.hideKeyboard
import com.lornevel.app.utils.showKeyboard
import com.squareup.picasso.Picasso

class ProfileEditFragment :
    BaseFragment(),
    ProfileEditView,
    ProfileTypesDialogFragment.UserTypeSelectedListener,
    SelectPhotoDialogFragment.SelectPhotoWayListener {
    companion object {
        /**
         * These request codes let onActivityResult and onRequestPermissionsResult tell their own
         * results apart, so each must differ from the other codes this fragment uses.
         */
        private const val REQUEST_IMAGE_CAPTURE = 542
        private const val REQUEST_GET_SINGLE_FILE = 552

        private const val STORAGE_PERMISSION_REQUEST_CODE = 1002

        fun newInstance(): Fragment = ProfileEditFragment()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_profile_edit

    private lateinit var binding: FragmentProfileEditBinding

    /**
     * Assigned by the presenter binder, not by this class; reading it before binding throws
     * because it is lateinit.
     */
    lateinit var presenter: ProfileEditPresenter

    /**
     * Kept from onCreateOptionsMenu so showProgress can swap its action view; until the menu
     * exists it stays null and showProgress leaves the menu alone.
     */
    private var menuItem: MenuItem? = null

    fun createProfileEditPresenter(): ProfileEditPresenter = scope.getInstance(ProfileEditPresenter::class.java)

    /**
     * Cancelled results and unknown codes are ignored. The camera writes the image to the Uri
     * given in showCamera, so no data is forwarded for it, while the gallery result carries the
     * picked content in data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK
            -> presenter.onImageCreated()

            requestCode == REQUEST_GET_SINGLE_FILE && resultCode == Activity.RESULT_OK
            -> presenter.onImageSelected(data)
        }
    }

    override fun onBackPressed() = presenter.onBackPressed()

    /**
     * Storage read permission is requested first. The answer arrives in
     * onRequestPermissionsResult, which then calls the presenter the same way as the granted
     * branch.
     */
    override fun onChoosePhotoClicked() {
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                STORAGE_PERMISSION_REQUEST_CODE
            )
        } else {
            presenter.onChoosePhotoClicked()
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.save_menu, menu)
        menuItem = menu.findItem(R.id.save_action)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save_action -> {
                // A non-null action view means showProgress is showing the progress bar, so clicks
                // during a save are dropped but still reported as handled. Null input text becomes
                // an empty string.
                if (item.actionView == null) {
                    presenter.onSaveClicked(
                        binding.personInput.text?.toString().orEmpty(),
                        binding.bioInput.text?.toString().orEmpty()
                    )
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when {
            requestCode != STORAGE_PERMISSION_REQUEST_CODE
            -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)

            // Only the first result is checked because a single permission was requested. A
            // denial, or an empty array from an interrupted request, does nothing.
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            -> presenter.onChoosePhotoClicked()
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard whenever the screen stops, skipping it if no view exists.
        view?.hideKeyboard()
    }

    override fun onTakePhotoClicked() = presenter.onTakePhotoClicked()

    /**
     * Called by the person-type dialog. The choice only goes into the input and reaches the
     * presenter on the next save.
     */
    override fun onUserTypeSelected(userType: String) {
        binding.personInput.setText(userType)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentProfileEditBinding.bind(view)
        setHasOptionsMenu(true)

        (activity as ConfigurationChanges).setActivityConfiguration(
            ActivityConfiguration(getString(R.string.edit_profile), isHasBackButton = true),
            binding.toolbar
        )

        binding.updateBtn.setOnClickListener {
            view.hideKeyboard()
            // The tag lookup keeps a second dialog from opening while one with this tag is already
            // attached, such as one restored after recreation.
            if (childFragmentManager.findFragmentByTag("update_photo_tag") == null) {
                SelectPhotoDialogFragment.newInstance()
                    .show(childFragmentManager, "update_photo_tag")
            }
        }

        binding.personInput.setOnClickListener {
            view.hideKeyboard()
            if (childFragmentManager.findFragmentByTag("person_type_tag") == null) {
                ProfileTypesDialogFragment.newInstance(binding.personInput.text.toString())
                    .show(childFragmentManager, "person_type_tag")
            }
        }
    }

    override fun showCamera(saveUri: Uri) {
        // Nothing happens if there is no activity or no app can handle the capture intent, and the
        // presenter is not told in either case.
        activity?.packageManager?.let {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, saveUri)
                }

            if (captureIntent.resolveActivity(it) != null) {
                startActivityForResult(captureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    override fun showGallery() {
        val getIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }

        val chooserIntent = Intent.createChooser(getIntent, getString(R.string.select_picture))

        startActivityForResult(chooserIntent, REQUEST_GET_SINGLE_FILE)
    }

    override fun showProfileAvatar(avatarUrl: String?) {
        Picasso.get()
            .load(avatarUrl)
            .placeholder(R.drawable.ic_account_circle)
            .error(R.drawable.ic_account_circle)
            .into(binding.avatar)
    }

    override fun showProfileInf(user: User) {
        binding.personInput.setText(user.personType)
        binding.bioInput.setText(user.bio)
    }

    override fun showProgress(show: Boolean) {

        // The toolbar height sizes a square progress bar that fits the toolbar; for example, a 56
        // px toolbar gives a 56 by 56 view, and the padding dimension shrinks the spinner inside
        // it.
        val height = binding.toolbar.height
        val defPadding = resources.getDimensionPixelSize(R.dimen.menu_progress_bar_padding)

        menuItem?.actionView = when {
            show
            -> ProgressBar(context).apply {
                layoutParams = ViewGroup.LayoutParams(height, height)
                setPadding(
                    defPadding,
                    defPadding,
                    defPadding,
                    defPadding
                )
            }
            else
            -> null
        }

        when {
            // The keyboard is hidden while a save runs and shown again when it ends.
            show
            -> view?.hideKeyboard()
            else
            -> view?.showKeyboard()
        }
    }
}

/*
 * Shows the picture at a path passed in the fragment arguments inside a crop view, and sends the
 * cropped result to the presenter when the apply button is pressed. newInstance stores the path
 * under a private key, the delegate reads it back, and onViewCreated binds the layout, wires the
 * buttons and loads the picture with Glide. Back navigation goes through the presenter, which
 * comes from the fragment's scope.
 */
package com.lornevel.app.ui.crop

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.lornevel.app.R
import com.lornevel.app.databinding.FragmentCropImageBinding
import com.lornevel.app.presentation.crop.CropImagePresenter
import com.lornevel.app.presentation.crop.CropImageView
import com.lornevel.app.ui.global.BaseFragment
import com.lornevel.app.utils.BundleExtractorDelegate
import com.lornevel.app.utils.changeVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

class CropImageFragment : BaseFragment(), CropImageView {

    // Reads the picture path from the fragment arguments, falling back to an empty string
    private val picturePath: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(PICTURE_PATH_KEY) ?: ""
        // Missing arguments or a missing key yield the empty string, but a value of another type
        // under the key, such as an Int, fails here.
        if (value !is String) {
            throw ClassCastException("Property $PICTURE_PATH_KEY has different class type")
        }
        value
    }

    override fun getLayoutRes(): Int = R.layout.fragment_crop_image

    @InjectPresenter
    lateinit var presenter: CropImagePresenter

    private lateinit var binding: FragmentCropImageBinding

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before showProgress runs, since the lateinit binding would otherwise
        // throw.
        binding = FragmentCropImageBinding.bind(view)

        binding.applyBtn.setOnClickListener {
            presenter.onCropClicked(binding.cropView.crop())
        }

        binding.cancelBtn.setOnClickListener { onBackPressed() }

        // Gives the view content while Glide loads the picture.
        binding.cropView.setImageResource(R.drawable.launch_screen)

        // A new signature on every load makes Glide skip any cached result for this path
        Glide.with(binding.cropView)
            .load(picturePath)
            .signature(ObjectKey(System.currentTimeMillis()))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .into(binding.cropView)
    }

    @ProvidePresenter
    fun createCropImagePresenter(): CropImagePresenter = scope.getInstance(CropImagePresenter::class.java)

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun showProgress(show: Boolean) {
        binding.progress.changeVisible(show)
        // The apply button is hidden whenever progress is shown, so no new crop can be started
        // meanwhile.
        binding.applyBtn.changeVisible(!show, false)
    }

    companion object {

        private const val PICTURE_PATH_KEY = "picture_path_key"

        fun newInstance(picturePath: String): Fragment {
            return CropImageFragment().apply {
                // Uses the same key the picturePath delegate reads.
                arguments = bundleOf(PICTURE_PATH_KEY to picturePath)
            }
        }
    }
}

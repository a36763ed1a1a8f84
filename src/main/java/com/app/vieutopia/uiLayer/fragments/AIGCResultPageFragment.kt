/*
 * Shows a finished image, either a freshly generated bitmap held in the activity-scoped
 * AigcViewModel or an image loaded from a saved uri, and lets the user save it, share it, toggle
 * the overlay controls or navigate away. Whether uriOfResultImage is empty decides the source
 * everywhere: empty means the live bitmap, otherwise the uri. Save and share each launch a
 * coroutine on the view lifecycle that opens streams on the IO dispatcher and writes on the
 * default dispatcher. Per-button flags block repeat taps while work runs. Downloads and returns
 * from the share sheet both raise an interaction count that can open a rate dialog.
 */
package com.app.vieutopia.uiLayer.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.vieutopia.R
import com.app.vieutopia.constants.ConfigurationConstants
import com.app.vieutopia.constants.ErrorConstants
import com.app.vieutopia.dataLayer.mPreference.DevicePreference
import com.app.vieutopia.databinding.FragmentAigcResultPageBinding
import com.app.vieutopia.uiLayer.viewmodels.AigcViewModel
import com.app.vieutopia.utils.FirebaseUserBehaviorUtils
import com.bumptech.glide.Glide
import com.google.android.material.transition.MaterialFadeThrough
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AIGCResultPageFragment : Fragment() {
    private var _binding: FragmentAigcResultPageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = checkNotNull(_binding)
    internal val aigcViewModel: AigcViewModel by activityViewModels()
    /**
     * Once set, shareImage skips building a file and shares this uri straight away.
     */
    internal var mUri: Uri? = null
    /**
     * Set while a share is in progress so a second tap returns early; every exit path clears it.
     */
    private var shareButtonClicked = false
    private var downloadButtonClicked = false
    internal val EXTERNAL_STORAGE_PERMISSION_CODE = 23

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAigcResultPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * A non-null bitmap means the user arrived from generation; a null bitmap means the user came
     * from recents, so a different event is logged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start Event
        if (aigcViewModel.bitmapOfResultImage.value != null) {
            FirebaseUserBehaviorUtils.enterResultPage()
        } else {
            FirebaseUserBehaviorUtils.enterResultsPageFromRecentsPage()
        }

        // The generated-images counter only increases while hasGeneratedAtLeastTwoImages reports
        // false, so it stops growing once that check holds.
        if (!DevicePreference.hasGeneratedAtLeastTwoImages(requireContext().applicationContext)) {
            DevicePreference.increaseGeneratedImages(requireContext().applicationContext)
        }
        initView()
        setListener()
        observe()
    }

    private fun initView() {
        // If user enters result page from home page, it will load it from ai result
        // If user enters result page from recents page, it will load from it from Image uri
        if (aigcViewModel.uriOfResultImage != "") {
            Glide.with(binding.resultIv.context).load(aigcViewModel.uriOfResultImage)
                .placeholder(ColorDrawable(Color.GRAY)).into(binding.resultIv)
        }
        binding.resultTitleTv.text =
            String.format(resources.getString(R.string.quote_text), aigcViewModel.prompt)
        // Runs on every view creation, including when returning to this page.
        aigcViewModel.deleteRecents(requireContext().applicationContext)
    }

    private fun setListener() {
        // The flag is set before the save starts and cleared by mSaveMediaToStorage on each
        // outcome, so taps during a save are ignored.
        binding.downloadIv.setOnClickListener {
            if (downloadButtonClicked) {
                return@setOnClickListener
            }
            increaseInteractionCount()
            downloadButtonClicked = true
            mSaveMediaToStorage()
        }
        binding.shareIv.setOnClickListener {
            if (shareButtonClicked) {
                return@setOnClickListener
            }
            shareButtonClicked = true
            shareImage()
        }
        binding.homeIv.setOnClickListener {
            FirebaseUserBehaviorUtils.clickHomePageButton()
            // Copies the shown prompt and style into the user input fields before going home, so
            // they are still in the shared view model when home is shown.
            aigcViewModel.userInputPrompt = aigcViewModel.prompt
            aigcViewModel.userSelectedStyle = aigcViewModel.style
            findNavController().navigate(R.id.action_global_home_dest)
        }
        binding.leftArrowIv.setOnClickListener {
            // Only the generated-result path logs the back event; arriving from recents pops
            // without logging.
            if (aigcViewModel.bitmapOfResultImage.value != null) {
                FirebaseUserBehaviorUtils.backHomePageByBackIcon()
            }
            findNavController().popBackStack()
        }
        val gestureDetector = GestureDetector(requireContext(), object :
            GestureDetector.SimpleOnGestureListener() {
            // Taking the double tap means a quick second tap is not seen as two single taps.
            // onSingleTapConfirmed only fires after the detector rules out a double tap, so double
            // taps never toggle the overlay.
            override fun onDoubleTap(e: MotionEvent): Boolean {
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                if (binding.resultOthersCl.visibility == View.VISIBLE) {
                    binding.resultOthersCl.visibility = View.GONE
                } else {
                    binding.resultOthersCl.visibility = View.VISIBLE
                }
                return true
            }
        })
        binding.resultIv.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
    }

    private fun observe() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never read while it is null.
        aigcViewModel.bitmapOfResultImage.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.resultIv.setImageBitmap(it)
            }
        }
        // Two known error constants map to localized strings, and any other text is shown as it
        // is. The message is then reset, because LiveData would otherwise hand the same value to
        // the next observer and show the toast again.
        aigcViewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    if (it == ErrorConstants.SERVER_WRONG) {
                        Toast.makeText(
                            requireActivity(),
                            requireContext().getString(R.string.server_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (it == ErrorConstants.NO_CONNECTION) {
                        Toast.makeText(
                            requireActivity(),
                            requireContext().getString(R.string.no_connection),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(requireActivity(), it, Toast.LENGTH_LONG).show()
                    }
                    aigcViewModel.resetErrorMessage()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The view model is scoped to the activity and outlives this fragment, so result-page
        // state is cleared here so that the next visit starts clean.
        aigcViewModel.resetResultPageRelatedVariables()
    }

    private fun mSaveMediaToStorage() {
        // Record user behavior
        FirebaseUserBehaviorUtils.clickDownloadButton()

        // Every path out of the coroutine clears downloadButtonClicked, whether a stream fails to
        // open or the copy ends, so the button works again.
        viewLifecycleOwner.lifecycleScope.launch {
            // Create an output stream to the destination
            val outputStream = withContext(Dispatchers.IO) {
                openOutputStream(this@AIGCResultPageFragment)
            } ?: run {
                downloadButtonClicked = false
                return@launch
            }

            // Write file
            if (aigcViewModel.uriOfResultImage == "") {
                // from ai result
                withContext(Dispatchers.Default) {
                    saveBitmap(this@AIGCResultPageFragment, outputStream)
                }
                downloadButtonClicked = false
                Toast.makeText(context, getString(R.string.saved), Toast.LENGTH_SHORT).show()
            } else {
                // from uri of recents
                // create an input stream based on given uri
                val inputStream = withContext(Dispatchers.IO) {
                    openInputStream(this@AIGCResultPageFragment)
                } ?: run {
                    // The output stream opened above is closed here because the copy that would
                    // use it never runs.
                    outputStream.close()
                    downloadButtonClicked = false
                    return@launch
                }
                withContext(Dispatchers.Default) {
                    copyStream(inputStream, outputStream)
                }
                downloadButtonClicked = false
                Toast.makeText(context, getString(R.string.saved), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun shareImage() {
        // Record behavior
        FirebaseUserBehaviorUtils.clickShareButton()
        if (mUri != null) {
            // just push it to social app
            share()
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                // A null share file ends the attempt and frees the share button.
                val shareFile = withContext(Dispatchers.IO) { createShareFile(this@AIGCResultPageFragment) } ?: run {
                    shareButtonClicked = false
                    return@launch
                }

                // The same stream gets either the bitmap or the copied uri content, and is then
                // handed to prepareShareFile together with the file.
                val fileOutputStream = withContext(Dispatchers.IO) { openFileStream(shareFile) }

                if (aigcViewModel.uriOfResultImage == "") {
                    withContext(Dispatchers.Default) {
                        writeBitmap(this@AIGCResultPageFragment, fileOutputStream)
                    }
                } else {
                    val inputStream = withContext(Dispatchers.IO) {
                        openInputStream(this@AIGCResultPageFragment)
                    } ?: run {
                        fileOutputStream.close()
                        shareButtonClicked = false
                        return@launch
                    }
                    withContext(Dispatchers.Default) {
                        copyStream(inputStream, fileOutputStream)
                    }
                }

                val prepared = withContext(Dispatchers.IO) { prepareShareFile(fileOutputStream, this@AIGCResultPageFragment, shareFile) }
                // The share is launched only when prepareShareFile reports success; otherwise the
                // button is freed so the user can try again.
                if (prepared) {
                    share()
                } else {
                    shareButtonClicked = false
                }
            }
        }
    }

    private fun share() {
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the uri it is given through
        // EXTRA_STREAM.
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, mUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            type = "image/png"
        }
        // Started for a result so that onActivityResult runs when the user comes back and counts
        // the share as an interaction. The flag is cleared right after launch, not when the user
        // returns.
        startActivityForResult(sendIntent, ConfigurationConstants.SHARE_REQUEST_CODE)
        shareButtonClicked = false
    }

    // Part of interaction count to show rate dialog or not
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        increaseInteractionCount()
    }

    /**
     * The dialog appears only when the stored count exactly equals USER_INTERACTION_COUNT. For
     * example, if that constant were 3, the third download or share return shows it, and later
     * increments skip it because the count is then greater.
     */
    private fun increaseInteractionCount() {
        DevicePreference.increaseUserInteractionCount(requireContext())
        if (DevicePreference.getUserInteractionCount(requireContext()) == ConfigurationConstants.USER_INTERACTION_COUNT) {
            showRateAppDialog()
        }
    }

    /**
     * Logs the rate event and then shows RateDialogFragment on the activity's fragment manager
     * under a fixed tag.
     */
    private fun showRateAppDialog() {
        FirebaseUserBehaviorUtils.showRateEvent()
        val rateDialogFragment = RateDialogFragment()
        rateDialogFragment.show(
            requireActivity().supportFragmentManager,
            ConfigurationConstants.RATE_FRAGMENT_DIALOG_TAG
        )
    }


}

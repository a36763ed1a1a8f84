/*
 * Shows today's date and a waiting animation, asks the shared view model for the daily image, and
 * swaps the animation for the image once the bitmap arrives. Both the bitmap and the error are
 * LiveData observed against the view lifecycle, so updates stop when the view is destroyed.
 * Tapping the prompt card copies the daily prompt, style and bitmap into the user selection fields
 * and goes home. Any error shows a toast, clears the error and goes home. Daily image state is
 * reset when the view is torn down.
 */
package com.app.vieutopia.uiLayer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.vieutopia.R
import com.app.vieutopia.constants.ErrorConstants
import com.app.vieutopia.databinding.ImageOfDayPageBinding
import com.app.vieutopia.uiLayer.viewmodels.AigcViewModel
import com.app.vieutopia.utils.FirebaseUserBehaviorUtils
import com.app.vieutopia.utils.TimeUtils
import com.bumptech.glide.Glide
import java.time.LocalDateTime
import kotlinx.coroutines.launch

class ImageOfDayFragment : Fragment() {
    private var _binding: ImageOfDayPageBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView, where _binding is
     * null.
     */
    private val binding: ImageOfDayPageBinding get() = _binding!!
    /**
     * Scoped to the activity, so the values written here are still there after navigating to the
     * home destination.
     */
    private val aigcViewModel: AigcViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ImageOfDayPageBinding.inflate(
            inflater,
            container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        setListener()
        observe()
        // Observers are attached before the request is launched, so the result and any error reach
        // the observers set up just above.
        startServerRequest()
    }

    private fun initView() {
        val time = LocalDateTime.now()

        // The numeric day, the day-of-week enum name and the month enum name are passed as strings
        // for TimeUtils to turn into display text.
        binding.dayTv.text = TimeUtils.getDay(time.dayOfMonth.toString())
        binding.dayOfWeekTv.text = TimeUtils.getDayOfWeek(time.dayOfWeek.toString())
        binding.monthTv.text = TimeUtils.getMonth(time.month.toString())
        binding.yearTv.text = time.year.toString()
        Glide.with(this)
            .load(R.drawable.waiting)
            .into(binding.waitingGifIv)
    }

    private fun setListener() {
        binding.closeIv.setOnClickListener {
            FirebaseUserBehaviorUtils.closeDailyImage()
            findNavController().popBackStack()
        }
        binding.tryThisPromptCv.setOnClickListener {
            FirebaseUserBehaviorUtils.useDailyImage()
            // Fills the user selection fields from the daily image before navigating; the bitmap
            // is read as it is at tap time.
            aigcViewModel.userInputPrompt = aigcViewModel.dailyImagePrompt
            aigcViewModel.userSelectedStyle = aigcViewModel.dailyImageStyle
            aigcViewModel.userSelectedBackground = aigcViewModel.bitmapOfDailyImage.value
            findNavController().navigate(R.id.action_daily_image_dest_to_home_dest)
        }
    }

    private fun observe() {
        aigcViewModel.bitmapOfDailyImage.observe(viewLifecycleOwner){
            // Null values, for example after the view model resets them, leave the waiting state
            // as it is.
            it?.let {
                binding.tryThisPromptCv.visibility = View.VISIBLE
                binding.tryThisPromptTv.visibility = View.VISIBLE
                binding.waitingGifIv.visibility = View.GONE
                binding.resultIv.setImageBitmap(it)
            }
        }

        aigcViewModel.errorMessage.observe(viewLifecycleOwner){
            it?.let {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Some error has occurred.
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
                    // Clears the error before leaving, so a later observer does not get the same
                    // message again as LiveData's latest value.
                    aigcViewModel.resetErrorMessage()
                    findNavController().navigate(R.id.action_daily_image_dest_to_home_dest)
                }
            }
        }
    }

    private fun startServerRequest() {
        // Runs in the view lifecycle scope, so the call is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            aigcViewModel.getDailyImage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The view model outlives this fragment, so its daily image state is cleared when the view
        // goes away.
        aigcViewModel.resetDailyImageRelatedVariables()
    }
}

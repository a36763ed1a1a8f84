/*
 * Shows a waiting screen while the activity-scoped AigcViewModel generates an image. onViewCreated
 * logs the entry, shows an animated image and a random title, tip and picture that change every
 * few seconds, and registers observers. It may then ask the user to turn on notifications, and
 * finally starts the request. A non-null result bitmap leads to the result screen, and an error
 * message is shown as a toast and leads back home. The ViewModel's waiting-page state is reset on
 * success and again in onDestroyView.
 */
package com.app.vieutopia.uiLayer.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.app.vieutopia.R
import com.app.vieutopia.constants.ErrorConstants
import com.app.vieutopia.constants.ResourceConstants
import com.app.vieutopia.dataLayer.mPreference.DevicePreference
import com.app.vieutopia.databinding.FragmentAigcWaitingPageBinding
import com.app.vieutopia.domainLayer.GenerateRandomNumberUseCase
import com.app.vieutopia.uiLayer.viewmodels.AigcViewModel
import com.app.vieutopia.utils.FirebaseUserBehaviorUtils
import com.app.vieutopia.utils.NotificationUtils
import com.bumptech.glide.Glide

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AIGCWaitingPageFragment : Fragment() {
    private var _binding: FragmentAigcWaitingPageBinding? = null
    /**
     * This non-null accessor is valid only between onCreateView and onDestroyView, which sets
     * _binding back to null.
     */
    private val binding get() = _binding!!
    /**
     * The ViewModel is scoped to the activity, so its result and error LiveData outlive this
     * fragment's view.
     */
    internal val aigcViewModel: AigcViewModel by activityViewModels()
    private var alertDialog : AlertDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAigcWaitingPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseUserBehaviorUtils.enterWaitingPage()
        initView()
        observe()
        openNotification()
        startServerRequest()
    }

    private fun initView() {
        Glide.with(this).load(R.drawable.waiting).into(binding.waitingGifIv)
        updateImage()
        cycleImage()
    }

    private fun updateImage() {
        // A random title index and a random tip index are drawn, each bounded by the size of its
        // list. The title index also picks the picture from waitingsResource.
        val randomTitleIndex = GenerateRandomNumberUseCase.generateRandomInt(
            0,ResourceConstants.waitingTitles.size
        )
        val randomTipIndex = GenerateRandomNumberUseCase.generateRandomInt(
            0,ResourceConstants.waitingTips.size
        )
        // quote_text is used as a format string around the chosen text. Titles are used as they
        // are, while tips are string resource ids resolved through the context.
        binding.waitingTitleTv.text=
            String.format(resources.getString(R.string.quote_text),
                ResourceConstants.waitingTitles[randomTitleIndex])
        binding.waitingTipTv.text=
            String.format(resources.getString(R.string.quote_text),
                requireContext().getString(ResourceConstants.waitingTips[randomTipIndex]))
        binding.waitingIv.setImageResource(ResourceConstants
            .waitingsResource[randomTitleIndex])
    }

    private fun cycleImage() {  // periodically shows another waiting image and tip
        // The loop runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed. After each delay, updateImage runs back on the scope's main dispatcher.
        viewLifecycleOwner.lifecycleScope.launch {
           while (true){
               withContext(Dispatchers.IO){
                   delay(5000)
               }
               updateImage()
           }
        }
    }

    private fun observe() {
        aigcViewModel.bitmapOfResultImage.observe(viewLifecycleOwner) {
            // Only a non-null bitmap counts as a finished result.
            if (it != null) {
                aigcViewModel.resetWaitingPageRelatedVariables()
                findNavController().navigate(R.id.action_waiting_dest_to_result_dest)
            }
        }

        aigcViewModel.errorMessage.observe(viewLifecycleOwner){
            it?.let{
                viewLifecycleOwner.lifecycleScope.launch{
                    // The two known error codes map to localized messages. Any other value is
                    // shown as raw text.
                    if(it == ErrorConstants.SERVER_WRONG){
                        Toast.makeText(requireActivity(),
                            requireContext().getString(R.string.server_wrong), Toast.LENGTH_LONG)
                            .show()
                    }else if(it == ErrorConstants.NO_CONNECTION){
                        Toast.makeText(requireActivity(),
                            requireContext().getString(R.string.no_connection), Toast.LENGTH_LONG)
                            .show()
                    }else{
                        Toast.makeText(requireActivity(),
                            it, Toast.LENGTH_LONG)
                            .show()
                    }

                    // The message is cleared before navigating home. The it?.let above ignores
                    // null values.
                    aigcViewModel.resetErrorMessage()
                    findNavController().navigate(R.id.action_global_home_dest)
                }

            }
        }
    }

    private fun openNotification(){
        // The dialog appears only when notifications are off and the first-time preference check
        // passes. Cancel calls setUserFirstTimeSetNotification, while the settings button does
        // not.
        if (!NotificationUtils.areNotificationsEnabled(requireActivity())) {
            val context = requireContext().applicationContext
            if (DevicePreference.isUserFirstTimeSetNotification(context)) {
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage(R.string.without_notification)
                    .setTitle(R.string.without_notification_title)
                    .setPositiveButton(R.string.open_notification) { _, _ ->
                        FirebaseUserBehaviorUtils.openAIGCNotification()
                        val intent = Intent().apply {
                            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // EXTRA_APP_PACKAGE tells the system settings page which app's
                            // notification settings to open.
                            putExtra(
                                Settings.EXTRA_APP_PACKAGE,
                                requireContext().packageName
                            )
                        }
                        startActivity(intent)
                    }
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        FirebaseUserBehaviorUtils.refuseAIGCNotification()
                        DevicePreference.setUserFirstTimeSetNotification(context)
                    }
                // Create the AlertDialog object and show it
                alertDialog = builder.create()
                // The dialog is kept in a field so that onDestroyView can dismiss it.
                alertDialog?.show()
            }
        }
    }
    private fun startServerRequest() {
        // The application context is passed because it outlives this fragment and its activity.
        val context = requireActivity().applicationContext
        aigcViewModel.generateImage(context)
    }

    override fun onStop() {
        super.onStop()
        // Logs one of two events, chosen by the ViewModel's isNotified flag.
        if(!aigcViewModel.isNotified){
            FirebaseUserBehaviorUtils.leaveWaitingPage()
        }else{
            FirebaseUserBehaviorUtils.comeBackFromAIGCDoneNotification()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ViewModel state is also reset and any open dialog dismissed, so neither outlives
        // this view.
        _binding = null
        aigcViewModel.resetWaitingPageRelatedVariables()
        alertDialog?.dismiss()
    }
}

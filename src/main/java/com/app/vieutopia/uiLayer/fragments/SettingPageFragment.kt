/*
 * Builds the settings screen, which only wires click listeners and holds no state of its own. The
 * legal and FAQ rows write a title and address into the activity-scoped view model and then open
 * the shared web page destination. Other rows open the recents, daily image or back destinations,
 * or start outside activities for the social link and a feedback email. Any activity result,
 * whatever its request or result code, shows a thanks toast.
 */
package com.app.vieutopia.uiLayer.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.app.vieutopia.R
import com.app.vieutopia.constants.ConfigurationConstants
import com.app.vieutopia.constants.NetworkConstants
import com.app.vieutopia.databinding.FragmentSettingPageBinding
import com.app.vieutopia.uiLayer.viewmodels.AigcViewModel
import com.app.vieutopia.utils.FirebaseUserBehaviorUtils

class SettingPageFragment : Fragment() {
    private var _binding: FragmentSettingPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, while _binding is set.
     */
    private val binding: FragmentSettingPageBinding get() = _binding!!
    private val aigcViewModel: AigcViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingPageBinding.inflate(
            inflater,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }

    private fun setListener() {
        binding.rencentsCv.setOnClickListener {
            findNavController().navigate(R.id.action_setting_dest_to_recents_dest)
        }

        binding.termsAndConditionsCl.setOnClickListener {
            // The title and address must be set before navigate, because the shared view model is
            // how this screen hands them to the web page destination.
            aigcViewModel.webTitle =
                requireContext().getString(R.string.terms_and_conditions)
            aigcViewModel.webAddress = ConfigurationConstants.TERMS_AND_CONDITIONS_WEB_ADDRESS
            FirebaseUserBehaviorUtils.enterTermsAndConditionsPage()
            findNavController().navigate(R.id.action_setting_dest_to_webpage_dest)
        }

        binding.faqCl.setOnClickListener {
            aigcViewModel.webTitle = requireContext().getString(R.string.faq)
            aigcViewModel.webAddress = ConfigurationConstants.FAQ_ADDRESS
            FirebaseUserBehaviorUtils.enterFAQPage()
            findNavController().navigate(R.id.action_setting_dest_to_webpage_dest)
        }

        binding.privacyAndPolicyCl.setOnClickListener {
            aigcViewModel.webTitle = requireContext().getString(R.string.privacy_policy)
            aigcViewModel.webAddress = ConfigurationConstants.PRIVACY_AND_POLICY_WEB_ADDRESS
            FirebaseUserBehaviorUtils.enterPrivacyPolicyPage()
            findNavController().navigate(R.id.action_setting_dest_to_webpage_dest)
        }

        binding.leftArrowIv.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.followUsOnTwitterCl.setOnClickListener {
            // Opens the link in whatever app handles ACTION_VIEW for that URI.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(NetworkConstants.VIEUTOPIA_TWITTER)))
        }

        binding.imageOfTheDayCl.setOnClickListener {
            FirebaseUserBehaviorUtils.enterImageOfTheDayFromSettings()
            findNavController().navigate(R.id.action_setting_dest_to_daily_image_dest)
        }

        binding.leaveFeedbackCl.setOnClickListener {
            // ACTION_SENDTO with a bare "mailto:" URI limits the handlers to email apps; the
            // recipient comes from EXTRA_EMAIL instead of the URI.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(
                Intent.EXTRA_EMAIL, arrayOf(
                    ConfigurationConstants.support_email
                )
            )
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.mail_feedback)
            )
            // If starting the chooser throws, a "no mail app" toast is shown instead of the
            // exception escaping the click handler.
            try {
                startActivityForResult(
                    Intent.createChooser(emailIntent, "Send email"),
                    ConfigurationConstants.EMAIL_FEEDBACK_REQUEST_CODE
                )
            } catch (ex: Exception) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.no_mail_app_found), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Shows for any request and result code, so returning from the chooser without sending
        // also gets the thanks toast.
        Toast.makeText(requireContext(), getString(R.string.thanks_your_feedback), Toast.LENGTH_SHORT).show()
    }
}

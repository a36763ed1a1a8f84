/*
 * Home screen where the user types a prompt and picks a style, then both are copied into an
 * activity-scoped view model before navigating to the waiting destination. The screen also shows a
 * dated event poster from observed view model data and, once set conditions hold, a dialog
 * pointing to notification settings. A tap-through guide is driven by mGuideStatus, which the
 * guide background's click handler reads and the showGuide methods advance. View access goes
 * through binding, which is only valid between onCreateView and onDestroyView. onResume restores
 * the prompt and style from the view model each time the screen returns.
 */
package com.app.vieutopia.uiLayer.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.app.vieutopia.R
import com.app.vieutopia.constants.ConfigurationConstants
import com.app.vieutopia.constants.ResourceConstants
import com.app.vieutopia.dataLayer.mPreference.DevicePreference
import com.app.vieutopia.databinding.FragmentAiHomePageBinding
import com.app.vieutopia.uiLayer.adapters.StylesAdapter
import com.app.vieutopia.uiLayer.viewmodels.AigcViewModel
import com.app.vieutopia.utils.FirebaseUserBehaviorUtils
import com.app.vieutopia.utils.NotificationUtils
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import java.time.LocalDate

class AIHomePageFragment : Fragment(), StylesAdapter.Listener {
    private var _binding: FragmentAiHomePageBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so any callback that touches the views must
     * be tied to the view lifecycle.
     */
    private val binding get() = _binding!!
    private lateinit var stylesUINames: Array<String>
    private lateinit var adapter: StylesAdapter
    /**
     * Scoped to the activity, so the prompt and style fields outlive this fragment's view when
     * navigating to other destinations and back.
     */
    private val aigcViewModel: AigcViewModel by activityViewModels()
    private var mGuideStatus = ResourceConstants.GUIDE_INIT_STATUS
    /**
     * A single instance per fragment, which is what lets the isAdded check in setListener detect
     * an already open sheet.
     */
    private val styleBottomSheetFragment = StyleIntroductionBottomSheetFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAiHomePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because onResume later uses adapter. setListener attaches the
        // text watcher before onResume calls setText, so restoring the prompt also refreshes the
        // hint views.
        initView()
        setListener()
        openNotification()
        setObservers()
    }

    @SuppressLint("NewApi")
    private fun setObservers(){
        // Bound to viewLifecycleOwner so updates stop arriving after onDestroyView, when binding
        // would throw.
        aigcViewModel.vieutopiaActivity.observe(viewLifecycleOwner){ activity ->
            if(activity!= null && activity.activityName != null){
                // LocalDate.parse accepts only ISO text such as 2024-05-01 and throws on any other
                // form.
                val startDate= LocalDate.parse(activity.activityStartDate)
                val endDate = LocalDate.parse(activity.activityEndDate)
                val currentDate = LocalDate.now()
                // Both ends are inclusive. If the start and end dates are both today, the poster
                // shows, provided the preference check for this activity name also passes.
                if((currentDate.isEqual(startDate) || currentDate.isAfter(startDate))
                    && (currentDate.isEqual(endDate) || currentDate.isBefore(endDate)) &&
                    DevicePreference.isFirstTimeOpenThisVieutopiaActivity(requireActivity().applicationContext, activity.activityName!!)) {
                    FirebaseUserBehaviorUtils.showVieutopiaActivity(activity.activityName!!)
                    binding.posterInclude.closeTv.setOnClickListener {
                        FirebaseUserBehaviorUtils.closeVieutopiaActivity(activity.activityName!!)
                        binding.posterInclude.posterLayoutFl.visibility= View.GONE
                    }
                    binding.posterInclude.posterIv.setOnClickListener {
                        FirebaseUserBehaviorUtils.joinVieutopiaActivity(activity.activityName!!)
                        // A non-null activityUrl takes priority. Otherwise twitterUrl opens, and
                        // the two branches below differ only in the NEW_TASK flag.
                        if(activity.activityUrl!=null){
                            val simpleBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.activityUrl))
                            binding.posterInclude.posterLayoutFl.visibility = View.GONE
                            startActivity(simpleBrowserIntent)
                        } else {
                            var intent: Intent
                            try {
                                // Throws when the Twitter app is not installed
                                requireContext().packageManager.getPackageInfo(
                                    ConfigurationConstants.TWITTER,
                                    0
                                )
                                intent= Intent(Intent.ACTION_VIEW, Uri.parse(activity.twitterUrl))
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            } catch (e: PackageManager.NameNotFoundException) {
                                intent= Intent(Intent.ACTION_VIEW, Uri.parse(activity.twitterUrl))
                            }
                            binding.posterInclude.posterLayoutFl.visibility = View.GONE
                            startActivity(intent)
                        }
                    }
                    // Revealed only after both click handlers are set. A missing imageUrl falls
                    // back to the bundled poster drawable.
                    binding.posterInclude.posterLayoutFl.visibility = View.VISIBLE
                    if(activity.imageUrl == null)
                        Glide.with(requireContext()).load(R.drawable.first_poster).into(binding.posterInclude.posterIv)
                    else
                        Glide.with(requireContext()).load(activity.imageUrl).into(binding.posterInclude.posterIv)
                }
            }
        }
    }

    /**
     * The adapter position is used directly as an index into stylesInResource, so adapter item
     * order must match that array.
     */
    override fun style_selected(position: Int) {
        aigcViewModel.userSelectedStyle=position
        Glide.with(this)
            .load(ResourceConstants.stylesInResource[
                aigcViewModel.userSelectedStyle
            ])
            .into(binding.selectedStyleIv)
    }

    private fun initView() {
        // Also indexed by style in the create button's analytics call, so this array must line up
        // with stylesInResource.
        stylesUINames= requireContext().resources.getStringArray(R.array.style_names)
        adapter= StylesAdapter(this,stylesUINames,this)
        binding.stylesRv.adapter= adapter
    }

    private fun setListener() {
        binding.styleIntroductionIv.setOnClickListener {
            // The sheet is one instance: while it is open, another tap leaves it as it is.
            if (styleBottomSheetFragment.isAdded) {
                return@setOnClickListener
            }
            styleBottomSheetFragment.show(
                parentFragmentManager,
                getString(R.string.style_bottom_sheet_fragment_tag)
            )
        }
        // The check takes a prompt of only whitespace as empty, as the prompt sent on is the
        // trimmed userInputPrompt.
        binding.generateAiBt.setOnClickListener {
            if(binding.promptInputTiet.text.toString().isBlank()) {
                val snackbar= Snackbar.make(binding.root, requireContext().getString(R.string.please_enter_your_prompt),
                    Snackbar.LENGTH_SHORT)
                snackbar.show()
                return@setOnClickListener
            }
            // The current choices are copied into prompt and style here, so later edits to the
            // user fields do not change the values already handed on.
            aigcViewModel.prompt=aigcViewModel.userInputPrompt
            aigcViewModel.style=aigcViewModel.userSelectedStyle
            FirebaseUserBehaviorUtils.clickCreateButton(stylesUINames[aigcViewModel.style])
            findNavController().navigate(R.id.action_home_dest_to_waiting_dest)
        }

        binding.menuTriggerIv.setOnClickListener {
            FirebaseUserBehaviorUtils.enterSettingPage()
            findNavController().navigate(R.id.action_home_dest_to_setting_nav_graph)
        }

        // Tapping the style preview only drops focus from the prompt and hides the keyboard.
        binding.selectedStyleIv.setOnClickListener {
            binding.promptInputTiet.clearFocus()
            val inputMethodManager =
                (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)

        }

        binding.deleteIconIv.setOnClickListener {
            // Setting empty text runs onTextChanged, which shows the hints, hides this icon and
            // clears userInputPrompt.
            binding.promptInputTiet.setText("")
        }

        binding.promptInputTiet.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text counts as empty here, matching the blank check on the
                // create button.
                if(s!=null && s.trim().isEmpty()) {
                    binding.enterPromptTitleTv.visibility=View.VISIBLE
                    binding.enterPromptHintTv.visibility=View.VISIBLE
                    binding.deleteIconIv.visibility=View.GONE
                } else {
                    binding.enterPromptTitleTv.visibility=View.GONE
                    binding.enterPromptHintTv.visibility=View.GONE
                    binding.deleteIconIv.visibility=View.VISIBLE
                }
                // Stored trimmed. For example, "  cat " becomes "cat".
                aigcViewModel.userInputPrompt = s?.trim().toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // These two settings together let a long prompt wrap onto as many lines as it needs
        // instead of scrolling sideways.
        binding.promptInputTiet.setHorizontallyScrolling(false)
        binding.promptInputTiet.maxLines=Int.MAX_VALUE

        // Each tap moves one step: INIT to step 1, 1 to 2, 2 to 3. From step 3, showGuide4 closes
        // the overlay and resets the status to INIT.
        binding.guideBackgroundView.setOnClickListener {
            if(mGuideStatus== ResourceConstants.GUIDE_INIT_STATUS){
                showGuide1(View.VISIBLE)
            }else if(mGuideStatus== ResourceConstants.GUIDE_FIRST_STEP_STATUS){
                showGuide2(View.VISIBLE)
            }else if(mGuideStatus== ResourceConstants.GUIDE_SECOND_STEP_STATUS){
                showGuide3(View.VISIBLE)
            }else if(mGuideStatus== ResourceConstants.GUIDE_THIRD_STEP_STATUS){
                showGuide4()
            }
        }
    }

    private fun openNotification() {
        // All three must hold: notifications are off, the preference flag is still set, and at
        // least two images have been generated.
        if(!NotificationUtils.areNotificationsEnabled(requireActivity()) && DevicePreference.isUserFirstTimeSetVieutopiaEventsNotification(requireContext().applicationContext)
            && DevicePreference.hasGeneratedAtLeastTwoImages(requireContext().applicationContext)) {
            val builder= AlertDialog.Builder(requireContext())
            builder.setMessage(R.string.without_vieutopia_notification)
                .setTitle(R.string.without_vieutopia_notification_title)
                .setPositiveButton(R.string.open_notification){ _, _ ->
                    FirebaseUserBehaviorUtils.openVieutopiaNotification()
                    // Only the cancel button records the preference. After opening settings, the
                    // dialog can appear again on a later view creation if notifications are still
                    // off.
                    val intent= Intent()
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    startActivity(intent)
                }
                .setNegativeButton(R.string.cancel){ _, _ ->
                    FirebaseUserBehaviorUtils.refuseVieutopiaNotification()
                    DevicePreference.setUserFirstTimeSetVieutopiaEventsNotification(requireContext().applicationContext)
                }
            val dialog= builder.create()
            dialog.show()
        }
    }


    override fun onResume() {
        super.onResume()
        // setText here fires the text watcher, which stores the same text trimmed back into
        // userInputPrompt.
        binding.promptInputTiet.setText(aigcViewModel.userInputPrompt)
        // Style 0 is treated as the default, so the preview and list are left untouched for it.
        if(aigcViewModel.userSelectedStyle!=0){
            if(aigcViewModel.userSelectedBackground!=null){
                // The bitmap is shown once and then cleared, so later resumes load the preview
                // from resources instead.
                binding.selectedStyleIv.setImageBitmap(aigcViewModel.userSelectedBackground)
                aigcViewModel.userSelectedBackground = null
            } else{
                Glide.with(this)
                    .load(ResourceConstants.stylesInResource[
                            aigcViewModel.userSelectedStyle
                    ])
                    .into(binding.selectedStyleIv)
            }
            adapter.set_selected_position(aigcViewModel.userSelectedStyle)
            // Item 0 is refreshed along with the chosen item, so its selected state can be redrawn
            // after set_selected_position.
            adapter.notifyItemChanged(0)
            adapter.notifyItemChanged(aigcViewModel.userSelectedStyle)
            // Scrolls so the item before the selection leads the list. For example, style 3
            // scrolls to position 2.
            binding.stylesRv.scrollToPosition(aigcViewModel.userSelectedStyle-1)
        }
        // With no guide needed, any leftover overlay is hidden. The daily image screen opens only
        // when its once-per-day preference check passes.
        if(DevicePreference.isNeedGuide(requireActivity().applicationContext)){
            showGuide0()
        } else {
            showGuide4()
            if(DevicePreference.isFirstTimeOpenDailyImageToday(requireActivity().applicationContext)){
                findNavController().navigate(R.id.action_home_dest_to_daily_image_dest)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. The binding getter throws from this point until the next
        // onCreateView.
        _binding = null
    }

    /**
     * Guide entry point: shows the overlay, then step 1.
     */
    fun showGuide0() {
        binding.guideBackgroundView.visibility = View.VISIBLE
        showGuide1(View.VISIBLE)
    }

    fun showGuide1(visible:Int) {
        mGuideStatus= ResourceConstants.GUIDE_FIRST_STEP_STATUS
        binding.step1GuideDownArrowIv.visibility=visible
        binding.step1GuideText1Tv.visibility=visible
        binding.step1GuideInputPartIv.visibility=visible
        binding.step1GuideText2Tv.visibility=visible
    }

    /**
     * Each step hides the earlier ones by calling the previous step with GONE. That call also sets
     * mGuideStatus, so the assignment after it must stay second.
     */
    fun showGuide2(visible: Int) {
        showGuide1(View.GONE)
        mGuideStatus= ResourceConstants.GUIDE_SECOND_STEP_STATUS
        binding.step2GuideText1Tv.visibility=visible
        binding.step2GuideDownArrowIv.visibility=visible
    }

    fun showGuide3(visible: Int) {
        showGuide2(View.GONE)
        mGuideStatus= ResourceConstants.GUIDE_THIRD_STEP_STATUS
        binding.step3GuideCreateButtonIv.visibility=visible
        binding.step3GuideText1Tv.visibility=visible
        binding.step3GuideDownArrowIv.visibility=visible
    }

    /**
     * Passes through statuses 1, 2 and 3 on the way, then ends at INIT with every guide view and
     * the overlay hidden.
     */
    fun showGuide4() {
        showGuide3(View.GONE)
        mGuideStatus= ResourceConstants.GUIDE_INIT_STATUS
        binding.guideBackgroundView.visibility=View.GONE
    }
}

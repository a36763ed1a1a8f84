/*
 * Bottom sheet that describes the style currently selected in the shared AigcViewModel. The style
 * index picks parallel entries from four places: the server name used for the analytics call, the
 * style_names array, the style_introductions array and ResourceConstants.stylesInResource. The
 * last of these supplies the image that Glide loads. The binding is held only while the view
 * exists.
 */
package com.app.vieutopia.uiLayer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.app.vieutopia.R
import com.app.vieutopia.constants.ResourceConstants
import com.app.vieutopia.databinding.FragmentStyleIntroductionBinding
import com.app.vieutopia.uiLayer.viewmodels.AigcViewModel
import com.app.vieutopia.utils.FirebaseUserBehaviorUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Name, image and introduction of the style selected on the home page.
 */
class StyleIntroductionBottomSheetFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentStyleIntroductionBinding? = null
    private val binding get() = _binding!!
    private val aigcViewModel: AigcViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStyleIntroductionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One index drives every lookup below. For style 2, each lookup takes the third entry, so
        // the four lists must stay in the same order and length.
        val style = aigcViewModel.userSelectedStyle
        FirebaseUserBehaviorUtils.readIntroductionOfAStyle(ResourceConstants.stylesToServer[style])
        // The names and introductions are read from string arrays, so they follow the device
        // language.
        binding.styleTitleTv.text = resources.getStringArray(R.array.style_names)[style]
        binding.styleIntroductionTv.text = resources.getStringArray(R.array.style_introductions)[style]
        // Glide loads the style's image from stylesInResource and is tied to this fragment's
        // lifecycle.
        Glide.with(this).load(ResourceConstants.stylesInResource[style]).into(binding.styleIv)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

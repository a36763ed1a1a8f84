/*
 * Shows a web page whose title and address are read from the shared AigcViewModel's webTitle and
 * webAddress. onViewCreated sets the title text, keeps navigation inside the WebView and loads the
 * address. The back arrow pops the navigation back stack, and the binding is released in
 * onDestroyView.
 */
package com.app.vieutopia.uiLayer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.app.vieutopia.databinding.FragmentWebPageBinding
import com.app.vieutopia.uiLayer.viewmodels.AigcViewModel

/**
 * Shows the page that the settings page put into aigcViewModel's webTitle and webAddress.
 */
class WebPageFragment : Fragment() {
    private var _binding: FragmentWebPageBinding? = null
    private val binding get() = _binding!!
    private val aigcViewModel: AigcViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is shared at activity scope, so the values set by the page that navigated
        // here are still present.
        binding.pageTitleTv.text = aigcViewModel.webTitle
        // Links open in the page itself rather than in a browser
        binding.webview.webViewClient = WebViewClient()
        // Loading starts only after the client is set, so the first page and any links it follows
        // stay in this view.
        binding.webview.loadUrl(aigcViewModel.webAddress)
        binding.leftArrowIv.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * The WebView belongs to the binding, and dropping the binding here lets the view tree be
     * released with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

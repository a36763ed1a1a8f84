/*
 * Shows a dialog asking the user to rate the app. Later closes it. The star row opens the store
 * page for this app's package through a market URI and then closes it. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.app.vieutopia.uiLayer.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.app.vieutopia.databinding.RateLayoutBinding

/**
 * Asks for a rating: the stars open the app's store page, Later just closes.
 */
class RateDialogFragment : DialogFragment() {
    private var _binding: RateLayoutBinding? = null
    /**
     * The binding accessor throws if used outside that window, because _binding is null there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RateLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.laterBt.setOnClickListener {
            dismiss()
        }
        binding.rateStarLl.setOnClickListener {
            // The store page is chosen by package name, so the link always points at the app that
            // is currently installed.
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + requireContext().packageName)))
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here means the dialog no longer references its views once they are
        // destroyed.
        _binding = null
    }
}

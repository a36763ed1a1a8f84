/*
 * Lists the recents stored through the shared AigcViewModel and handles the adapter's clicks.
 * onViewCreated loads the stored list once and gives that same MutableList to RecentsAdapter. A
 * selection copies the recent's uri, prompt and style into the view model and navigates to the
 * result page. A deletion removes the entry from the list and from storage, then notifies the
 * adapter.
 */
package com.app.vieutopia.uiLayer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.app.vieutopia.R
import com.app.vieutopia.dataLayer.entities.Recent
import com.app.vieutopia.databinding.FragmentRecentsPageBinding
import com.app.vieutopia.uiLayer.adapters.RecentsAdapter
import com.app.vieutopia.uiLayer.viewmodels.AigcViewModel
import com.app.vieutopia.utils.FirebaseUserBehaviorUtils

/**
 * The images made on this device, newest first; a tap opens one on the result page.
 */
class RecentsPageFragment : Fragment(), RecentsAdapter.Listener {
    private var _binding: FragmentRecentsPageBinding? = null
    private val binding get() = _binding!!
    private val aigcViewModel: AigcViewModel by activityViewModels()
    /**
     * This is the same list object the adapter holds. Removing from it is what changes the
     * adapter's count.
     */
    private lateinit var recents: MutableList<Recent>
    private lateinit var adapter: RecentsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecentsPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseUserBehaviorUtils.enterRecentsPage()
        // The application context is passed because the recents live in SharedPreferences and in
        // files under that context.
        recents = aigcViewModel.getRecents(requireContext().applicationContext)
        // The fragment is passed twice: once as the Glide lifecycle owner and once as the click
        // listener.
        adapter = RecentsAdapter(this, recents, this)
        binding.recentsRv.adapter = adapter
        binding.leftArrowIv.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun recent_selected(position: Int) {
        // The view model fields must be set before navigating, because the result page reads them
        // from the shared view model.
        val recent = recents[position]
        aigcViewModel.uriOfResultImage = recent.uri
        aigcViewModel.prompt = recent.prompt
        aigcViewModel.style = recent.style
        findNavController().navigate(R.id.action_global_result_dest)
    }

    override fun recent_deleted(position: Int) {
        FirebaseUserBehaviorUtils.deleteOneRecents()
        // removeAt returns the entry it removed, and deleteRecent then erases that entry from
        // storage and deletes its file. For example, deleting position 1 of three recents leaves
        // two entries in both places.
        aigcViewModel.deleteRecent(requireContext().applicationContext, recents.removeAt(position))
        // The adapter is notified after the list shrinks, so its count and the animation agree.
        adapter.notifyItemRemoved(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

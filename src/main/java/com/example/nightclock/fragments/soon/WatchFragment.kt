/*
 * Shows a watch screen by inflating FragmentWatchBinding and returning its root view; it holds no
 * other state and sets no listeners.
 */
package com.example.nightclock.fragments.soon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solvafen.analog.neonclock.nightclock.databinding.FragmentWatchBinding

class WatchFragment : Fragment() {
    /**
     * Assigned in onCreateView, so any read before the view is created throws.
     */
    private lateinit var binding: FragmentWatchBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentWatchBinding.inflate(layoutInflater)
        return binding.root
    }

}

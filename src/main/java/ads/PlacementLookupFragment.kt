/*
 * Shows a placement search screen. onCreateView inflates the layout and resolves six required
 * child views by id. It wraps them with the root in a ContainerBinding and attaches a
 * PlacementSearchClick listener to the submit button, handing that listener this fragment. The
 * fragment holds the ads config read from HakiPreferences at construction, plus the binding, which
 * exists only between onCreateView and onDestroyView.
 */
package ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.ui.binding.ContainerBinding
import com.ardrawing.sketch.anime.paint.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dev.norletor.haki.controller.dto.AdManagerConfig
import dev.norletor.haki.entry.HakiPreferences

class PlacementLookupFragment : Fragment() {
    /**
     * This is taken once when the fragment instance is constructed, not each time its view is
     * recreated.
     */
    @JvmField
    val adManagerConfig: AdManagerConfig = HakiPreferences.adsConfig.get()

    @JvmField
    var binding: ContainerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_haki_placement_lookup, container, false)
        // Each lookup throws NullPointerException naming the missing resource, so a layout lacking
        // any of the six views fails at inflation instead of later.
        val fragmentContainer =
            ViewBindings.findChildViewById<FrameLayout>(view, R.id.fragmentContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.fragmentContainer)
                )
        val searchTextInputEditText =
            ViewBindings.findChildViewById<TextInputEditText>(view, R.id.searchTextInputEditText)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.searchTextInputEditText)
                )
        val searchTextInputLayout =
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.searchTextInputLayout)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.searchTextInputLayout)
                )
        val submitSearchButton =
            ViewBindings.findChildViewById<MaterialButton>(view, R.id.submitSearchButton)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.submitSearchButton)
                )
        val tvMediation =
            ViewBindings.findChildViewById<WebView>(view, R.id.tvMediation)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.tvMediation)
                )
        val tvResultSource =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvResultSource)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.tvResultSource)
                )
        binding = ContainerBinding(
            view as NestedScrollView,
            fragmentContainer,
            searchTextInputEditText,
            searchTextInputLayout,
            submitSearchButton,
            tvMediation,
            tvResultSource
        )

        // The listener receives the fragment itself. Because binding is set just above and cleared
        // in onDestroyView, code that reaches binding through it sees null once the view is gone.
        submitSearchButton.setOnClickListener(PlacementSearchClick(this))

        // This cast must match the NestedScrollView root passed first when the binding was built.
        return binding!!.rootView as NestedScrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the destroyed view hierarchy from being reachable through the
        // fragment.
        binding = null
    }

    companion object {
        @JvmField
        val defaultIndex: Int = 0
    }
}

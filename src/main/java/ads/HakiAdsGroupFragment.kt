/*
 * Builds a read-only ads screen with three parts: the remote ads config JSON, pretty-printed and
 * highlighted in a WebView; a settings row showing the mediation value; and a list of placements.
 * onCreateView inflates the layout and resolves the three child views by id. It wraps them with
 * the root in a MultiLayoutBinding and fills each one through that binding, and onDestroyView
 * clears the binding. The row and the list come from the config object held by HakiPreferences,
 * while the shown JSON text is fetched separately through RemoteStrings using the same preference
 * key.
 */
package ads

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads.exempt.RemoteStrings
import app.ui.binding.MultiLayoutBinding
import com.ardrawing.sketch.anime.paint.R
import com.google.android.material.chip.Chip
import dev.norletor.haki.controller.dto.AdManagerConfig
import dev.norletor.haki.entry.HakiPreferences
import org.json.JSONObject

class HakiAdsGroupFragment : Fragment() {

    @JvmField
    var binding: MultiLayoutBinding? = null

    /**
     * This is read once, when the fragment instance is constructed, so a view recreated later by
     * the same instance still shows the config as it was at construction.
     */
    @JvmField
    val adManagerConfig: AdManagerConfig =
        HakiPreferences.adsConfig.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_haki_ads_group, container, false)
        // findChildViewById returns null when no child has this id. Throwing here with the
        // resource name gives a clear error at inflation instead of a bare null dereference later.
        val placementRecyclerView =
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.placementRecyclerView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.placementRecyclerView)
                )
        val settingContainer =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.settingContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.settingContainer)
                )
        val tvMediation =
            ViewBindings.findChildViewById<WebView>(view, R.id.tvMediation)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.tvMediation)
                )
        // The casts below through firstView, secondView, containerGroup and thirdView assume these
        // properties hold the views passed here. A mismatched type throws ClassCastException.
        binding = MultiLayoutBinding(view as NestedScrollView, placementRecyclerView, settingContainer, tvMediation)

        val jsonString = RemoteStrings.fetchString(HakiPreferences.adsConfig.key)
        // Example: the fetched text {"a":1} is reparsed and printed over several lines, with "a":
        // 1 indented by two spaces. Malformed JSON makes JSONObject throw out of onCreateView, and
        // an empty string shows the literal "Not Found!" instead.
        val jsonObject = if (jsonString.isNotEmpty()) {
            JSONObject(jsonString).toString(2)
        } else {
            "Not Found!"
        }

        (binding!!.secondView as WebView).apply {
            // The JSON is HTML-escaped so that characters such as < and & inside values show as
            // text in the code block rather than being read as markup.
            val htmlData = """
                    <html>
                    <head>
                        <link rel="stylesheet" href="https://cdnjs.cloudflare.com/ajax/libs/highlight.js/11.9.0/styles/default.min.css">
                        <script src="https://cdnjs.cloudflare.com/ajax/libs/highlight.js/11.9.0/highlight.min.js"></script>
                        <style>
                            body {
                                background-color: #FFF8F8;
                            }
                        </style>        
                        <script>hljs.highlightAll();</script>
                    </head>
                    <body>
                        <pre><code class="language-json">${TextUtils.htmlEncode(jsonObject)}</code></pre>
                    </body>
                    </html>
                """.trimIndent()
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = true
            // Without this, hljs.highlightAll() in the page would not run and the JSON would
            // appear as plain preformatted text.
            settings.javaScriptEnabled = true

            loadDataWithBaseURL("", htmlData, "text/html", "UTF-8", "")
        }

        val mediationView = SettingRowView(requireContext()).apply {
            setTitle("Mediation")
            setAction(Chip(context, null).apply {
                text = adManagerConfig.mediation.toString()
            })
        }

        (binding!!.containerGroup as LinearLayout).addView(mediationView)

        // A null placements list is shown as an empty list rather than failing.
        val adapter = PlacementAdapter(adManagerConfig.placements ?: emptyList())

        (binding!!.firstView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(this@HakiAdsGroupFragment.context ?: requireContext())
            adapter.notifyDataSetChanged()
            this.adapter = adapter
        }

        // This cast must match the NestedScrollView root that was handed to the binding above.
        return binding!!.thirdView as NestedScrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed views from being reachable through the
        // fragment. Every binding!! above is valid only between onCreateView and this point.
        binding = null
    }
}

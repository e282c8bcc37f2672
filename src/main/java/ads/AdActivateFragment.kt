/*
 * Shows the current ad configuration on one scrolling screen. onCreateView inflates the layout,
 * finds the settings container and the WebView by id, and wraps them in the binding. It then
 * renders a remotely fetched JSON string as highlighted HTML and appends one row per setting.
 * Every switch row is checked from adManager. The binding exists only between onCreateView and
 * onDestroyView.
 */
package ads

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentThanksBinding
import com.ardrawing.sketch.anime.paint.R
import com.google.android.material.switchmaterial.SwitchMaterial
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.controller.dto.AdManagerActivate
import dev.norletor.haki.entry.HakiPreferences
import org.json.JSONObject
import app.ads.exempt.RemoteStrings

class AdActivateFragment : Fragment() {


    /**
     * Holds the views built in onCreateView and is reset to null in onDestroyView, so the fragment
     * does not keep a destroyed view tree referenced.
     */
    private var binding: FragmentThanksBinding? = null
    /**
     * Read once, when the fragment object is constructed, so views rebuilt later by the same
     * instance still show this snapshot.
     */
    val adManager = HakiPreferences.adsActivate.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_haki_ads_activate, container, false)
        // Bind the views of the inflated layout by hand.
        var missingId = R.id.settingContainer
        val settingContainerView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.settingContainer)
        // missingId is moved forward before each lookup, so if either lookup returns null the
        // throw at the end names the first id that was not found.
        if (settingContainerView != null) {
            missingId = R.id.tvMediation
            val mediationView = ViewBindings.findChildViewById<WebView>(view, R.id.tvMediation)
            if (mediationView != null) {
                // The cast requires the inflated layout's root to be a NestedScrollView; any other
                // root type throws ClassCastException here.
                binding = FragmentThanksBinding(view as NestedScrollView, settingContainerView, mediationView, 5)
                val remote = RemoteStrings.fetchString(HakiPreferences.adsActivate.key)
                // An empty remote value leaves the WebView without content; the setting rows below
                // are added either way.
                if (remote.isNotEmpty()) {
                    with(binding!!) {
                        // JSONObject throws JSONException when the text is not a JSON object.
                        // toString(2) indents nested members by two spaces, and htmlEncode then
                        // escapes <, & and quotes, so {"a":1} shows as indented text instead of
                        // being read as markup.
                        val jsonStringJettifyIndented =
                            TextUtils.htmlEncode(JSONObject(remote).toString(2))

                        // The page loads a highlighting stylesheet and script from a remote host,
                        // and the script marks up the code block tagged language-json.
                        val html = """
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
                    <body style="">
                        <pre><code class="language-json">${jsonStringJettifyIndented}</code></pre>
                    </body>
                    </html>
                """.trimIndent()

                        (tvMediation as WebView).apply {
                            isVerticalScrollBarEnabled = true
                            isHorizontalScrollBarEnabled = true
                            // The highlighting runs as page script, so with JavaScript off the
                            // JSON would show uncolored.
                            settings.javaScriptEnabled = true
                            loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
                        }
                    }
                }


                (binding!!.settingContainer as LinearLayout).apply {
                    // Rows appear in the order they are added; this first one shows
                    // HakiSdk.version as plain text, and the next reflects adManager.enable.
                    addView(SettingRowView(requireContext()).apply {
                        setTitle("Phiên bản hiện tại")
                        setAction(TextView(context).apply {
                            text = HakiSdk.version
                        })
                    })
                    addView(SettingRowView(requireContext()).apply {
                        setTitle("Bật quảng cáo (toàn bộ)")
                        setAction(SwitchMaterial(context, null).apply {
                            isChecked = adManager.enable
                        })
                    })
                    addView(SettingRowView(requireContext()).apply {
                        // Each remaining row is titled with an AdType's toString and checked from
                        // the adManager flag of the same name.
                        setTitle(AdType.INTERSTITIAL.toString())
                        setAction(SwitchMaterial(context, null).apply {
                            isChecked = adManager.INTERSTITIAL
                        })
                    })
                    addView(SettingRowView(requireContext()).apply {
                        setTitle(AdType.APP_OPEN.toString())
                        setAction(SwitchMaterial(context, null).apply {
                            isChecked = adManager.APP_OPEN
                        })
                    })
                    addView(SettingRowView(requireContext()).apply {
                        setTitle(AdType.REWARDED.toString())
                        setAction(SwitchMaterial(context, null).apply {
                            isChecked = adManager.REWARDED
                        })

                    })
                    addView(SettingRowView(requireContext()).apply {
                        setTitle(AdType.REWARDED_INTERSTITIAL.toString())
                        setAction(SwitchMaterial(context, null).apply {
                            isChecked = adManager.REWARDED_INTERSTITIAL
                        })
                    })
                    addView(SettingRowView(requireContext()).apply {
                        setTitle(AdType.BANNER.toString())
                        setAction(SwitchMaterial(context, null).apply {
                            isChecked = adManager.BANNER
                        })

                    })
                    addView(SettingRowView(requireContext()).apply {
                        setTitle(AdType.BANNER_COLLAPSIBLE.toString())
                        setAction(SwitchMaterial(context, null).apply {
                            isChecked = adManager.BANNER_COLLAPSIBLE
                        })
                    })
                    addView(SettingRowView(requireContext()).apply {
                        setTitle(AdType.NATIVE.toString())
                        setAction(SwitchMaterial(context, null).apply {
                            isChecked = adManager.NATIVE
                        })
                    })
                }


                // binding!!.root is the view inflated above, now holding the rows and the loaded
                // page.
                return binding!!.root as NestedScrollView
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

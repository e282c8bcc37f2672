package ads

import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import dev.norletor.haki.HakiSdk

/**
 * The lookup screen's submit: finds the typed placement id in the stored ads config and shows
 * where its setting comes from and its config as JSON.
 */
class PlacementSearchClick(private val fragment: PlacementLookupFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = fragment.binding ?: return
        val id = (binding.contentView as TextView).text?.toString()?.trim().orEmpty()
        val found = fragment.adManagerConfig.placements?.firstOrNull { it.id == id }
        (binding.title as TextView).text = when {
            id.isEmpty() -> "Type a placement id"
            found != null -> "Remote config: ${PlacementAdapter.describe(found)}"
            else -> "Not in the remote config: $id uses its defaults"
        }
        val json = if (found != null) HakiSdk.gson.toJson(found) else "Not Found!"
        (binding.webView as WebView).loadDataWithBaseURL(
            "", "<pre>${TextUtils.htmlEncode(json)}</pre>", "text/html", "UTF-8", ""
        )
    }
}

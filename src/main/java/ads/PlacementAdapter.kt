/*
 * Shows each placement config as one TextView row built in code, with no layout file. describe
 * builds the row text and is also used by the lookup screen's submit, so changing its format
 * changes both screens.
 */
package ads

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dev.norletor.haki.controller.dto.PlacementConfig

/**
 * Lists the placements of the stored ad manager config: id, ad type, switch and network, one
 * row each.
 */
class PlacementAdapter(private val placements: List<PlacementConfig>) :
    RecyclerView.Adapter<PlacementAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * 6dp is converted to pixels for the screen density and truncated by toInt. For example,
         * density 2.0 gives 12 px.
         */
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, parent.resources.displayMetrics).toInt()
        return Holder(TextView(parent.context).apply {
            setPadding(0, padding, 0, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = describe(placements[position])
    }

    override fun getItemCount(): Int = placements.size

    companion object {
        /**
         * Only an explicit false shows "off", so a null enable shows "on". The network part is
         * left out when null.
         */
        fun describe(placement: PlacementConfig): String =
            "${placement.id} · ${placement.adType} · " +
                (if (placement.enable == false) "off" else "on") +
                (placement.network?.let { " · $it" } ?: "")
    }
}

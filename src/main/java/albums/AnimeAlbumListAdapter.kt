package albums

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconTextBinding
import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.extension.loadImage

/**
 * The anime albums row: each album's thumbnail and name; a tap hands the album to onAlbumClick.
 * Replacing items needs a notify call before the row shows it.
 */
class AnimeAlbumListAdapter(val onAlbumClick: ((AnimeAlbumModel) -> Unit)? = null) :
    RecyclerView.Adapter<AnimeAlbumListAdapter.AlbumHolder>() {
    var items = mutableListOf<AnimeAlbumModel>()

    class AlbumHolder(val binding: IconTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AlbumHolder(IconTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AlbumHolder, position: Int) {
        val album = items[position]
        holder.binding.icon.loadImage(album.thumbnail.orEmpty())
        holder.binding.label.text = album.name
        holder.binding.root.setOnClickListener { onAlbumClick?.invoke(album) }
    }
}

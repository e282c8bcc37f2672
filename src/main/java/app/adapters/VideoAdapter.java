/*
 * Shows a list of video file paths as rows, each with a thumbnail, a more icon and a duration
 * label. onCreateViewHolder looks up the three child views into a MultiLayoutBinding.
 * onBindViewHolder reads each file's duration with a MediaPlayer, formats it as minutes and
 * seconds, and loads the path into the thumbnail. It also attaches VideoClickListener instances
 * that route taps to onVideoClick or onVideoMore.
 */
package app.adapters;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.extension.ViewExtKt;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.MultiLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    /**
     * When context is null, the duration label shows the fixed text 02:30 and the file is never
     * opened.
     */
    public final Context context;
    public final Function1<String, Unit> onVideoClick;
    public final Function1<String, Unit> onVideoMore;
    public final ArrayList<String> videos;

    public VideoAdapter(Context context, Function1<String, Unit> onVideoClick, Function1<String, Unit> onVideoMore) {
        this.context = context;
        this.onVideoClick = onVideoClick;
        this.onVideoMore = onVideoMore;
        this.videos = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MultiLayoutBinding binding = holder.binding;
        ((View) binding.getContentLayout()).setOnClickListener(new VideoClickListener(this, position, 0));
        TextView formattedDuration = (TextView) binding.thirdView;
        Context context = this.context;
        if (context != null) {
            // The file is opened and prepared on every bind. MediaPlayer.prepare() is synchronous,
            // so the duration is known before the label is set.
            File file = new File((String) this.videos.get(position));
            long duration;
            try {
                MediaPlayer mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(context, Uri.fromFile(file));
                mediaPlayer.prepare();
                duration = Long.valueOf(mediaPlayer.getDuration()).longValue();
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in opening, preparing or reading the file leaves the duration at 0,
                // so the label reads 00:00.
                duration = 0L;
            }
            // Milliseconds become whole seconds, and minutes are not wrapped into hours. For
            // example, 125400 ms gives 125 s, shown as 02:05, and 3725000 ms gives 3725 s, shown
            // as 62:05.
            long seconds = Long.valueOf(duration).longValue() / 1000;
            String formation = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60), Long.valueOf(seconds % 60)}, 2));
            Intrinsics.checkNotNullExpressionValue(formation, "format(...)");
            formattedDuration.setText(formation);
        } else {
            formattedDuration.setText("02:30");
        }

        ((ImageView) binding.secondView).setOnClickListener(new VideoClickListener(this, position, 1));
        // The same path string that was read for the duration is passed as the image source, with
        // 1 as loadRoundedImage's last argument.
        if (!this.videos.isEmpty()) {
            RoundedImageView ivImage = (RoundedImageView) binding.firstView;
            Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
            ViewExtKt.loadRoundedImage(ivImage, (String) this.videos.get(position), 1);
        }

    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_video, parent, false);
        // The lookups run in the order ivImage, ivMore, tvDuration, and missingId follows along so
        // the error names the first view that is absent. onBindViewHolder casts firstView,
        // secondView and thirdView to these three views' types, in this order.
        int missingId = R.id.ivImage;
        RoundedImageView ivImage = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.ivImage);
        if (ivImage != null) {
            missingId = R.id.ivMore;
            ImageView ivMore = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMore);
            if (ivMore != null) {
                missingId = R.id.tvDuration;
                TextView tvDuration = (TextView) ViewBindings.findChildViewById(view, R.id.tvDuration);
                if (tvDuration != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;

                    MultiLayoutBinding binding = new MultiLayoutBinding(layout, ivImage, ivMore, tvDuration, 1);
                    return new VideoViewHolder(binding);
                }
            }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));

        throw new NullPointerException(message);
    }
}

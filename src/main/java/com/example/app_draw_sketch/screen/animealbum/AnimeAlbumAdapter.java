/*
 * RecyclerView adapter that shows a list of ImageModel entries as character cards.
 * onCreateViewHolder inflates the card layout and checks that its required children exist.
 * onBindViewHolder fills the image, premium badge and name from the item at that position, and
 * each card click goes through a ClickDispatcher that holds this adapter and the item. The list
 * lives in the public items field, and the count is its current size.
 */
package com.example.app_draw_sketch.screen.animealbum;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.MultiLayoutBinding;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.data.model.ImageModel;
import com.example.app_draw_sketch.extension.ViewExtKt;
import com.example.app_draw_sketch.screen.ai_generate.ClickDispatcher;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimeAlbumAdapter extends RecyclerView.Adapter<AnimeAlbumViewHolder> {
    public final Context context;
    /**
     * Stored for click handling; nothing in this class calls it directly.
     */
    public final Function1 clickListener;
    /**
     * The adapter does not watch this list, so a caller that replaces or changes it must notify
     * the adapter itself.
     */
    public ArrayList<ImageModel> items = new ArrayList<>();

    public AnimeAlbumAdapter(Context context, Function1<ImageModel, Unit> clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(AnimeAlbumViewHolder holder, int position) {
        ImageModel model = items.get(position);
        ((CardView) holder.binding.root).setOnClickListener(new ClickDispatcher(1, this, model));

        // Compared with Boolean.TRUE, so a null premium flag hides the badge just as false does.
        if (Intrinsics.areEqual(model.isPremium(), Boolean.TRUE)) {
            ((ImageView) holder.binding.ivPremium).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) holder.binding.ivPremium).setVisibility(View.GONE);
        }

        ImageView ivCharacter = (ImageView) holder.binding.ivCharacter;

        ViewExtKt.loadImageModel(ivCharacter, model, null, null);

        // Shown name: file name without ".png", underscores as spaces, capitalized
        String characterName = null;
        String imageName = model.getImageName();
        if (imageName != null) {
            // Example: "red_dragon.png" becomes "Red dragon", since only the first letter is
            // capitalized; a null name leaves the label empty.
            characterName = StringsKt.capitalize(imageName.replace(".png", "").replace("_", " "), Locale.getDefault());
        }
        ((TextView) holder.binding.tvCharacterName).setText(characterName);
    }

    @Override
    public AnimeAlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_character, parent, false);

        // missingId always holds the id being looked up, so the exception names the first absent
        // view; for example, if ivPremium is missing, the message names ivPremium.
        int missingId = R.id.ivCharacter;
        ImageView ivCharacter = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCharacter);
        if (ivCharacter != null) {
            missingId = R.id.ivPremium;
            ImageView ivPremium = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPremium);
            if (ivPremium != null) {
                missingId = R.id.tvCharacterName;
                TextView tvCharacterName = (TextView) ViewBindings.findChildViewById(view, R.id.tvCharacterName);
                if (tvCharacterName != null) {
                    // The layout root must be a CardView, as both this cast and the view holder
                    // require.
                    MultiLayoutBinding binding = new MultiLayoutBinding((CardView) view, ivCharacter, ivPremium, tvCharacterName, 2);
                    return new AnimeAlbumViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

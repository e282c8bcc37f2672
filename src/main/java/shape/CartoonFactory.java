package shape;

import android.os.Bundle;

import com.example.app_draw_sketch.screen.home.categorytab.cartoon.CartoonFragment;

/**
 * Builds the category tabs that HomeFragment shows with a CartoonFragment (cartoon, game, sport),
 * the way p_2.p builds the Kpop tab: the fragment reads idCategory from its arguments.
 */
public final class CartoonFactory {

    public static CartoonFragment newInstance(long idCategory, String nameCategory) {
        CartoonFragment fragment = new CartoonFragment();
        Bundle args = new Bundle();
        args.putLong("idCategory", idCategory);
        args.putString("nameCategory", nameCategory);
        fragment.setArguments(args);
        return fragment;
    }
}

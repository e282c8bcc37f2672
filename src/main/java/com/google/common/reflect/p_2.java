/*
 * Holds one integer code c chosen by whichever constructor runs: given directly, normalized from a
 * fixed set of values, fixed at 1, or fixed at 2 after reading two JSON fields. It also builds
 * KpopFragment instances with category arguments.
 */
package com.google.common.reflect;

import android.os.Bundle;

import com.example.app_draw_sketch.screen.home.categorytab.kpop.KpopFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class p_2 {
    public int c;

    public p_2(int i) {
        this.c = i;
    }

    // Kinds not listed below fall back to 12.
    public p_2(int i, int kind) {
        // Only i decides c: 13 to 15, 20, 25 to 27 and 29 are kept, so 26 stays 26, while 16 or 0
        // becomes 12.
        switch (i) {
            case 20:
                this.c = 20;
                return;
            case 29:
                this.c = 29;
                return;
            case 13:
                this.c = 13;
                return;
            case 14:
                this.c = 14;
                return;
            case 15:
                this.c = 15;
                return;
            default:
                switch (i) {
                    case 25:
                        this.c = 25;
                        return;
                    case 26:
                        this.c = 26;
                        return;
                    case 27:
                        this.c = 27;
                        return;
                    default:
                        this.c = 12;
                        return;
                }
        }
    }

    public p_2(Object obj) {
        this(1);
    }

    public p_2(JSONObject json) throws JSONException {
        c = 2;
        // getInt throws JSONException if either key is missing or not a number.
        json.getInt("maximumQuantity");
        json.getInt("remainingQuantity");
    }

    public static KpopFragment p(long idCategory, String nameCategory) {
        KpopFragment fragment = new KpopFragment();
        Bundle args = new Bundle();
        args.putLong("idCategory", idCategory);
        args.putString("nameCategory", nameCategory);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns 1.0 whatever angles are passed.
     */
    public float o(float startDegrees, float sweepDegrees) {
        return 1.0f;
    }

}

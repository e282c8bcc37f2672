/*
 * Static view and resource helpers: hex-digit parsing, drawable loading with a fallback chain,
 * interleaving two strings, and elevation setup for views with MaterialShapeDrawable backgrounds.
 * The volatile flag b is shared state: e tries f's AppCompat path only while b is true, and clears
 * b for good after a NoClassDefFoundError. o reads the view's background and hands it to p, which
 * syncs ancestor elevation into the drawable.
 */
package app.internal;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.shared.RippleLayoutListener;

import com.google.android.material.shape.MaterialShapeDrawable;

public abstract class h_2 {
   /**
    * Lowercase hex digits in order, so index n holds the character for value n; for example,
    * a_4[11] is 'b'.
    */
   public static final char[] a_4 = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
   public static final int[] d = new int[]{16843848};
   /**
    * e clears this after a NoClassDefFoundError and never sets it back. Being volatile, other
    * threads see the change, and every later call to e goes straight to ResourcesCompat.
    */
   public static volatile boolean b = true;

   /**
    * Maps one hex digit of either case to 0–15 by subtracting the code of the start of its range:
    * '7' gives 55-48=7, and both 'c' (10+99-97) and 'C' (10+67-65) give 12. Any other char throws
    * IllegalArgumentException naming it.
    */
   public static final int a(char c) {
      if ('0' <= c && '9' >= c) {
         return c - 48;
      } else if ('a' <= c && 'f' >= c) {
         return 10 + c - 97;
      } else if ('A' <= c && 'F' >= c) {
         return 10 + c - 65;
      } else {
         StringBuilder message = new StringBuilder("Unexpected hex digit: ");
         message.append(c);
         throw new IllegalArgumentException(message.toString());
      }
   }

   /**
    * Loads the drawable through f while b is true. A NoClassDefFoundError switches that path off
    * for all later calls, and a Resources.NotFoundException just falls through to the fallback. An
    * IllegalStateException is rethrown when both contexts share a package name; otherwise
    * ContextCompat loads the drawable from baseContext instead.
    */
   public static Drawable e(Context context, Context baseContext, int resId, Resources.Theme target) {
      try {
         if (b) {
            return f(baseContext, resId, target);
         }
      } catch (NoClassDefFoundError noClassError) {
         b = false;
      } catch (IllegalStateException stateError) {
         if (!context.getPackageName().equals(baseContext.getPackageName())) {
            return ContextCompat.getDrawable(baseContext, resId);
         }

         throw stateError;
      } catch (Resources.NotFoundException notFound) {
      }

      // Fallback reached when b is false or after either caught error; it uses target, or
      // baseContext's own theme when target is null.
      Resources.Theme theme = target;
      if (target == null) {
         theme = baseContext.getTheme();
      }

      return ResourcesCompat.getDrawable(baseContext.getResources(), resId, theme);
   }

   /**
    * With no theme, resolves against the given context directly. With one, it wraps the context in
    * a ContextThemeWrapper carrying that theme, so theme attributes in the drawable resolve
    * against it.
    */
   public static Drawable f(Context context, int id, Resources.Theme theme) {
      Context checkedContext = context;
      if (theme != null) {
         ContextThemeWrapper themedContext = new ContextThemeWrapper(context, theme);
         // Copies the configuration of the theme's Resources into the wrapper, right after
         // construction and before anything reads the wrapper's resources.
         themedContext.applyOverrideConfiguration(theme.getResources().getConfiguration());
         checkedContext = themedContext;
      }

      return AppCompatResources.getDrawable(checkedContext, id);
   }

   /**
    * Interleaves the two strings char by char, starting with s1. s1 must be as long as s2 or
    * exactly one longer, or IllegalArgumentException is thrown. For example, "ace" and "bd" give
    * "abcde", and "ab" and "ab" give "aabb".
    */
   public static String g(String s1, String s2) {
      int ld = s1.length() - s2.length();
      if (ld < 0 || ld > 1) {
         throw new IllegalArgumentException("Invalid input received");
      }

      StringBuilder sb = new StringBuilder(s1.length() + s2.length());
      for(int i = 0; i < s1.length(); ++i) {
         sb.append(s1.charAt(i));
         // Fails only on s1's last char when s1 is one longer, since s2 has none left there.
         if (s2.length() > i) {
            sb.append(s2.charAt(i));
         }
      }

      return sb.toString();
   }

   /**
    * A new RippleLayoutListener is added on each call, so calling this twice on one view registers
    * two listeners.
    */
   public static final void l(View view, Boolean isTransparent, Integer rippleDrawable) {
      view.addOnLayoutChangeListener(new RippleLayoutListener(view, rippleDrawable, isTransparent));
   }

   /**
    * Animates the view's elevation property over the duration in the
    * app_bar_elevation_anim_duration integer resource. States are checked in the order added: the
    * set that also needs state_liftable and not state_lifted goes to 0, the shorter set goes to
    * the given elevation, and the empty set snaps to 0 at once.
    */
   public static void m(final View view, final float elevation) {
      final int animDuration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
      StateListAnimator stateListAnimator = new StateListAnimator();
      stateListAnimator.addState(new int[]{16842910, R.attr.state_liftable, -R.attr.state_lifted}, ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0F}).setDuration((long)animDuration));
      stateListAnimator.addState(new int[]{16842910}, ObjectAnimator.ofFloat(view, "elevation", new float[]{elevation}).setDuration((long)animDuration));
      // An empty state set matches any state, so it must stay last or it would shadow the two sets
      // above.
      stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0F}).setDuration(0L));
      view.setStateListAnimator(stateListAnimator);
   }

   /**
    * Does nothing unless the background is a MaterialShapeDrawable.
    */
   public static void n(final View view, final float elevation) {
      Drawable bg = view.getBackground();
      if (bg instanceof MaterialShapeDrawable) {
         ((MaterialShapeDrawable)bg).setElevation(elevation);
      }

   }

   /**
    * Views whose background is not a MaterialShapeDrawable are left untouched.
    */
   public static void o(final View view) {
      Drawable bg = view.getBackground();
      if (bg instanceof MaterialShapeDrawable) {
         p(view, (MaterialShapeDrawable)bg);
      }

   }

   /**
    * Acts only when the drawable's elevation overlay is on. The walk climbs getParent until it
    * meets a non-View parent, so ancestors at 2 and 4 give 6.
    */
   public static void p(final View view, final MaterialShapeDrawable materialShapeDrawable) {
      boolean overlayEnabled = materialShapeDrawable.isElevationOverlayEnabled();

      if (overlayEnabled) {
         // Sum the elevation of every ancestor view.
         float parentElevation = 0.0F;
         ViewParent parent = view.getParent();

         while(parent instanceof View) {
            parentElevation += ViewCompat.getElevation((View)parent);
            parent = parent.getParent();
         }

         // Writes only on change, so repeated calls on an unchanged hierarchy leave the drawable
         // as it is.
         if (materialShapeDrawable.getParentAbsoluteElevation() != parentElevation) {
            materialShapeDrawable.setParentAbsoluteElevation(parentElevation);
         }

      }
   }
}

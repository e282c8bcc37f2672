package text;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

/**
 * Theme attribute helpers.
 */
public abstract class ThemeAttrs {

    /** Resolves the given theme attribute to a TypedValue, or null if absent. */
    public static TypedValue resolveThemeValue(int attr, Context context) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so attribute references are followed to their final value. The
        // TypedValue is returned only when resolution succeeds.
        return context.getTheme().resolveAttribute(attr, typedValue, true)
                ? typedValue
                : null;
    }

    /** Resolves a boolean theme attribute, returning the fallback if it is absent or not a boolean. */
    public static boolean getThemeBoolean(@NonNull Context context, int attr, boolean fallback) {
        TypedValue value = resolveThemeValue(attr, context);
        if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            // Any nonzero data counts as true. A present attribute of another type still yields
            // fallback.
            return value.data != 0;
        }
        return fallback;
    }

    // Throws if the theme does not set the attribute.
    public static TypedValue requireThemeValue(Context context, int attr, String componentName) {
        TypedValue value = resolveThemeValue(attr, context);
        if (value == null) {
            // Building the message calls getResourceName, which itself throws if attr is not a
            // valid resource id.
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme."
                                    + " You can either set the attribute in your theme or update your theme to"
                                    + " inherit from Theme.MaterialComponents (or a descendant).",
                            componentName, context.getResources().getResourceName(attr)));
        }
        return value;
    }
}

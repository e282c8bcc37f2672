/*
 * Decides whether an activity matches any entry of an exemption set, where an entry may be a Class
 * or a navigation destination id. Each entry is first tested against the activity's own class.
 * When the activity implements AdMarker, the current destination of its nav controller is also
 * compared by fragment or dialog class name and by id. The first match returns true. An error in
 * the navigation lookup is logged and skips only that entry, while any other error ends the check
 * with false.
 */
package app.ads.exempt;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;


import dev.norletor.haki.HakiSdk;
import dev.norletor.haki.ads.base.AdMarker;

import java.util.LinkedHashSet;
import java.util.Objects;

import kotlin.ResultKt;

import timber.log.Timber;

public final class ActivityExemptions {

    /**
     * Entries are checked in insertion order until one matches. An entry that is neither a Class
     * nor an Integer equal to a destination id never matches, so a Long 42 does not match
     * destination id 42.
     */
    public final LinkedHashSet<Object> exemptions = new LinkedHashSet<>();

    /**
     * Checks the activity, and its current navigation destination, against the
     * exemptions (classes or destination ids).
     */
    public boolean isExempt(@NonNull Activity activity) {
        try {
            for (var exemption : exemptions) {
                if (exemption instanceof Class) {
                    if (((Class<?>) exemption).isInstance(activity)) return true;
                    // Name equality also accepts a Class object that shares the activity's class
                    // name without being the same object, while subclasses are matched only by
                    // isInstance above.
                    if (((Class<?>) exemption).getName().equals(activity.getClass().getName()))
                        return true;
                }
                // An AdMarker activity gives its nav controller. If that throws, the error is caught
                // below, and only the class checks above apply.
                if (activity instanceof AdMarker) {
                    try {
                        // The controller is fetched again for each entry, so a failure here is
                        // logged once per entry.
                        var navController = ((AdMarker) activity).navController();
                        // Class name of the current fragment or dialog destination
                        NavDestination destination = navController.getCurrentDestination();
                        String className = destination instanceof FragmentNavigator.Destination
                                ? ((FragmentNavigator.Destination) destination).getClassName()
                                : null;
                        if (className == null) {
                            NavDestination dialogDestination = navController.getCurrentDestination();
                            className = dialogDestination instanceof DialogFragmentNavigator.Destination
                                    ? ((DialogFragmentNavigator.Destination) dialogDestination).getClassName()
                                    : null;
                        }
                        if (exemption instanceof Class
                                && Objects.equals(((Class<?>) exemption).getName(), className))
                            return true;
                        NavDestination idDestination = navController.getCurrentDestination();
                        Integer destinationId = idDestination != null ? idDestination.getId() : null;
                        // Destination ids are boxed, so an Integer 7 in the set matches a current
                        // destination with id 7. With no current destination the id is null and no
                        // entry matches here.
                        if (Objects.equals(destinationId, exemption)) return true;
                    } catch (Throwable e) {
                        if (HakiSdk.isDebug())
                            Toast.makeText(HakiSdk.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        Timber.e(e);
                        ResultKt.createFailure(e);
                    }
                }
            }
        } catch (Throwable e) {
            // Any Throwable raised outside the inner try, such as a
            // ConcurrentModificationException when the set changes during the loop, makes the
            // method return false.
            ResultKt.createFailure(e);
        }
        return false;
    }

}

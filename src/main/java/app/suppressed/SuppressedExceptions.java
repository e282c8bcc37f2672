/*
 * Finds Throwable's public addSuppressed method by reflection once, when the class is initialized,
 * and keeps it in a static field. A method counts only if its name matches and it takes exactly
 * one Throwable parameter. If no method matches, the field holds null.
 */
package app.suppressed;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedExceptions {
    /**
     * Set once in the static block and either null or a method that has passed both the name and
     * the parameter check.
     */
    public static final Method addSuppressedMethod;

    static {
        // Looks up Throwable.addSuppressed(Throwable) reflectively.
        Method[] methodArr = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methodArr);
        int length = methodArr.length;
        int i = 0;
        Method method;
        while (true) {
            // When the scan ends without a match, method is reset to null, so a candidate that
            // failed the parameter check is never kept.
            if (i >= length) {
                method = null;
                break;
            }
            method = methodArr[i];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] clsArr = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(clsArr, "getParameterTypes(...)");
                // Methods with zero or several parameters map to null here, so the equality check
                // below rejects them.
                Class<?> cls = clsArr.length == 1 ? clsArr[0] : null;
                if (Intrinsics.areEqual(cls, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        int length2 = methodArr.length;
        int i2 = 0;
        // getSuppressed is searched for but not kept.
        while (i2 < length2 && !Intrinsics.areEqual(methodArr[i2].getName(), "getSuppressed")) {
            i2++;
        }
    }
}

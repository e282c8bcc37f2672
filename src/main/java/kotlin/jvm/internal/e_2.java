/*
 * Interface for objects that can return the kotlin.Function they delegate to.
 */
package kotlin.jvm.internal;

public interface e_2 {
   kotlin.Function getFunctionDelegate();
}

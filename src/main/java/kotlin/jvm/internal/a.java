/*
 * Kotlin reflection declaration container that also exposes its backing Java Class through c().
 */
package kotlin.jvm.internal;

public interface a extends kotlin.reflect.KDeclarationContainer {
   Class c();
}

/*
 * Holds one process-wide k_2 chosen at class init, and sends every class and property reference
 * lookup through it. The static methods delegate to that shared instance.
 */
package kotlin.jvm.internal;

import kotlin.reflect.jvm.internal.y0_2;
import kotlin.reflect.t_2;

public abstract class j_2 {
   public static final k_2 a;

   static {
      k_2 reflectionFactory = null;
      try {
         // Instantiates y0_2 reflectively and casts it to k_2. If the cast or instantiation fails,
         // the result stays null and a plain k_2 is built instead, so a is set whenever init
         // completes.
         reflectionFactory = (k_2) y0_2.class.newInstance();
      } catch (ClassCastException | InstantiationException | IllegalAccessException ignored) {
      }

      a = reflectionFactory == null ? new k_2() : reflectionFactory;
   }

   public static kotlin.reflect.c a(Class jClass) {
      return a.b(jClass);
   }

   public static kotlin.reflect.k_2 b(MutablePropertyReference1 reference) {
      return a.e(reference);
   }

   public static t_2 c(PropertyReference1 reference) {
      return a.h(reference);
   }
}

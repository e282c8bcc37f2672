/*
 * Class reference for use when Kotlin reflection is unavailable: it keeps only the Java Class.
 * Equality, hashing and toString all derive from that class.
 */
package kotlin.jvm.internal;

import p4.n0_2;

public final class i_2 implements a {
   public final Class c;

   public i_2(Class jClass, String desc) {
      this.c = jClass;
   }

   public Class c() {
      return this.c;
   }

   /**
    * Equal only to another i_2 whose class n0_2.a accepts against this one.
    */
   public boolean equals(Object other) {
      return other instanceof i_2 && n0_2.a(this.c(), ((i_2)other).c());
   }

   public int hashCode() {
      return this.c().hashCode();
   }

   /**
    * Prints the class followed by a note that Kotlin reflection is not available.
    */
   public String toString() {
      StringBuilder rtn = new StringBuilder();
      rtn.append(this.c().toString());
      rtn.append(" (Kotlin reflection is not available)");
      return rtn.toString();
   }
}

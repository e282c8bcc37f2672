package app.tracking;

import java.util.ArrayList;

public final class RevenueBus {
   public static final RevenueBus instance = new RevenueBus();
   /**
    * One static list shared by every caller. ArrayList does no locking of its own.
    */
   public static final ArrayList pending = new ArrayList();
   /**
    * The RevenueListeners that hear every revenue event (BaseTracker fans out to them).
    */
   public static final ArrayList listeners = new ArrayList();
}

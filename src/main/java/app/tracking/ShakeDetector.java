/*
 * Turns sensor readings into shake callbacks. Each reading of the checked sensor type is scaled to
 * multiples of standard gravity, and when its magnitude passes 2 the callback runs, unless one
 * already ran within the last 500 ms. lastShakeTime is the only state carried from one event to
 * the next.
 */
package app.tracking;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeDetector implements SensorEventListener {
   public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;
   public SensorManager sensorManager;
   public long lastShakeTime;

   public ShakeDetector(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
      this.callback = callback;
   }

   public void onSensorChanged(SensorEvent event) {
      if (event.sensor.getType() != 1) {
         return;
      }

      float x = event.values[0] / SensorManager.GRAVITY_EARTH;
      float y = event.values[1] / SensorManager.GRAVITY_EARTH;
      float z = event.values[2] / SensorManager.GRAVITY_EARTH;
      // Magnitude in g. For example, components of 1.5, 1.5 and 1 give sqrt(5.5) ≈ 2.35, which
      // counts as a shake.
      if ((float)Math.sqrt(z * z + (y * y + x * x)) > 2.0F) {
         long now = System.currentTimeMillis();
         // Debounce: with the last shake at 1000 ms, a reading at 1400 is dropped. lastShakeTime
         // moves only when a shake is accepted.
         if (this.lastShakeTime + 500L > now) {
            return;
         }

         this.lastShakeTime = now;
         this.callback.invoke();
      }
   }

   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }
}

package dev.norletor.haki.entry;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import dev.norletor.haki.HakiSdk;
import dev.norletor.haki.exception.HakiException;

import timber.log.Timber;

public abstract class HakiToast {
    public static boolean debugEnabled;

    /**
     * Shows the message as a long toast and logs it as a HakiException. In debug mode that
     * exception is thrown, so the message surfaces as a crash.
     */
    public static void showMessage(String str) {
        try {
            HakiSdk hakiSdk = HakiSdk.INSTANCE;
            Toast.makeText(HakiSdk.getContext(), str, 1).show();
            HakiException hakiException = new HakiException(kotlin.text.StringsKt.trimIndent("\n                \ud83d\udc1e\n                Haki\n                --\n                " + str + "\n                --\n            "));
            Timber.Forest.e(hakiException);
            if (HakiSdk.isDebug()) {
                throw hakiException;
            }
        } catch (Throwable th) {
            // Rethrows anything unwrapped, including the debug-mode HakiException.
            throw sneakyThrow(th);
        }
    }

    /**
     * Shows a caught throwable as a short toast (callers do it in debug mode only). The second
     * argument names where it came from (a context or a log tag) and is not shown.
     */
    public static void showError(Throwable throwable, Object source) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(HakiSdk.getContext(), String.valueOf(throwable), Toast.LENGTH_SHORT).show());
    }

    // Rethrows the throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

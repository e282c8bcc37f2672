/*
 * Finishes a completeUpdate reply. The base class first clears the connection bookkeeping. Then
 * the reply's error.code decides the outcome: 0 completes the task with null, and any other code
 * fails it with an InstallException carrying that code.
 */
package app.update;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallException;

import logging.Logger;

public final class CompleteUpdateCallback extends InstallCallback {
    public CompleteUpdateCallback(UpdateService updateService, TaskCompletionSource taskCompletionSource) {
        super(updateService, new Logger("OnCompleteUpdateCallback", 4), taskCompletionSource);
    }

    @Override
    public final void onCompleteUpdate(Bundle bundle) {
        super.onCompleteUpdate(bundle);
        // A reply with no error.code reads as -2, so it fails the task rather than passing it.
        // trySet calls do nothing if the task is already done.
        int errorCode = bundle.getInt("error.code", -2);
        TaskCompletionSource tcs = this.completionSource;
        if (errorCode != 0) {
            tcs.trySetException(new InstallException(bundle.getInt("error.code", -2)));
        } else {
            tcs.trySetResult(null);
        }
    }
}

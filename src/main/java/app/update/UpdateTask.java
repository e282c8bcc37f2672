/*
 * A RemoteTask run against the update service, where taskType selects the action. Type 0 calls
 * requestUpdateInfo for a package with a RequestInfoCallback, and type 1 calls completeUpdate with
 * a CompleteUpdateCallback. Any other type treats target as a ServiceConnectionManager, records
 * completionSource as pending under its lock, and passes the payload RemoteTask to runTask. The
 * types of target and payload must match taskType, or execute throws ClassCastException.
 */
package app.update;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import remote.RemoteTask;
import remote.RemoteUpdateService;
import remote.ServiceConnectionManager;
import remote.TaskCompletionListener;

public final class UpdateTask extends RemoteTask {
    /**
     * The source the caller waits on. The one passed to super is kept apart from it.
     */
    public final TaskCompletionSource completionSource;
    public final Object payload;
    public final int taskType;
    public final Object target;

    /**
     * The caller must pair target and payload with taskType in the way execute expects.
     */
    public UpdateTask(Object target, TaskCompletionSource taskCompletionSource, TaskCompletionSource resultSource, Object payload, int taskType) {
        super(taskCompletionSource);
        this.taskType = taskType;
        this.target = target;
        this.completionSource = resultSource;
        this.payload = payload;
    }

    /**
     * Shortcut for type 0, with the package name as the payload.
     */
    public UpdateTask(UpdateService service, TaskCompletionSource taskCompletionSource, String packageName, TaskCompletionSource resultSource) {
        super(taskCompletionSource);
        this.taskType = 0;
        this.target = service;
        this.payload = packageName;
        this.completionSource = resultSource;
    }

    @Override
    public final void execute() {
        switch (this.taskType) {
            case 0:
                UpdateService updateService = (UpdateService) this.target;
                String requestedPackage = (String) this.payload;
                TaskCompletionSource requestSource = this.completionSource;
                // The callback completes requestSource later. A RemoteException from the binder
                // call fails it right away, wrapped in a RuntimeException.
                try {
                    ((RemoteUpdateService) updateService.connection.service).requestUpdateInfo(updateService.packageName, UpdateService.requestParams(updateService, requestedPackage), new RequestInfoCallback((UpdateService) this.target, requestSource, requestedPackage));
                    return;
                } catch (RemoteException e) {
                    UpdateService.logger.logError(e, "requestUpdateInfo(%s)", requestedPackage);
                    requestSource.trySetException(new RuntimeException(e));
                    return;
                }
            case 1:
                UpdateService completingService = (UpdateService) this.target;
                TaskCompletionSource completeSource = this.completionSource;
                try {
                    ((RemoteUpdateService) completingService.connection.service).completeUpdate(completingService.packageName, UpdateService.completeParams(), new CompleteUpdateCallback((UpdateService) this.target, completeSource));
                    return;
                } catch (RemoteException e2) {
                    // For type 1 the payload is cast to String only for this log line, so it must
                    // be a String or null.
                    UpdateService.logger.logError(e2, "completeUpdate(%s)", (String) this.payload);
                    completeSource.trySetException(new RuntimeException(e2));
                    return;
                }
            default:
                ServiceConnectionManager connectionManager = (ServiceConnectionManager) this.target;
                // Adding the source, attaching its listener, bumping the count and calling runTask
                // all happen under one lock, so InstallCallback's removal cannot interleave with
                // them.
                synchronized (connectionManager.lock) {
                    ServiceConnectionManager lockedManager = (ServiceConnectionManager) this.target;
                    TaskCompletionSource pendingSource = this.completionSource;
                    lockedManager.pendingTasks.add(pendingSource);
                    pendingSource.getTask().addOnCompleteListener(new TaskCompletionListener(lockedManager, pendingSource));
                    // getAndIncrement returns the old value. The first call sees 0 and logs
                    // nothing, and the count becomes 1. A second call sees 1 and logs. runTask
                    // runs in both cases.
                    if (((ServiceConnectionManager) this.target).connectionCount.getAndIncrement() > 0) {
                        ((ServiceConnectionManager) this.target).logger.log("Already connected to the service.", new Object[0]);
                    }
                    ServiceConnectionManager.runTask((ServiceConnectionManager) this.target, (RemoteTask) this.payload);
                    return;
                }
        }
    }
}

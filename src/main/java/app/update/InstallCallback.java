/*
 * The base class for replies from the remote update service. Each callback removes its
 * TaskCompletionSource from the owner connection's pending set under the connection lock. It then
 * posts a ConnectionRunnable with 0 to the connection's handler and logs the callback name.
 * CompleteUpdateCallback calls super first and then completes the task from the bundle.
 */
package app.update;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import logging.Logger;

import remote.ConnectionRunnable;
import remote.RemoteCallbackStub;
import remote.ServiceConnectionManager;

public abstract class InstallCallback extends RemoteCallbackStub {
    public final TaskCompletionSource completionSource;
    public final Logger logger;
    public final UpdateService owner;

    public InstallCallback(UpdateService updateService, Logger logger, TaskCompletionSource taskCompletionSource) {
        this.owner = updateService;
        this.logger = logger;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public void onRequestInfo(Bundle bundle) {
        ServiceConnectionManager connection = this.owner.connection;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        // This removal holds connection.lock, the same lock UpdateTask holds while adding to
        // pendingTasks, so an add and a remove never interleave.
        synchronized (connection.lock) {
            connection.pendingTasks.remove(taskCompletionSource);
        }
        // The bundle is not read here. Both callbacks do the same bookkeeping and differ only in
        // the name they log.
        connection.handler().post(new ConnectionRunnable(connection, 0));
        Object[] args = new Object[0];
        this.logger.log("onRequestInfo", args);
    }

    @Override
    public void onCompleteUpdate(Bundle bundle) {
        ServiceConnectionManager connection = this.owner.connection;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        synchronized (connection.lock) {
            connection.pendingTasks.remove(taskCompletionSource);
        }
        connection.handler().post(new ConnectionRunnable(connection, 0));
        Object[] args = new Object[0];
        this.logger.log("onCompleteUpdate", args);
    }
}

/*
 * Receiving side of a binder callback. Incoming transactions are checked against the
 * IResultCallback descriptor. Transaction 1 is unpacked into a result code and an optional Bundle,
 * which are forwarded to the ResultReceiverProxy that owns this stub. Other codes fall back to
 * Binder's default handling.
 */
package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackStub extends Binder implements IResultCallback {
    public static final int defaultFlags;
    public final ResultReceiverProxy receiver;

    static {
        defaultFlags = 0;
    }

    public CallbackStub(ResultReceiverProxy receiver) {
        this.receiver = receiver;
        attachInterface(this, IResultCallback.DESCRIPTOR);
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        receiver.onReceiveResult(resultCode, resultData);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransact(code, data, reply, flags);
    }

    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = IResultCallback.DESCRIPTOR;

        // Only user codes from 1 to 16777215, the FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION
        // range, must carry the interface token. System codes such as INTERFACE_TRANSACTION skip
        // this check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }

        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        } else if (code == 1) {
            int resultCode = data.readInt();

            // A leading int says whether a Bundle follows: 0 means null, and any other value
            // parses one from the parcel.
            Bundle resultData =
                    (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null;

            onReceiveResult(resultCode, resultData);
            return true;
        }

        return super.onTransact(code, data, reply, flags);
    }
}

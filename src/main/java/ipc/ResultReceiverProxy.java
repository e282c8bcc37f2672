/*
 * A parcelable result receiver that crosses processes as a binder. Writing it exports a
 * CallbackStub that routes calls back to this object's onReceiveResult. Reading it wraps the
 * received binder, so send reaches the original receiver. Subclasses override onReceiveResult to
 * handle results.
 */
package ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.media.m_2;

public class ResultReceiverProxy implements Parcelable {

    public IResultCallback callback;

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    /**
     * Does nothing when callback is null, and a RemoteException from the other side is dropped.
     */
    public final void send(int resultCode, Bundle resultData) {
        if (callback != null) {

            try {
                callback.onReceiveResult(resultCode, resultData);
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The lock makes concurrent writes create only one stub, so every parcel carries the same
        // binder.
        synchronized (this) {
            if (callback == null) {
                callback = new CallbackStub(this);
            }

            parcel.writeStrongBinder(callback.asBinder());
        }
    }

    public ResultReceiverProxy(Parcel in) {
        IBinder readStrongBinder = in.readStrongBinder();
        final int defaultFlags = CallbackStub.defaultFlags;

        IResultCallback result = null;
        if (readStrongBinder != null) {
            final String descriptor = IResultCallback.DESCRIPTOR;
            IInterface iface = readStrongBinder.queryLocalInterface(descriptor);

            // A binder from the same process returns its local IResultCallback, which is used
            // directly; otherwise calls go through a CallbackProxy.
            if (iface == null || !(iface instanceof IResultCallback)) {
                result = new CallbackProxy(readStrongBinder);
            } else {
                result = (IResultCallback) iface;
            }
        }

        callback = result;
    }

    public static final Parcelable.Creator<ResultReceiverProxy> CREATOR = new m_2(4);
}

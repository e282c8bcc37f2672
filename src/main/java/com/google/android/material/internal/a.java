/*
 * Saved view state that appends one boolean after the state AbsSavedState writes; the constructor
 * reads it back in the same order writeToParcel writes it.
 */
package com.google.android.material.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class a extends AbsSavedState {
    public static final Parcelable.Creator<a> CREATOR = new savedstate.SavedStateCreator(2);
    public boolean c;

    public a(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Stored as int 1 or 0, and any value other than 1 reads as false.
        c = parcel.readInt() == 1;
    }

    @Override // androidx.customview.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(c ? 1 : 0);
    }
}

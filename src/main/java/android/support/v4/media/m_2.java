/*
 * Builds objects of many unrelated parcelable types from one Parcelable.Creator, choosing the type
 * by an integer code fixed when the creator is made. createFromParcel and newArray switch on the
 * same code, so each instance reads one type and allocates arrays of that type. Most branches hand
 * the whole Parcel to the target type's own constructor. A few read fields directly in a fixed
 * order that must match the order the writer used.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.perf.metrics.Trace;

import ipc.ResultReceiverProxy;

import bundles.BundleParcel;

import checks.NullChecks;

/**
 * One creator shared by several parcelable types; {@link #a} selects the type.
 */
public final class m_2 implements Parcelable.Creator {
    /**
     * Type code that selects every branch below; it is final, so one creator never changes type.
     * Codes 0 to 18, 20 and 21 have their own branches, and every other value goes to the default
     * branch.
     */
    public final int a;

    public m_2(int type) {
        this.a = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Uri parcelable;
        int i = this.a;
        switch (i) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // The compat description is rebuilt from a framework MediaDescription read first;
                // if that creator yields null, the caller gets null rather than an empty object.
                MediaDescription mediaDescription = (MediaDescription) MediaDescription.CREATOR.createFromParcel(parcel);
                if (mediaDescription == null) {
                    return null;
                }
                // The builder's fields are filled from the p_2 accessors and later passed to the
                // constructor in this order: id, title, subtitle, description, icon bitmap, icon
                // URI, then extras and media URI.
                r_2 builder = new r_2();
                builder.a_4 = p_2.g(mediaDescription);
                builder.b = p_2.i(mediaDescription);
                builder.c_3 = p_2.h(mediaDescription);
                builder.d = p_2.c(mediaDescription);
                builder.e = p_2.e(mediaDescription);
                builder.f = p_2.f(mediaDescription);
                Bundle rawExtras = p_2.d(mediaDescription);
                // Extras go through j_2.b only when present; a null bundle stays null and skips
                // the URI lookup.
                Bundle extras = rawExtras != null ? android.support.v4.media.session.j_2.b(rawExtras) : null;
                if (extras == null) {
                    parcelable = null;
                } else {
                    // The media URI can travel inside the extras under this key instead of on the
                    // description itself.
                    parcelable = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                }
                if (parcelable != null) {
                    // A bundle holding only the media URI and the null flag stood for no extras at all
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                        extras = null;
                    } else {
                        // When other entries remain, only the two marker keys are removed. For
                        // example, a bundle holding the URI, the flag and one caller key has size
                        // 3, so it keeps just the caller key.
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                builder.h = extras;
                // A URI found in the extras takes precedence; otherwise the URI comes from q_2.a
                // on the framework description.
                if (parcelable != null) {
                    builder.g = parcelable;
                } else {
                    builder.g = q_2.a(mediaDescription);
                }
                MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat((String) builder.a_4, (CharSequence) builder.b, (CharSequence) builder.c_3, (CharSequence) builder.d, (Bitmap) builder.e, (Uri) builder.f, (Bundle) builder.h, (Uri) builder.g);
                // The framework description it was built from is kept on field k alongside the
                // compat copy.
                mediaDescriptionCompat.k = mediaDescription;
                return mediaDescriptionCompat;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // Reads the rating style as an int, then the value as a float; swapping the reads
                // would misread the data.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new ResultReceiverProxy(parcel);
            case 5:
                return new com.airbnb.lottie.f(parcel);
            case 6:
                return new WrappedParcelable(parcel);
            case 7:
                return new savedstate.SavedStateRecord(parcel);
            case 8:
                return new app.ui.checkbox.CheckboxSavedState(parcel);
            case 9:
                // Reads three r_2 values, then a b_2, then an int, each with the loader of its own
                // class.
                com.google.android.material.datepicker.r_2 first = (com.google.android.material.datepicker.r_2) parcel.readParcelable(com.google.android.material.datepicker.r_2.class.getClassLoader());
                com.google.android.material.datepicker.r_2 second = (com.google.android.material.datepicker.r_2) parcel.readParcelable(com.google.android.material.datepicker.r_2.class.getClassLoader());
                com.google.android.material.datepicker.r_2 third = (com.google.android.material.datepicker.r_2) parcel.readParcelable(com.google.android.material.datepicker.r_2.class.getClassLoader());
                com.google.android.material.datepicker.b_2 fourth = (com.google.android.material.datepicker.b_2) parcel.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader());
                int readInt = parcel.readInt();
                // The constructor takes these as first, second, fourth, third, so its argument
                // order differs from the read order.
                return new com.google.android.material.datepicker.c(first, second, fourth, third, readInt);
            case 10:
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
            case 11:
                // Two consecutive ints are read and passed to the r_2.a factory in the order they
                // were read.
                return com.google.android.material.datepicker.r_2.a(parcel.readInt(), parcel.readInt());
            case 12:
                return new parcelstore.StoredParcel(parcel);
            case 13:
                return new restore.RestoredState(parcel);
            case 14:
                return new com.google.android.material.timepicker.g_2(parcel);
            case 15:
                // The source must be non-null before a long and then an int are read from it.
                NullChecks.checkParameterNotNull(parcel, "source");
                return new com.google.firebase.j_2(parcel.readLong(), parcel.readInt());
            case 16:
                // validateObjectHeader returns the end position of this object; the loop reads one
                // field header at a time until it reaches that position.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    // Only field 2, the bundle, is read; everything else is skipped
                    if (SafeParcelReader.getFieldId(readHeader) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    }
                }
                // Confirms that reading stopped exactly at the object's end position.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // The bundle stays null when field 2 never appears; if field 2 appears twice, the
                // last one wins.
                return new BundleParcel(bundle);
            case 17:
                return new payload.ParcelPayload(parcel);
            case 18:
                // The inner switch sees the same value as the outer case, so i is 18 here and the
                // result is always Trace(parcel, false).
                switch (i) {
                    case 18:
                        return new Trace(parcel, false);
                    default:
                        return new Trace(parcel, true);
                }
            case 20:
                return new records.ParcelRecord(parcel);
            case 21:
                return new com.google.firebase.perf.util.i_2(parcel.readLong(), parcel.readLong());
            // Code 19, negative codes and any code above 21 all build a ParcelEntry.
            default:
                return new entries.ParcelEntry(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Uses the same codes as createFromParcel. For example, code 9 allocates datepicker c
        // arrays, matching the type that case 9 builds above.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new ResultReceiverProxy[i];
            case 5:
                return new com.airbnb.lottie.f[i];
            case 6:
                return new WrappedParcelable[i];
            case 7:
                return new savedstate.SavedStateRecord[i];
            case 8:
                return new app.ui.checkbox.CheckboxSavedState[i];
            case 9:
                return new com.google.android.material.datepicker.c[i];
            case 10:
                return new com.google.android.material.datepicker.d_2[i];
            case 11:
                return new com.google.android.material.datepicker.r_2[i];
            case 12:
                return new parcelstore.StoredParcel[i];
            case 13:
                return new restore.RestoredState[i];
            case 14:
                return new com.google.android.material.timepicker.g_2[i];
            case 15:
                return new com.google.firebase.j_2[i];
            case 16:
                return new BundleParcel[i];
            case 17:
                return new payload.ParcelPayload[i];
            case 18:
                // As in createFromParcel, both inner branches return a Trace array of the
                // requested length.
                switch (this.a) {
                    case 18:
                        return new Trace[i];
                    default:
                        return new Trace[i];
                }
            case 20:
                return new records.ParcelRecord[i];
            case 21:
                return new com.google.firebase.perf.util.i_2[i];
            // The default again covers 19 and every unlisted code, so it agrees with the default
            // in createFromParcel.
            default:
                return new entries.ParcelEntry[i];
        }
    }
}

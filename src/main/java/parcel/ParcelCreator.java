/*
 * Turns parcel data back into a Query, and sizes typed arrays for Parcelable arrays.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import org.solovyev.android.dictionary.Query;

/**
 * Query's creator: reads text, filter, then exact, the order Query.writeToParcel writes.
 */
public final class ParcelCreator implements Parcelable.Creator<Query> {
    public ParcelCreator(int kind) {
    }

    @Override
    public Query createFromParcel(Parcel in) {
        final String text = in.readString();
        final String filter = in.readString();
        // exact is stored as an int, so any nonzero value reads back as true.
        return new Query(text, filter, in.readInt() != 0);
    }

    @Override
    public Query[] newArray(int size) {
        return new Query[size];
    }
}

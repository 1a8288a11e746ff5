/*
 * An immutable search request made of text, a filter string and an exact flag, compared on all
 * three fields.
 */
package org.solovyev.android.dictionary;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import parcel.ParcelCreator;

public final class Query implements Parcelable {

    public static final Creator<Query> CREATOR = new ParcelCreator(21);
    @NonNull
    public static final Query EMPTY = create("", "", false);
    @NonNull
    public static final Query FAVORITES = create("", ":favorites", false);
    @NonNull
    public final String text;
    public final boolean exact;
    public final String filter;

    public Query(@NonNull String text, @NonNull String filter, boolean exact) {
        this.text = text;
        this.filter = filter;
        this.exact = exact;
    }

    /**
     * @return created query, never null
     */
    @NonNull
    public static Query create(@NonNull CharSequence text, @NonNull CharSequence filter, boolean exact) {
        return new Query(text.toString(), filter.toString(), exact);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Fields are written as text, then filter, then exact as 1 or 0; whatever reads the Parcel
        // must use this same order.
        dest.writeString(text);
        dest.writeString(filter);
        dest.writeInt(exact ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Query query = (Query) o;
        if (exact != query.exact) return false;
        if (!filter.equals(query.filter)) return false;
        if (!text.equals(query.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // exact is left out of the hash, which still agrees with equals: queries that differ only
        // in exact share a hash.
        int result = text.hashCode();
        result = 31 * result + filter.hashCode();
        return result;
    }
}

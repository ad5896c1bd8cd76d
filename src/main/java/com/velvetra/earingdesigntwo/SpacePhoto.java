/*
 * Wraps a single photo URL so the photo can be written to a Parcel, carried inside a Bundle or
 * Intent, and rebuilt through CREATOR on the other side.
 */
package com.velvetra.earingdesigntwo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of the pager: its URL, parcelable so that it travels in fragment arguments and intents.
 */
public class SpacePhoto implements Parcelable {

    private String mUrl;

    public SpacePhoto(String url) {
        mUrl = url;
    }

    /**
     * Reads the URL back from the same position where writeToParcel wrote it; a null URL comes
     * back as null.
     */
    protected SpacePhoto(Parcel in) {
        mUrl = in.readString();
    }

    public static final Creator<SpacePhoto> CREATOR = new Creator<SpacePhoto>() {
        @Override
        public SpacePhoto createFromParcel(Parcel in) {
            return new SpacePhoto(in);
        }

        @Override
        public SpacePhoto[] newArray(int size) {
            return new SpacePhoto[size];
        }
    };

    public String getUrl() {
        return mUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mUrl);
    }
}

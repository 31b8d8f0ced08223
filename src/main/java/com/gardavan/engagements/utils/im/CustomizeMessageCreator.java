/*
 * Parcelable creator behind CustomizeMessage.CREATOR. It rebuilds a message through the Parcel
 * constructor and allocates typed arrays of the requested size.
 */
package com.gardavan.engagements.utils.im;

import android.os.Parcel;
import android.os.Parcelable;

final class CustomizeMessageCreator implements Parcelable.Creator<CustomizeMessage> {
    CustomizeMessageCreator() {
    }

    @Override
    public CustomizeMessage createFromParcel(Parcel source) {
        return new CustomizeMessage(source);
    }

    @Override
    public CustomizeMessage[] newArray(int size) {
        return new CustomizeMessage[size];
    }
}

/*
 * A Parcelable creator that rebuilds a RongGiftMessage through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package com.gardavan.engagements.utils.im;

import android.os.Parcel;
import android.os.Parcelable;

final class RongGiftMessageCreator implements Parcelable.Creator<RongGiftMessage> {
    @Override
    public RongGiftMessage createFromParcel(Parcel source) {
        return new RongGiftMessage(source);
    }

    @Override
    public RongGiftMessage[] newArray(int size) {
        return new RongGiftMessage[size];
    }
}

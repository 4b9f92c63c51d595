// Stand-in for the RongCloud IM SDK (io.rong): base of message contents. Not the library's code.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    @Override
    public int describeContents() { return 0; }
}

// Stand-in for the RongCloud IM SDK (io.rong): a user's id, name and portrait. Not the library's code.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    private final String id, name;
    private final Uri portraitUri;

    public UserInfo(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() { return id; }

    public String getName() { return name; }

    public Uri getPortraitUri() { return portraitUri; }
}

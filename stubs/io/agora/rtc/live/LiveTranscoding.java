// Stand-in for the Agora RTC SDK (its served build is native and cannot run on the JVM): the layout
// of a transcoded (mixed) push stream.
package io.agora.rtc.live;

import java.util.ArrayList;

public class LiveTranscoding {
    private ArrayList<TranscodingUser> users = new ArrayList<>();

    public static class TranscodingUser {
        public int uid;
        public int x;
        public int y;
        public int width;
        public int height;
        public int zOrder;
        public float alpha;
        public int audioChannel;
    }

    public void setUsers(ArrayList<TranscodingUser> users) {
        this.users = users;
    }
}

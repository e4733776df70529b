// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM. A snapshot of a chat room held by EMServerStandIn.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMChatRoom {
    private final String id, name, owner;
    private final List<String> members;

    EMChatRoom(String id, String name, String owner, List<String> members) {
        this.id = id;
        this.name = name;
        this.owner = owner;
        this.members = new ArrayList<>(members);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public List<String> getMemberList() {
        return members;
    }
}

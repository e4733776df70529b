// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM. This stand-in has no groups, so no shared file is ever reported.
package com.hyphenate.chat;

public class EMMucSharedFile {
}

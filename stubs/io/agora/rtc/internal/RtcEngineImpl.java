// Stand-in for the Agora RTC SDK (its served build is native and cannot run on the JVM): the engine
// class create() returns.
package io.agora.rtc.internal;

import android.opengl.EGLContext;

import io.agora.rtc.RtcEngine;

public class RtcEngineImpl extends RtcEngine {
    /** No texture encoding here, so the shared GL context is not used. */
    public void updateSharedContext(EGLContext sharedContext) {
    }
}

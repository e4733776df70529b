// Stand-in for the Kuaishou attribution SDK (not served by any registry here): holds the settings
// the app passes to TurboAgent.init.
package com.kwai.monitor.log;

import android.content.Context;

public class TurboConfig {
    final Context context;
    final String appId;
    final String appName;
    final boolean enableDebug;

    private TurboConfig(TurboConfigBuilder b) {
        context = b.context;
        appId = b.appId;
        appName = b.appName;
        enableDebug = b.enableDebug;
    }

    public static class TurboConfigBuilder {
        private final Context context;
        private String appId;
        private String appName;
        private boolean enableDebug;

        private TurboConfigBuilder(Context context) {
            this.context = context;
        }

        public static TurboConfigBuilder create(Context context) {
            return new TurboConfigBuilder(context);
        }

        public TurboConfigBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public TurboConfigBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public TurboConfigBuilder setEnableDebug(boolean enableDebug) {
            this.enableDebug = enableDebug;
            return this;
        }

        public TurboConfig build() {
            return new TurboConfig(this);
        }
    }
}

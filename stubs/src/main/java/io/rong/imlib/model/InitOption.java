// Stand-in for the RongCloud IM SDK (not served): options given to IMCenter.init.
package io.rong.imlib.model;

public class InitOption {
    private final boolean enablePush;
    private final boolean mainProcess;

    private InitOption(Builder b) {
        enablePush = b.enablePush;
        mainProcess = b.mainProcess;
    }

    public boolean isEnablePush() { return enablePush; }
    public boolean isMainProcess() { return mainProcess; }

    public static class Builder {
        private boolean enablePush;
        private boolean mainProcess = true;

        public Builder enablePush(boolean enable) { enablePush = enable; return this; }
        public Builder setMainProcess(boolean main) { mainProcess = main; return this; }
        public InitOption build() { return new InitOption(this); }
    }
}

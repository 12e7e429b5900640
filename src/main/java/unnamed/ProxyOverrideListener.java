package unnamed;

/** Told by the WebView that the proxy override is in place; logs it with its rule. */
public final class ProxyOverrideListener implements Runnable {
    public final String rule;
    public final int kind;

    public ProxyOverrideListener(String rule, int kind) {
        this.rule = rule;
        this.kind = kind;
    }

    @Override
    public void run() {
        NouLogger.log("proxy override set: " + rule);
    }
}

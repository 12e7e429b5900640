package unnamed;

import androidx.webkit.ProxyConfig;
import androidx.webkit.ProxyController;

import expo.modules.noutubeview.ProxyStore;

import java.util.concurrent.Executor;

/** Applies the proxy that the settings last stored to the WebView's proxy override again, or clears it. */
public final class ProxyConfigurator {
    public static void apply() {
        final String rule = ProxyStore.INSTANCE.currentProxyUrl();
        final ProxyController controller = ProxyController.getInstance();
        final Executor executor = Runnable::run;
        if (rule != null) {
            controller.setProxyOverride(new ProxyConfig.Builder().addProxyRule(rule).build(), executor, new ProxyOverrideListener(rule, 1));
        } else {
            controller.clearProxyOverride(executor, new ScheduledTask(12));
        }
    }
}

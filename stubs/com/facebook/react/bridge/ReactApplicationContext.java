// Stand-in for React Native's application context (the host, not served here): the app's context
// as the React host hands it to modules.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactApplicationContext extends ContextWrapper {
    public ReactApplicationContext(Context base) {
        super(base.getApplicationContext() != null ? base.getApplicationContext() : base);
    }
}

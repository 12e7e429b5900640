// Stand-in for React Native's ReactActivity (the host, not served here). It creates the root view
// the React app renders into, logs the host's markers as the real host does while it loads, and
// hands back presses it doesn't handle to invokeDefaultOnBackPressed.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

public class ReactActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReactMarker.logMarker(ReactMarkerConstants.CREATE_REACT_CONTEXT_START);
        setContentView(new FrameLayout(this));
        // The first content appears after the first frame, once the root view has been laid out.
        new Handler(Looper.getMainLooper()).post(() -> ReactMarker.logMarker(ReactMarkerConstants.CONTENT_APPEARED));
    }

    // As in the host's AppCompat base, the result carries no nullability annotation.
    @Override
    public <T extends View> @org.jetbrains.annotations.NotNull T findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    public void onBackPressed() {
        // The JS side has no back handler here, so every press takes the default path.
        invokeDefaultOnBackPressed();
    }

    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }
}

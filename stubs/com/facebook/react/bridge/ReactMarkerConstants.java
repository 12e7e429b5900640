// Stand-in for React Native's marker names (the host, not served here): only those the stand-in host logs.
package com.facebook.react.bridge;

public enum ReactMarkerConstants {
    CREATE_REACT_CONTEXT_START,
    CONTENT_APPEARED
}

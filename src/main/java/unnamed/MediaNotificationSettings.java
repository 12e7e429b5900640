package unnamed;

/** The media notification's buttons and the playback rate, as the settings last chose them. */
public final class MediaNotificationSettings {
    public static boolean showPrev;
    public static boolean showNext;
    public static boolean showRewind;
    public static boolean showForward;
    public static boolean showSpeed;
    public static boolean showClose;
    public static double playbackRate = 1.0;
}

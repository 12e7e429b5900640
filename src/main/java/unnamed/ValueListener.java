package unnamed;

public interface ValueListener {
    void onCountChanged(int count);

    void onIndexChanged(int newIndex);

    /**
     * progress is reported together with the index it applies to.
     */
    void onProgressChanged(int currentIndex, float progress);

    /** The flag's new value, told only when it changed. */
    void invoke(boolean value);
}

/*
 * Immutable set of ten color longs for content and container in various states, with value
 * equality. pickByState returns one of four of them from two booleans, equals compares all ten
 * with ColorLongs.areEqual, and hashCode folds all ten into one int.
 */
package unnamed;

public final class StateColors {
    public final long disabledContainer;
    public final long disabledContent;
    public final long enabledContainer;
    public final long enabledContent;
    public final long focusedContainer;
    public final long focusedContent;
    public final long hoveredContent;
    public final long pressedContainer;
    public final long pressedContent;
    public final long selectedContent;

    public StateColors(long disabledContent, long enabledContent, long focusedContent, long pressedContent, long hoveredContent, long selectedContent, long disabledContainer, long enabledContainer, long focusedContainer, long pressedContainer) {
        this.disabledContent = disabledContent;
        this.enabledContent = enabledContent;
        this.focusedContent = focusedContent;
        this.pressedContent = pressedContent;
        this.hoveredContent = hoveredContent;
        this.selectedContent = selectedContent;
        this.disabledContainer = disabledContainer;
        this.enabledContainer = enabledContainer;
        this.focusedContainer = focusedContainer;
        this.pressedContainer = pressedContainer;
    }

    /**
     * Results: primary false with alternate true gives disabledContainer, false with false gives
     * focusedContainer, true with true gives enabledContent, and true with false gives
     * pressedContent.
     */
    public final long pickByState(boolean primary, boolean alternate) {
        if (!primary) {
            if (alternate) {
                return this.disabledContainer;
            }
            return this.focusedContainer;
        } else if (alternate) {
            return this.enabledContent;
        } else {
            return this.pressedContent;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test already fails on null, and a match goes on to the field checks.
        if (obj == null || !(obj instanceof StateColors)) {
            return false;
        }
        StateColors stateColors = (StateColors) obj;
        // Colors are compared through ColorLongs.areEqual rather than ==, field by field, and the
        // first mismatch returns false.
        if (!ColorLongs.areEqual(this.disabledContent, stateColors.disabledContent) || !ColorLongs.areEqual(this.enabledContent, stateColors.enabledContent) || !ColorLongs.areEqual(this.focusedContent, stateColors.focusedContent) || !ColorLongs.areEqual(this.pressedContent, stateColors.pressedContent) || !ColorLongs.areEqual(this.hoveredContent, stateColors.hoveredContent) || !ColorLongs.areEqual(this.selectedContent, stateColors.selectedContent) || !ColorLongs.areEqual(this.disabledContainer, stateColors.disabledContainer) || !ColorLongs.areEqual(this.enabledContainer, stateColors.enabledContainer) || !ColorLongs.areEqual(this.focusedContainer, stateColors.focusedContainer) || !ColorLongs.areEqual(this.pressedContainer, stateColors.pressedContainer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from disabledContent's hash times 31, mixes in each later field in constructor
        // order with multiplier 31 up to focusedContainer, then adds pressedContainer's hash
        // unmixed.
        return Long.hashCode(this.pressedContainer) + HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(Long.hashCode(this.disabledContent) * 31, 31, this.enabledContent), 31, this.focusedContent), 31, this.pressedContent), 31, this.hoveredContent), 31, this.selectedContent), 31, this.disabledContainer), 31, this.enabledContainer), 31, this.focusedContainer);
    }
}

/*
 * Immutable value describing a shadow by blur radius, spread, packed offset, color, blend mode and
 * alpha. Alpha is clamped on construction. equals compares all six fields, radius and spread
 * through dp helpers and color through a color helper, and hashCode mixes the same six fields.
 */
package unnamed;

/**
 * A shadow effect.
 */
public final class Shadow {

    /**
     *  A blur radius for the shadow.
     */
    public final float radius;

    /**
     * Spread of the shadow.
     */
    public final float spread;

    /**
     *  The offset of the shadow.
     */
    public final long offset;

    /**
     * Integer blend-mode code, printed through BlendModeUtils; the secondary constructor fixes it
     * at 3.
     */
    public final int blendMode;

    /**
     * Alpha value applied to shadow, clamped to [0, 1].
     */
    public final float alpha;
    /**
     * Packed as a long; compared and printed through ColorUtils rather than as a raw number.
     */
    public final long color;

    public Shadow(float radius, float spread, long offset, long color, float alpha, int blendMode) {
        this.radius = radius;
        this.spread = spread;
        this.offset = offset;
        this.blendMode = blendMode;
        this.color = color;
        // Example: an alpha of 1.5 is stored as 1.0 and -0.2 as 0.0, so equals, hashCode and
        // toString only see clamped values.
        this.alpha = MathUtils.clamp(alpha, 0f, 1f);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Shadow)) return false;

        Shadow shadow = (Shadow) other;

        // offset, alpha and blendMode are compared exactly, while radius and spread go through the
        // dp helper.
        return DpUtils.equalsDp(radius, shadow.radius)
                && DpUtils.equalsDp(spread, shadow.spread)
                && offset == shadow.offset
                && alpha == shadow.alpha
                && blendMode == shadow.blendMode
                && ColorUtils.colorEquals(color, shadow.color);
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(radius) * 31;
        result = MixUtils.mixFloat(spread, result, 31);
        result = HashUtils.combineLong(result, 31, offset);
        result = MixUtils.mixFloat(alpha, result, 31);
        result = HashUtils.combineInt(blendMode, result, 31);
        result = HashUtils.combineLong(result, 31, color);
        return result;
    }

    @Override
    public String toString() {
        // brush is printed as the literal null because the class has no brush field.
        return "Shadow(radius=" + DpUtils.toDpString(radius)
                + ", spread=" + DpUtils.toDpString(spread)
                + ", offset=" + OffsetUtils.toOffsetString(offset)
                + ", alpha=" + alpha
                + ", blendMode=" + BlendModeUtils.toBlendModeString(blendMode)
                + ", color=" + ColorUtils.toColorString(color) + ", brush=null" + ")";
    }

    /**
     * A color value of 16 is replaced by the default color; the blend mode is 3.
     */
    public Shadow(float radius, long color, float spread, long offset, float alpha) {
        // The argument order differs from the primary constructor: color comes second here and is
        // moved to the fourth slot before delegating.
        this(radius, spread, offset, (color == 16 ? ColorUtils.DEFAULT_COLOR : color),
                alpha, 0x3);
    }
}

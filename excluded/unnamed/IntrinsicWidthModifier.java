/*
 * Reports an intrinsic minimum width read from the owner's holder as a float, and 0 for every
 * other intrinsic query; two instances are equal when their owners are equal.
 */
package unnamed;

public final class IntrinsicWidthModifier implements IntrinsicModifier {
    public final IntrinsicOwner owner;

    public IntrinsicWidthModifier(IntrinsicOwner owner) {
        this.owner = owner;
    }

    @Override
    public final int minHeight(IntrinsicScope scope) {
        return 0;
    }

    @Override
    public final int maxHeight(IntrinsicScope scope, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final int minWidth(IntrinsicScope scope) {
        // The holder's value must be a FloatValue, or the cast throws.
        float baseWidth = ((FloatValue) owner.holder.value).getValue();
        // NaN maps to 0, the cast truncates toward zero and negatives clamp to 0, so 12.7 gives 12
        // and -3.2 gives 0.
        return Float.isNaN(baseWidth) ? 0 : Math.max((int) baseWidth, 0);
    }

    @Override
    public final int maxWidth(IntrinsicScope scope, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IntrinsicWidthModifier)) return false;
        IntrinsicOwner intrinsicOwner = ((IntrinsicWidthModifier) obj).owner;
        return Objects.equal(this.owner, intrinsicOwner);
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }
}

/*
 * Supplies the four intrinsic-size queries as defaults on top of the single abstract measure
 * method, so an implementer only writes measure. Each default wraps the scope with its own layout
 * direction and describes the request as an IntrinsicRequest for min or max sizing along width or
 * height. It then packs the incoming int into a constraints long, calls measure and reads back one
 * dimension of the measured size.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends MeasureModifier {

    /**
     * Override to provide a custom minIntrinsicWidth calculation.
     */
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, Constraints measurables, int constraints) {
        ScopeWrapper scopeWrapper = new ScopeWrapper(scope, scope.getLayoutDirection());
        IntrinsicRequest intrinsicRequest =
            new IntrinsicRequest(measurables, IntrinsicSizing.Min, IntrinsicDimension.Width, 2);
        // For width queries the given int goes into the fourth argument of pack, and only the
        // width of the result is returned; the measured height is ignored.
        long constraintsLong = ConstraintsKt.pack(0, 0, 0, constraints, 7);
        MeasuredSize measuredSize = measure(scopeWrapper, intrinsicRequest, constraintsLong);
        return measuredSize.getWidth();
    }

    /**
     * Override to provide a custom maxIntrinsicWidth calculation.
     */
    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, Constraints measurables, int constraints) {
        ScopeWrapper scopeWrapper = new ScopeWrapper(scope, scope.getLayoutDirection());
        IntrinsicRequest intrinsicRequest =
            new IntrinsicRequest(measurables, IntrinsicSizing.Max, IntrinsicDimension.Width, 2);
        long constraintsLong = ConstraintsKt.pack(0, 0, 0, constraints, 7);
        MeasuredSize measuredSize = measure(scopeWrapper, intrinsicRequest, constraintsLong);
        return measuredSize.getWidth();
    }

    /**
     * Override to provide a custom minIntrinsicHeight calculation.
     */
    default int minIntrinsicHeight(IntrinsicMeasureScope scope, Constraints measurables, int constraints) {
        ScopeWrapper scopeWrapper = new ScopeWrapper(scope, scope.getLayoutDirection());
        IntrinsicRequest intrinsicRequest =
            new IntrinsicRequest(measurables, IntrinsicSizing.Min, IntrinsicDimension.Height, 2);
        // Height queries place the int in the second argument of pack instead, with a different
        // final argument, and return only the measured height.
        long constraintsLong = ConstraintsKt.pack(0, constraints, 0, 0, 13);
        MeasuredSize measuredSize = measure(scopeWrapper, intrinsicRequest, constraintsLong);
        return measuredSize.getHeight();
    }

    /**
     * Override to provide a custom maxIntrinsicHeight calculation.
     */
    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, Constraints measurables, int constraints) {
        ScopeWrapper scopeWrapper = new ScopeWrapper(scope, scope.getLayoutDirection());
        IntrinsicRequest intrinsicRequest =
            new IntrinsicRequest(measurables, IntrinsicSizing.Max, IntrinsicDimension.Height, 2);
        long constraintsLong = ConstraintsKt.pack(0, constraints, 0, 0, 13);
        MeasuredSize measuredSize = measure(scopeWrapper, intrinsicRequest, constraintsLong);
        return measuredSize.getHeight();
    }

    /**
     * When called from the defaults above, implementations receive an IntrinsicRequest as the
     * second argument rather than ordinary measurables.
     */
    MeasuredSize measure(MeasureScope scope, Constraints measurables, long constraints);
}

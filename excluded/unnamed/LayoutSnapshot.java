/*
 * Keeps the layout of one widget as a mutable snapshot split into four group objects (property
 * set, motion, constraints, transform), plus an int of flags and a raw extras map. The constructor
 * builds each group with fixed defaults, and the other two methods read from those groups. applyTo
 * pushes most of the constraint group onto a LayoutParamsState, then ends with validate so the
 * target is checked after every write. clone builds a fresh defaulted snapshot and overwrites it
 * field by field, so each copy owns its own group objects and its own copy of the reference id
 * array.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Mutable snapshot of one widget's layout, made of four state groups plus flags and an extras map.
 * The constructor fills every group with defaults, and clone copies them field by field.
 */
public final class LayoutSnapshot {

   /**
    * final only pins which group object this snapshot holds; its fields stay writable, and clone
    * gives the copy a separate group rather than sharing this one.
    */
   public final PropertySetState propertySet;

    public final MotionState motion;

    public final LayoutConstraintState layoutState;

    public final TransformState transform;

    /**
     * The constructor never assigns flags, so it starts at Java's int default of 0; clone copies
     * it, and applyTo never reads it.
     */
    public int flags;

    /**
     * Raw map, so keys and values are unchecked Objects; applyTo never reads it.
     */
    public HashMap extras;

    /**
     * Each group is built in a local, given its defaults, then stored in its final field; clone
     * depends on these defaults for every field it does not copy.
     */
    public LayoutSnapshot() {
        PropertySetState propertySetState = new PropertySetState();
        propertySetState.visibility = 0;
        propertySetState.visibilityMode = 0;
        propertySetState.alpha = 1.0f;
        // progress, pathRotate, motionStagger, quantizeMotionPhase and the pivots default to NaN.
        // NaN never equals itself, so test them with Float.isNaN rather than ==.
        propertySetState.progress = Float.NaN;
        this.propertySet = propertySetState;

        MotionState motionState = new MotionState();
        // A value of -1 is the default for every id-like reference field here, such as constraint
        // targets, animateRelativeTo and helperType.
        motionState.animateRelativeTo = -1;
        // Unlike the other motion references, animateCircleAngleTo defaults to 0 rather than -1.
        motionState.animateCircleAngleTo = 0;
        motionState.pathMotionArc = -1;
        motionState.pathRotate = Float.NaN;
        motionState.motionStagger = Float.NaN;
        motionState.quantizeMotionPhase = Float.NaN;
        motionState.quantizeMotionSteps = -1;
        motionState.quantizeInterpolatorString = null;
        motionState.quantizeInterpolatorId = -1;
        this.motion = motionState;

        LayoutConstraintState layoutParamsState = new LayoutConstraintState();
        // A fresh state is not a guideline, and guideBegin, guideEnd and guidePercent all start at
        // -1; applyTo copies all three unchanged, so params receives -1 for each unless they were
        // set.
        layoutParamsState.isGuideline = false;
        layoutParamsState.guideBegin = -1;
        layoutParamsState.guideEnd = -1;
        layoutParamsState.guidePercent = -1.0f;
        // Fifteen anchor fields follow, all starting at -1; a fresh snapshot therefore points no
        // side at any id.
        layoutParamsState.leftToLeft = -1;
        layoutParamsState.leftToRight = -1;
        layoutParamsState.rightToLeft = -1;
        layoutParamsState.rightToRight = -1;
        layoutParamsState.topToTop = -1;
        layoutParamsState.topToBottom = -1;
        layoutParamsState.bottomToTop = -1;
        layoutParamsState.bottomToBottom = -1;
        layoutParamsState.baselineToBaseline = -1;
        layoutParamsState.baselineToTop = -1;
        layoutParamsState.baselineToBottom = -1;
        layoutParamsState.startToEnd = -1;
        layoutParamsState.startToStart = -1;
        layoutParamsState.endToStart = -1;
        layoutParamsState.endToEnd = -1;
        // A bias of 0.5 sits midway between the two anchors. Weights default to -1 and percents to
        // 1.0, not 0.
        layoutParamsState.horizontalBias = 0.5f;
        layoutParamsState.verticalBias = 0.5f;
        // A null ratio is copied straight onto params by applyTo, unlike a null constraintTag,
        // which is skipped.
        layoutParamsState.dimensionRatio = null;
        layoutParamsState.circleConstraint = -1;
        // The circle constraint starts with no target (-1), radius 0 and angle 0.0.
        layoutParamsState.circleRadius = 0;
        layoutParamsState.circleAngle = 0.0f;
        // Both editor positions start at -1 rather than 0.
        layoutParamsState.editorAbsoluteX = -1;
        layoutParamsState.editorAbsoluteY = -1;
        layoutParamsState.orientation = -1;
        // Plain margins, including start, end and baseline, all start at 0.
        layoutParamsState.leftMargin = 0;
        layoutParamsState.rightMargin = 0;
        layoutParamsState.topMargin = 0;
        layoutParamsState.bottomMargin = 0;
        layoutParamsState.endMargin = 0;
        layoutParamsState.startMargin = 0;
        layoutParamsState.baselineMargin = 0;
        // Gone margins start at Integer.MIN_VALUE while plain margins start at 0, so an explicit
        // gone margin of 0 stays distinct from the default.
        layoutParamsState.goneLeftMargin = Integer.MIN_VALUE;
        layoutParamsState.goneTopMargin = Integer.MIN_VALUE;
        layoutParamsState.goneRightMargin = Integer.MIN_VALUE;
        layoutParamsState.goneBottomMargin = Integer.MIN_VALUE;
        layoutParamsState.goneEndMargin = Integer.MIN_VALUE;
        layoutParamsState.goneStartMargin = Integer.MIN_VALUE;
        layoutParamsState.goneBaselineMargin = Integer.MIN_VALUE;
        layoutParamsState.verticalWeight = -1.0f;
        layoutParamsState.horizontalWeight = -1.0f;
        layoutParamsState.horizontalChainStyle = 0;
        layoutParamsState.verticalChainStyle = 0;
        // widthDefault and heightDefault start at 0; applyTo writes them into
        // matchConstraintDefaultWidth and matchConstraintDefaultHeight.
        layoutParamsState.widthDefault = 0;
        layoutParamsState.heightDefault = 0;
        // Max and min sizes start at -1, while the percents below start at 1.0.
        layoutParamsState.widthMax = -1;
        layoutParamsState.heightMax = -1;
        layoutParamsState.widthMin = -1;
        layoutParamsState.heightMin = -1;
        layoutParamsState.widthPercent = 1.0f;
        layoutParamsState.heightPercent = 1.0f;
        // The barrier and helper fields are copied by clone but never written by applyTo.
        layoutParamsState.barrierDirection = -1;
        layoutParamsState.barrierMargin = 0;
        layoutParamsState.helperType = -1;
        layoutParamsState.constrainedWidth = false;
        layoutParamsState.constrainedHeight = false;
        // This is the only boolean in the group that defaults to true.
        layoutParamsState.barrierAllowsGoneWidgets = true;
        layoutParamsState.wrapBehavior = 0;
        this.layoutState = layoutParamsState;

        // Transform defaults are the identity: no rotation or translation, and a scale of 1.0, so
        // multiplying a size by it leaves the size unchanged.
        TransformState transformState = new TransformState();
        transformState.rotation = 0.0f;
        transformState.rotationX = 0.0f;
        transformState.rotationY = 0.0f;
        transformState.scaleX = 1.0f;
        transformState.scaleY = 1.0f;
        transformState.pivotX = Float.NaN;
        transformState.pivotY = Float.NaN;
        // pivotTarget follows the -1 rule for references, while the pivot coordinates above it are
        // NaN.
        transformState.pivotTarget = -1;
        transformState.translationX = 0.0f;
        transformState.translationY = 0.0f;
        transformState.translationZ = 0.0f;
        // Elevation starts off, with applyElevation false and elevation 0.0.
        transformState.applyElevation = false;
        transformState.elevation = 0.0f;
        this.transform = transformState;

        // Every snapshot gets its own empty map here, including each clone.
        this.extras = new HashMap();
    }

    /**
     * Writes only the constraint subset onto params. baselineMargin, goneLeft/Right/Baseline
     * margins, isGuideline, the barrier and helper fields, and the reference ids are never written
     * here.
     */
    public final void applyTo(LayoutParamsState params) {
        // The fifteen anchor ids are copied one for one with no checks, so a -1 in the snapshot
        // arrives as -1 in params.
        params.leftToLeft = layoutState.leftToLeft;
        params.leftToRight = layoutState.leftToRight;
        params.rightToLeft = layoutState.rightToLeft;
        params.rightToRight = layoutState.rightToRight;
        params.topToTop = layoutState.topToTop;
        params.topToBottom = layoutState.topToBottom;
        params.bottomToTop = layoutState.bottomToTop;
        params.bottomToBottom = layoutState.bottomToBottom;
        params.baselineToBaseline = layoutState.baselineToBaseline;
        params.baselineToTop = layoutState.baselineToTop;
        params.baselineToBottom = layoutState.baselineToBottom;
        params.startToEnd = layoutState.startToEnd;
        params.startToStart = layoutState.startToStart;
        params.endToStart = layoutState.endToStart;
        params.endToEnd = layoutState.endToEnd;
        // Left, right, top and bottom margins are plain field writes; start and end margins are
        // applied later through setters.
        params.leftMargin = layoutState.leftMargin;
        params.rightMargin = layoutState.rightMargin;
        params.topMargin = layoutState.topMargin;
        params.bottomMargin = layoutState.bottomMargin;
        // Only four of the seven gone margins are written, and the Integer.MIN_VALUE default
        // passes through unchanged, so an unset goneTopMargin reaches params as -2147483648.
        params.goneStartMargin = layoutState.goneStartMargin;
        params.goneEndMargin = layoutState.goneEndMargin;
        params.goneTopMargin = layoutState.goneTopMargin;
        params.goneBottomMargin = layoutState.goneBottomMargin;
        // Biases copy as they are, so a default snapshot gives params 0.5 on both axes.
        params.horizontalBias = layoutState.horizontalBias;
        params.verticalBias = layoutState.verticalBias;
        params.circleConstraint = layoutState.circleConstraint;
        params.circleRadius = layoutState.circleRadius;
        params.circleAngle = layoutState.circleAngle;
        params.dimensionRatio = layoutState.dimensionRatio;
        params.editorAbsoluteX = layoutState.editorAbsoluteX;
        params.editorAbsoluteY = layoutState.editorAbsoluteY;
        params.verticalWeight = layoutState.verticalWeight;
        params.horizontalWeight = layoutState.horizontalWeight;
        params.verticalChainStyle = layoutState.verticalChainStyle;
        params.horizontalChainStyle = layoutState.horizontalChainStyle;
        params.constrainedWidth = layoutState.constrainedWidth;
        params.constrainedHeight = layoutState.constrainedHeight;
        // Names change on the way across: widthDefault, widthMax, widthMin and widthPercent become
        // matchConstraintDefaultWidth, matchConstraintMaxWidth, matchConstraintMinWidth and
        // matchConstraintPercentWidth, and the height fields map the same way.
        params.matchConstraintDefaultWidth = layoutState.widthDefault;
        params.matchConstraintDefaultHeight = layoutState.heightDefault;
        params.matchConstraintMaxWidth = layoutState.widthMax;
        params.matchConstraintMaxHeight = layoutState.heightMax;
        params.matchConstraintMinWidth = layoutState.widthMin;
        params.matchConstraintMinHeight = layoutState.heightMin;
        params.matchConstraintPercentWidth = layoutState.widthPercent;
        params.matchConstraintPercentHeight = layoutState.heightPercent;
        params.orientation = layoutState.orientation;
        params.guidePercent = layoutState.guidePercent;
        params.guideBegin = layoutState.guideBegin;
        params.guideEnd = layoutState.guideEnd;
        // The constructor never sets width or height, so these hold LayoutConstraintState's own
        // starting values unless something assigned them.
        params.width = layoutState.width;
        params.height = layoutState.height;
        // A null tag leaves whatever tag params already had.
        String str = layoutState.constraintTag;
        if (str != null) {
            params.constraintTag = str;
        }
        // The snapshot's wrapBehavior is stored under a different name, wrapBehaviorInParent.
        params.wrapBehaviorInParent = layoutState.wrapBehavior;

        // Start and end margins go through the setters, after the plain margins are assigned.
        // validate must stay last so it sees every value written above.
        params.setMarginStart(layoutState.startMargin);
        params.setMarginEnd(this.layoutState.endMargin);
        params.validate();
    }

    /**
     * Starts from a freshly defaulted snapshot and overwrites it. Anything not copied below keeps
     * its constructor default. That covers extras, which is a new empty map, and the motion
     * quantize fields and animateCircleAngleTo.
     */
    @Override
    public final Object clone() {
        // A fresh instance is overwritten rather than super.clone being called, so writes to one
        // snapshot's groups never reach the other's.
        LayoutSnapshot snapState = new LayoutSnapshot();
        LayoutConstraintState dst = snapState.layoutState;
        // getClass here only forces a NullPointerException if the value is null.
        dst.getClass();
        LayoutConstraintState src = this.layoutState;
        dst.isGuideline = src.isGuideline;
        // width and height are copied here even though the constructor leaves them unset.
        dst.width = src.width;
        dst.height = src.height;
        dst.guideBegin = src.guideBegin;
        dst.guideEnd = src.guideEnd;
        dst.guidePercent = src.guidePercent;
        // The same fifteen anchor ids that applyTo writes are copied one for one.
        dst.leftToLeft = src.leftToLeft;
        dst.leftToRight = src.leftToRight;
        dst.rightToLeft = src.rightToLeft;
        dst.rightToRight = src.rightToRight;
        dst.topToTop = src.topToTop;
        dst.topToBottom = src.topToBottom;
        dst.bottomToTop = src.bottomToTop;
        dst.bottomToBottom = src.bottomToBottom;
        dst.baselineToBaseline = src.baselineToBaseline;
        dst.baselineToTop = src.baselineToTop;
        dst.baselineToBottom = src.baselineToBottom;
        dst.startToEnd = src.startToEnd;
        dst.startToStart = src.startToStart;
        dst.endToStart = src.endToStart;
        dst.endToEnd = src.endToEnd;
        dst.horizontalBias = src.horizontalBias;
        dst.verticalBias = src.verticalBias;
        dst.dimensionRatio = src.dimensionRatio;
        dst.circleConstraint = src.circleConstraint;
        dst.circleRadius = src.circleRadius;
        dst.circleAngle = src.circleAngle;
        dst.editorAbsoluteX = src.editorAbsoluteX;
        dst.editorAbsoluteY = src.editorAbsoluteY;
        dst.orientation = src.orientation;
        dst.leftMargin = src.leftMargin;
        dst.rightMargin = src.rightMargin;
        dst.topMargin = src.topMargin;
        dst.bottomMargin = src.bottomMargin;
        dst.endMargin = src.endMargin;
        dst.startMargin = src.startMargin;
        dst.baselineMargin = src.baselineMargin;
        // All seven gone margins are copied here, while applyTo writes only four of them.
        dst.goneLeftMargin = src.goneLeftMargin;
        dst.goneTopMargin = src.goneTopMargin;
        dst.goneRightMargin = src.goneRightMargin;
        dst.goneBottomMargin = src.goneBottomMargin;
        dst.goneEndMargin = src.goneEndMargin;
        dst.goneStartMargin = src.goneStartMargin;
        dst.goneBaselineMargin = src.goneBaselineMargin;
        dst.verticalWeight = src.verticalWeight;
        dst.horizontalWeight = src.horizontalWeight;
        dst.horizontalChainStyle = src.horizontalChainStyle;
        dst.verticalChainStyle = src.verticalChainStyle;
        dst.widthDefault = src.widthDefault;
        dst.heightDefault = src.heightDefault;
        dst.widthMax = src.widthMax;
        dst.heightMax = src.heightMax;
        dst.widthMin = src.widthMin;
        dst.heightMin = src.heightMin;
        dst.widthPercent = src.widthPercent;
        dst.heightPercent = src.heightPercent;
        // Barrier and helper settings survive a clone even though applyTo never passes them on.
        dst.barrierDirection = src.barrierDirection;
        dst.barrierMargin = src.barrierMargin;
        dst.helperType = src.helperType;
        dst.constraintTag = src.constraintTag;
        // The id array is copied so that editing the clone's array never changes this snapshot.
        // The String fields are shared, because String is immutable.
        int[] iArr = src.referenceIds;
        // For referenceIds {3, 7} the clone gets a new two-element array, so setting the clone's
        // element 0 to 9 leaves the source at 3; a null array stays null rather than becoming
        // empty.
        if (iArr != null) {
            dst.referenceIds = Arrays.copyOf(iArr, iArr.length);
        } else {
            dst.referenceIds = null;
        }
        dst.referenceIdString = src.referenceIdString;
        dst.constrainedWidth = src.constrainedWidth;
        dst.constrainedHeight = src.constrainedHeight;
        dst.barrierAllowsGoneWidgets = src.barrierAllowsGoneWidgets;
        dst.wrapBehavior = src.wrapBehavior;

        // Only four motion fields are copied.
        MotionState dstMotion = snapState.motion;
        // Both the destination and the source motion groups are checked for null before any field
        // is read.
        dstMotion.getClass();
        MotionState srcMotion = this.motion;
        srcMotion.getClass();
        // pathRotate and motionStagger copy NaN as NaN, so a default source still gives
        // Float.isNaN true on the clone.
        dstMotion.animateRelativeTo = srcMotion.animateRelativeTo;
        dstMotion.pathMotionArc = srcMotion.pathMotionArc;
        dstMotion.motionStagger = srcMotion.motionStagger;
        dstMotion.pathRotate = srcMotion.pathRotate;

        // No getClass check here; a null property group would still throw at the first field
        // access below.
        PropertySetState dstPropertySet = snapState.propertySet;
        PropertySetState srcPropertySet = this.propertySet;
        // All four property fields that the constructor sets are copied, so nothing in this group
        // falls back to a default.
        dstPropertySet.visibility = srcPropertySet.visibility;
        dstPropertySet.alpha = srcPropertySet.alpha;
        dstPropertySet.progress = srcPropertySet.progress;
        dstPropertySet.visibilityMode = srcPropertySet.visibilityMode;

        // All thirteen transform fields that the constructor sets are copied, so the clone's
        // transform matches the source exactly.
        TransformState dstTransform = snapState.transform;
        dstTransform.getClass();
        TransformState srcTransform = this.transform;
        srcTransform.getClass();
        dstTransform.rotation = srcTransform.rotation;
        dstTransform.rotationX = srcTransform.rotationX;
        dstTransform.rotationY = srcTransform.rotationY;
        dstTransform.scaleX = srcTransform.scaleX;
        dstTransform.scaleY = srcTransform.scaleY;
        dstTransform.pivotX = srcTransform.pivotX;
        dstTransform.pivotY = srcTransform.pivotY;
        dstTransform.pivotTarget = srcTransform.pivotTarget;
        dstTransform.translationX = srcTransform.translationX;
        dstTransform.translationY = srcTransform.translationY;
        dstTransform.translationZ = srcTransform.translationZ;
        dstTransform.applyElevation = srcTransform.applyElevation;
        dstTransform.elevation = srcTransform.elevation;
        snapState.flags = this.flags;
        // The declared return type is Object, so callers must cast the result to LayoutSnapshot.
        return snapState;
    }
}

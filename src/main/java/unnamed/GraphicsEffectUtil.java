/*
 * Each method makes one platform call or cast and adds no logic of its own. They cover
 * render-effect builders for blur, blend and offset, and setters on DecimalFormat, text-selection
 * and picture-in-picture builders. They also check, cast and read the message of the exception
 * raised when a foreground service may not start.
 */
package unnamed;

/** Static wrappers around platform APIs from newer Android releases. */
public abstract class GraphicsEffectUtil {
    /**
     * Unchecked cast: a plain IllegalStateException makes it throw ClassCastException, so confirm
     * first with isForegroundServiceException.
     */
    public static android.app.ForegroundServiceStartNotAllowedException asForegroundServiceException(IllegalStateException exception) {
        return (android.app.ForegroundServiceStartNotAllowedException) exception;
    }

    public static android.graphics.RenderEffect createBlendEffect(android.graphics.RenderEffect dst, android.graphics.RenderEffect src) {
        // SRC_OVER draws src on top of dst, so the second argument ends up in front.
        return android.graphics.RenderEffect.createBlendModeEffect(dst, src, android.graphics.BlendMode.SRC_OVER);
    }

    public static android.graphics.RenderEffect createClampBlur(float radiusX, float radiusY) {
        // CLAMP repeats edge pixels where the blur samples outside the content, while the DECAL
        // variants treat outside as transparent.
        return android.graphics.RenderEffect.createBlurEffect(radiusX, radiusY, android.graphics.Shader.TileMode.CLAMP);
    }

    public static android.graphics.RenderEffect createDecalBlur(float radiusX, float radiusY) {
        return android.graphics.RenderEffect.createBlurEffect(radiusX, radiusY, android.graphics.Shader.TileMode.DECAL);
    }

    public static android.graphics.RenderEffect createDecalBlurInput(float radiusX, float radiusY, android.graphics.RenderEffect input) {
        // Blurs the output of input rather than the node's own content, so effects can be chained.
        return android.graphics.RenderEffect.createBlurEffect(radiusX, radiusY, input, android.graphics.Shader.TileMode.DECAL);
    }

    public static android.graphics.RenderEffect createIdentityOffset() {
        // A zero offset moves nothing, giving an effect that leaves content unchanged.
        return android.graphics.RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    public static android.graphics.RenderEffect createOffsetInput(android.graphics.RenderEffect input) {
        // Zero-offset wrapper, so the result renders input unchanged.
        return android.graphics.RenderEffect.createOffsetEffect(0.0f, 0.0f, input);
    }

    /**
     * Counterpart of enableSignAlways; together they set whether a plus sign is shown for positive
     * numbers and zero.
     */
    public static void disableSignAlways(android.icu.text.DecimalFormat format) {
        format.setSignAlwaysShown(false);
    }

    public static void enableIncludeTextClassification(android.view.textclassifier.TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static void enableSignAlways(android.icu.text.DecimalFormat format) {
        format.setSignAlwaysShown(true);
    }

    public static String getErrorMessage(android.app.ForegroundServiceStartNotAllowedException e) {
        return e.getMessage();
    }

    /**
     * Tells this subtype apart from other IllegalStateExceptions before the cast or message read.
     */
    public static boolean isForegroundServiceException(IllegalStateException exception) {
        return exception instanceof android.app.ForegroundServiceStartNotAllowedException;
    }

    public static void setNodeRenderEffect(android.graphics.RenderNode node, android.graphics.RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    /**
     * With auto-enter enabled, the activity can enter picture-in-picture by itself when the user
     * leaves it.
     */
    public static void setPipAutoEnter(android.app.PictureInPictureParams.Builder builder, boolean enabled) {
        builder.setAutoEnterEnabled(enabled);
    }
}

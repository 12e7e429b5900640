/*
 * Three-argument modifier builder whose kind picks a toggle-style or a select-style element; both
 * branches take the same steps inside one composer group. Each call reads the remembered
 * EventEmitter and applies the indication spec to an empty modifier with that emitter. It then
 * chains an element built from animated, scrollable, theme and content. The changed argument is
 * unboxed, but its value is discarded.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeLambda implements TriFunction {
    public final int kind;
    public final IndicationSpec state;
    public final boolean animated;
    public final boolean scrollable;
    public final ElementRole theme;
    public final CallbackBase content;

    public ComposeLambda(IndicationSpec state, boolean animated, boolean scrollable, ElementRole theme, CallbackBase content, int kind) {
        this.kind = kind;
        this.state = state;
        this.animated = animated;
        this.scrollable = scrollable;
        this.theme = theme;
        this.content = content;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        CallbackBase content = this.content;
        IndicationSpec state = this.state;
        EmptyModifier emptyElem = EmptyModifier.INSTANCE;
        MarkerObject emptyMarker = ComposerSentinels.EMPTY;
        // Kind 0 casts content to ValueCallback for a ToggleModifierElement; every other kind
        // casts it to Function1 for a SelectModifierElement, so content must match the kind or the
        // cast throws ClassCastException.
        switch (kind) {
            case 0: {
                UiModifier iTmp = (UiModifier) modifierArg;
                ComposerApi composer = (ComposerApi) composerArg;
                ((Number) changedArg).intValue();
                ComposerState composerTmp = (ComposerState) composer;
                // Both branches open a group with the same key and close it with endGroup(false)
                // just before returning.
                composerTmp.startGroup(-1525724089);
                Object wtObj = composerTmp.rememberedValue();
                // When rememberedValue returns the EMPTY sentinel, RememberUtils.rememberEmitter
                // supplies the emitter; otherwise the stored object is reused.
                EventEmitter remembered = (EventEmitter) (wtObj == emptyMarker ? RememberUtils.rememberEmitter(composerTmp) : wtObj);
                UiModifier thenSelector = IndicationSupport.apply(emptyElem, remembered, state);
                ElementRole firstArg = this.theme;
                ValueCallback callback = (ValueCallback) content;
                boolean secondArg = this.animated;
                boolean thirdArg = this.scrollable;
                // The same emitter goes to the indication and to the element, linking both to one
                // event stream; the null and false arguments are fixed for every call.
                UiModifier result = thenSelector.then(new ToggleModifierElement(secondArg, remembered, null, false, thirdArg, firstArg, callback));
                composerTmp.endGroup(false);
                return result;
            }
            default: {
                UiModifier iTmp1 = (UiModifier) modifierArg;
                ComposerApi composer1 = (ComposerApi) composerArg;
                ((Number) changedArg).intValue();
                ComposerState composerTmp1 = (ComposerState) composer1;
                composerTmp1.startGroup(-1525724089);
                Object wtObj1 = composerTmp1.rememberedValue();
                EventEmitter remembered1 = (EventEmitter) (wtObj1 == emptyMarker ? RememberUtils.rememberEmitter(composerTmp1) : wtObj1);
                UiModifier thenScroll1 = IndicationSupport.apply(emptyElem, remembered1, state);
                ElementRole firstArg1 = this.theme;
                Function1 cDelegate1 = (Function1) content;
                boolean secondArg1 = this.animated;
                boolean thirdArg1 = this.scrollable;
                // Mirrors kind 0 except for the element type and the Function1 cast of content.
                UiModifier result1 = thenScroll1.then(new SelectModifierElement(secondArg1, remembered1, null, false, thirdArg1, firstArg1, cDelegate1));
                composerTmp1.endGroup(false);
                return result1;
            }
        }
    }
}

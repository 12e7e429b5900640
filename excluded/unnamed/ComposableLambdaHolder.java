/*
 * Serves as a four-argument callback for horizontal pager content, taking a pager scope, pager
 * props, a composition context and a flag integer. It builds five remembered setter functions,
 * each tying the scope to one of the five held states, and passes them with the two delegate
 * references to PagerContent.render. Each setter is kept across calls unless the scope or its own
 * state changed, or no value was remembered yet.
 */
package unnamed;

import expo.modules.ui.HorizontalPagerProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableLambdaHolder implements ComposableFunction4 {
    public final DelegateRef paramA;
    public final DelegateRef paramB;
    public final StateValue stateA, stateB, stateC, stateD, stateE;



    public ComposableLambdaHolder(StateValue stateA, StateValue stateB, StateValue stateC, StateValue stateD, StateValue stateE,
                                  DelegateRef paramA, DelegateRef paramB) {
        this.paramA = paramA;
        this.paramB = paramB;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final Object invoke(Object o, Object obj2, Object o2, Object obj3) {
        PagerScope scope = (PagerScope) o;
        HorizontalPagerProps props = (HorizontalPagerProps) obj2;
        ComposeContext context = (ComposeContext) o2;
        int intValue = ((Number) obj3).intValue();

        // change flags of the scope parameter
        int scopeFlags = intValue & 0xe;
        // Trace of the scope test: intValue 0 gives scopeDirty 6, so the composer is asked whether
        // scope changed. intValue 4 gives 2, which skips that query, but (4 & 6) == 4 makes dirty
        // true anyway. intValue 2 gives 4 and is not dirty.
        int scopeDirty = scopeFlags ^ 6;

        boolean dirty = scopeDirty > 4 && ((ComposeContextImpl) context).changed(scope) || (intValue & 6) == 4;
        ComposeContextImpl composer = (ComposeContextImpl) context;
        StateValue state = this.stateA;
        // The non-short-circuit | runs changed(state) even when dirty is already true, so the
        // state check happens on every call, while the && above skips the scope query when
        // scopeDirty is 4 or less.
        boolean changed = dirty | composer.changed(state);
        Object rememberedValue = composer.rememberedValue();
        Marker emptyKey = ComposeSentinels.EMPTY;
        // A new setter is built and stored when the scope or the state changed, or when the
        // remembered slot holds the EMPTY marker; otherwise the stored setter is reused. Each
        // block passes its own code, from 24 to 28, to StateSetter.
        if (changed || rememberedValue == emptyKey) {
            rememberedValue = new StateSetter(scope, state, 24);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 onValueChange1 = (Function1) rememberedValue;

        // The same dirty test is repeated for each of the remaining states, one block per state,
        // in the fixed order B, C, D, E.
        boolean dirty1 = scopeDirty > 4 && composer.changed(scope) || (intValue & 6) == 4;
        StateValue stateB2 = this.stateB;
        boolean changed1 = dirty1 | composer.changed(stateB2);
        Object rememberedValue1 = composer.rememberedValue();
        if (changed1 || rememberedValue1 == emptyKey) {
            rememberedValue1 = new StateSetter(scope, stateB2, 25);
            composer.updateRememberedValue(rememberedValue1);
        }
        Function1 onValueChange2 = (Function1) rememberedValue1;

        boolean dirty2 = scopeDirty > 4 && composer.changed(scope) || (intValue & 6) == 4;
        StateValue stateC2 = this.stateC;
        boolean changed2 = dirty2 | composer.changed(stateC2);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == emptyKey) {
            rememberedValue2 = new StateSetter(scope, stateC2, 26);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 onValueChange3 = (Function1) rememberedValue2;

        boolean dirty3 = scopeDirty > 4 && composer.changed(scope) || (intValue & 6) == 4;
        StateValue stateD2 = this.stateD;
        boolean changed3 = dirty3 | composer.changed(stateD2);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed3 || rememberedValue3 == emptyKey) {
            rememberedValue3 = new StateSetter(scope, stateD2, 27);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function1 onValueChange4 = (Function1) rememberedValue3;

        boolean dirty4 = scopeDirty > 4 && composer.changed(scope) || (intValue & 6) == 4;
        StateValue stateE2 = this.stateE;
        boolean changed4 = dirty4 | composer.changed(stateE2);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed4 || rememberedValue4 == emptyKey) {
            rememberedValue4 = new StateSetter(scope, stateE2, 28);
            composer.updateRememberedValue(rememberedValue4);
        }
        Function1 onValueChange5 = (Function1) rememberedValue4;

        // Bit 8 is always set, the scope bits 1 to 3 are copied and bits 4 to 6 of the input are
        // kept; for example, intValue 0x12 gives 8 | 2 | 0x10 = 0x1A.
        int n = 8 | scopeFlags | intValue & 0x70;
        PagerContent.render(
                scope,
                props,
                paramA,
                paramB,
                onValueChange1,
                onValueChange2,
                onValueChange3,
                onValueChange4,
                onValueChange5,
                composer,
                n);

        return Unit.INSTANCE;
    }
}

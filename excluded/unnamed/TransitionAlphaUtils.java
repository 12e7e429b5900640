/*
 * Holds a set of keyed content blocks built once at class load, plus helpers that read and write a
 * view's transition alpha and drop back to plain alpha when that call is missing. The fallback is
 * one static flag shared by every instance: once any call hits NoSuchMethodError, every later get
 * and set goes straight to getAlpha or setAlpha. Subclasses supply reset.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;

public abstract class TransitionAlphaUtils {
    public static Field sTransitionAlphaField;

    public static boolean sFieldLookupDone;
    /**
     * Starts true so the first call tries the transition-alpha methods; the code here only moves
     * it from true to false, never back.
     */
    public static boolean sTransitionAlphaEnabled = true;

    // Each block wraps the content lambda of the given index under a fixed key.
    public static final KeyedBlock contentBlock0;
    public static final KeyedBlock contentBlock2;
    public static final KeyedBlock contentBlock14;
    public static final KeyedBlock contentBlock20;
    public static final KeyedBlock contentBlock21;
    public static final KeyedBlock contentBlock23;
    public static final KeyedBlock contentBlock24;
    public static final KeyedBlock contentBlock25;
    public static final KeyedBlock contentBlock26;
    public static final KeyedBlock contentBlock27;
    public static final KeyedBlock contentBlock11;
    public static final KeyedBlock contentBlock22;
    public static final KeyedBlock contentBlock28;
    public static final KeyedBlock contentBlock29;
    public static final KeyedBlock moreContentBlock0;
    public static final KeyedBlock moreContentBlock1;
    public static final KeyedBlock moreContentBlock2;
    public static final KeyedBlock moreContentBlock3;
    public static final KeyedBlock moreContentBlock4;
    public static final KeyedBlock contentBlock1;
    public static final KeyedBlock contentBlock3;
    public static final KeyedBlock contentBlock4;
    public static final KeyedBlock contentBlock5;
    public static final KeyedBlock contentBlock6;
    public static final KeyedBlock contentBlock7;
    public static final KeyedBlock contentBlock8;
    public static final KeyedBlock contentBlock9;
    public static final KeyedBlock contentBlock10;
    public static final KeyedBlock contentBlock12;
    public static final KeyedBlock contentBlock13;
    public static final KeyedBlock contentBlock15;
    public static final KeyedBlock contentBlock16;
    public static final KeyedBlock contentBlock17;
    public static final KeyedBlock contentBlock18;
    public static final KeyedBlock contentBlock19;

    static {
        // Blocks are created in the static initializer, so each exists once per class load and is
        // shared. Creation order is not numeric, but the ContentBlocks indexes cover 0 to 29 once
        // each.
        contentBlock0 = new KeyedBlock(-1241911290, false, new ContentBlocks(0));
        contentBlock2 = new KeyedBlock(-1435981972, false, new ContentBlocks(2));
        contentBlock14 = new KeyedBlock(-2017590506, false, new ContentBlocks(14));
        contentBlock20 = new KeyedBlock(998079677, false, new ContentBlocks(20));
        contentBlock21 = new KeyedBlock(-1170085145, false, new ContentBlocks(21));
        contentBlock23 = new KeyedBlock(-2099355479, false, new ContentBlocks(23));
        contentBlock24 = new KeyedBlock(-1236669693, false, new ContentBlocks(24));
        contentBlock25 = new KeyedBlock(-201805415, false, new ContentBlocks(25));
        contentBlock26 = new KeyedBlock(-406169503, false, new ContentBlocks(26));
        contentBlock27 = new KeyedBlock(-957115398, false, new ContentBlocks(27));
        contentBlock11 = new KeyedBlock(707451212, false, new ContentBlocks(11));
        contentBlock22 = new KeyedBlock(1507092453, false, new ContentBlocks(22));
        contentBlock28 = new KeyedBlock(1879386526, false, new ContentBlocks(28));
        contentBlock29 = new KeyedBlock(392866437, false, new ContentBlocks(29));
        // This family selects from MoreContentBlocks instead, numbered separately from 0 to 4, so
        // moreContentBlock0 and contentBlock0 come from different classes.
        moreContentBlock0 = new KeyedBlock(-291363868, false, new MoreContentBlocks(0));
        moreContentBlock1 = new KeyedBlock(1835438606, false, new MoreContentBlocks(1));
        moreContentBlock2 = new KeyedBlock(1151208301, false, new MoreContentBlocks(2));
        moreContentBlock3 = new KeyedBlock(-1729990871, false, new MoreContentBlocks(3));
        moreContentBlock4 = new KeyedBlock(-202889017, false, new MoreContentBlocks(4));
        contentBlock1 = new KeyedBlock(1052116755, false, new ContentBlocks(1));
        contentBlock3 = new KeyedBlock(-615063224, false, new ContentBlocks(3));
        contentBlock4 = new KeyedBlock(-1759644443, false, new ContentBlocks(4));
        contentBlock5 = new KeyedBlock(-757977535, false, new ContentBlocks(5));
        contentBlock6 = new KeyedBlock(1913701609, false, new ContentBlocks(6));
        contentBlock7 = new KeyedBlock(689835686, false, new ContentBlocks(7));
        contentBlock8 = new KeyedBlock(1385425147, false, new ContentBlocks(8));
        contentBlock9 = new KeyedBlock(1454395042, false, new ContentBlocks(9));
        contentBlock10 = new KeyedBlock(789796194, false, new ContentBlocks(10));
        contentBlock12 = new KeyedBlock(-566907047, false, new ContentBlocks(12));
        contentBlock13 = new KeyedBlock(-722397679, false, new ContentBlocks(13));
        contentBlock15 = new KeyedBlock(-1527210842, false, new ContentBlocks(15));
        contentBlock16 = new KeyedBlock(-1916681459, false, new ContentBlocks(16));
        contentBlock17 = new KeyedBlock(-751696223, false, new ContentBlocks(17));
        contentBlock18 = new KeyedBlock(-1695486933, false, new ContentBlocks(18));
        contentBlock19 = new KeyedBlock(-1583878970, false, new ContentBlocks(19));
    }

    /**
     * Declared on the instance but reads only static state; errors other than NoSuchMethodError
     * propagate to the caller.
     */
    public float getTransitionAlpha(final View view) {
        if (sTransitionAlphaEnabled) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                // The platform lacks transition alpha; fall back to plain alpha from now on
                sTransitionAlphaEnabled = false;
            }
        }
        // Reached when the flag was already false or right after the failed call cleared it, so
        // the caller still gets a value.
        return view.getAlpha();
    }

    /**
     * Unlike the getter, setAlpha appears in both the catch and the else branch, because a
     * successful setTransitionAlpha must not also change plain alpha.
     */
    public void setTransitionAlpha(final View view, float alpha) {
        if (sTransitionAlphaEnabled) {
            try {
                view.setTransitionAlpha(alpha);
            } catch (NoSuchMethodError e) {
                // The platform lacks transition alpha; fall back to plain alpha from now on
                sTransitionAlphaEnabled = false;
                view.setAlpha(alpha);
            }
        } else {
            view.setAlpha(alpha);
        }
    }

    /**
     * Each concrete subclass must define reset; the alpha helpers above do not depend on it.
     */
    public abstract void reset();
}

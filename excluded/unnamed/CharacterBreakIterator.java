/*
 * Adapts the character BreakIterator to the TextSegmentIterator contract, so following and
 * preceding return user-character boundaries in the String taken from the text once, at
 * construction.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreakIterator extends TextSegmentIterator {
    public final BreakIterator breakIterator;

    public CharacterBreakIterator(CharSequence text) {
        super(0);
        BreakIterator breakIterator = BreakIterator.getCharacterInstance();
        breakIterator.setText(text.toString());
        this.breakIterator = breakIterator;
    }

    @Override
    public final int following(int offset) {
        return this.breakIterator.following(offset);
    }

    @Override
    public final int preceding(int offset) {
        return this.breakIterator.preceding(offset);
    }
}

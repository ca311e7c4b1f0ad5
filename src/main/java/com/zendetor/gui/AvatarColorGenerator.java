/*
 * Derives a repeatable avatar pattern and three colours from a text seed. The constructor
 * lowercases the text, folds it into a four-word state with mixSeed, and then calls
 * generateColors. Every value is drawn from nextRandom, and all draws share that one state, so the
 * order of calls fixes the output. The same text under the same default locale always gives the
 * same result.
 */
package com.zendetor.gui;

import androidx.core.graphics.ColorUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public final class AvatarColorGenerator {
    /**
     * Four-word generator state. mixSeed writes it, and every nextRandom call shifts it, so it
     * must be seeded before anything is drawn.
     */
    public final int[] state = {0, 0, 0, 0};
    public int colorA;
    public int colorB;
    public int colorC;
    public int[] colors;

    public AvatarColorGenerator(String str) {
        str = str == null ? "" : str;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // Lowercasing makes the seed ignore case, but it uses the default locale, so the seed can
        // differ between locales.
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        mixSeed(lowerCase);
        generateColors();
    }

    public final void generateColors() {
        this.colorA = nextColor();
        this.colorB = nextColor();
        this.colorC = nextColor();
        // Both widths come out as 4, so each row is four drawn cells followed by the same four
        // reversed, giving 64 cells in all.
        int dataWidth = (int) Math.ceil((double) 4);
        int mirrorWidth = 8 - dataWidth;
        ArrayList<Integer> cells = new ArrayList<>();
        int index = 0;
        for (int row = 0; row < 8; row++) {
            ArrayList<Integer> rowCells = new ArrayList<>();
            for (int x = 0; x < dataWidth; x++) {
                // nextRandom returns a value from 0 to 1, so floor(r * 2.3) is 0, 1 or 2; for
                // example, r = 0.5 gives floor(1.15) = 1.
                rowCells.add(Integer.valueOf((int) Math.floor(nextRandom() * 2.3)));
            }
            // The right half of each row mirrors its left half.
            ArrayList<Integer> mirrored = new ArrayList<>();
            for (int x = 0; x < mirrorWidth; x++) {
                mirrored.add(rowCells.get(x));
            }
            Collections.reverse(mirrored);
            int mirroredSize = mirrored.size();
            for (int x = 0; x < mirroredSize; x++) {
                rowCells.add(mirrored.get(x));
            }
            int rowSize = rowCells.size();
            for (int x = 0; x < rowSize; x++) {
                cells.add(rowCells.get(x));
            }
        }
        int[] result = new int[cells.size()];
        for (Integer cell : cells) {
            Intrinsics.checkNotNull(cell);
            result[index] = cell;
            index++;
        }
        this.colors = result;
    }

    // Xorshift step over the four-word seed.
    public final double nextRandom() {
        // The oldest word is mixed, the other three move down one slot, and the new fourth word
        // combines it with the previous last word.
        int[] seed = this.state;
        int first = seed[0];
        int mixed = first ^ first << 11;
        seed[0] = seed[1];
        seed[1] = seed[2];
        int last = seed[3];
        seed[2] = last;
        seed[3] = mixed >> 8 ^ (last >> 19 ^ last ^ mixed);
        // >>> 0 leaves the int unchanged; dividing by -2^31 and taking the absolute value maps it
        // into 0 to 1, so -1073741824 gives 0.5.
        return Math.abs((seed[3] >>> 0) / -2.147483648E9d);
    }

    public final void mixSeed(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            int[] seed = this.state;
            int slot = i % 4;
            int current = seed[slot];
            // (current << 5) - current is current * 31, wrapping on overflow, and characters cycle
            // through the four words; for "abcde", word 0 becomes 'e' + 97 * 31 = 3108.
            seed[slot] = (str.charAt(i) + (current << 5)) - current;
        }
    }

    // Random HSL colour: hue 0-360, saturation 40-100%, lightness from four samples.
    public final int nextColor() {
        float hue = (float) Math.floor(nextRandom() * 360);
        float saturation = (float) (nextRandom() * 60 + 40);
        float percent = 100;
        double first = nextRandom();
        double second = nextRandom() + first;
        double third = nextRandom() + second;
        // The sum of four samples times 25, over 100, is their average, so lightness stays in 0 to
        // 1.
        return ColorUtils.HSLToColor(new float[]{hue, saturation / percent, (float) ((nextRandom() + third) * 25) / percent});
    }
}

/*
 * Orders colour ints by weighted brightness, 0.299 red + 0.587 green + 0.114 blue, ignoring alpha,
 * darkest first; pure red (76.245) sorts before pure green (149.685).
 */
package unnamed;

import android.graphics.Color;

import java.util.Comparator;

public final class ColorLuminanceComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Integer firstColor = (Integer) first;
        Integer secondColor = (Integer) second;
        return Double.compare(((((double) Color.green(firstColor.intValue())) * 0.587d) + (((double) Color.red(firstColor.intValue())) * 0.299d) + (((double) Color.blue(firstColor.intValue())) * 0.114d)), ((((double) Color.green(secondColor.intValue())) * 0.587d) + (((double) Color.red(secondColor.intValue())) * 0.299d) + (((double) Color.blue(secondColor.intValue())) * 0.114d)));
    }
}

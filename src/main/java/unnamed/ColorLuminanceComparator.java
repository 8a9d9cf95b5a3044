package unnamed;

import android.graphics.Color;

import java.util.Comparator;

public final class ColorLuminanceComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        return Double.compare(((((double) Color.green(num.intValue())) * 0.587d) + (((double) Color.red(num.intValue())) * 0.299d) + (((double) Color.blue(num.intValue())) * 0.114d)), ((((double) Color.green(num2.intValue())) * 0.587d) + (((double) Color.red(num2.intValue())) * 0.299d) + (((double) Color.blue(num2.intValue())) * 0.114d)));
    }
}

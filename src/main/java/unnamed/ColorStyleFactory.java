/*
 * Supplies Callback2 styles: a default, all of them, or one built from an alpha, colors or a
 * StyleSpec.
 */
package unnamed;

public interface ColorStyleFactory {
    boolean isEnabled();

    Callback2 getDefaultStyle();

    Callback2[] getAllStyles();

    Callback2 withAlpha(float alpha);

    Callback2 withColors(int[] colors);

    Callback2 withStyle(StyleSpec style);
}

/*
 * Checks BlockDetector.detectPattern on a 40 by 30 white image crossed by a black line on row 15,
 * columns 12 to 27.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Arrays;

import org.junit.Test;

public class BlockDetectorTest {

    /** Dark text on a flat white background is erased with the background colour. */
    @Test
    public void textOnFlatBackgroundIsPaintedWithTheBackground() {
        int width = 40;
        int height = 30;
        int white = 0xFFFFFFFF;
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, white);
        for (int x = 12; x < 28; x++) {
            pixels[15 * width + x] = 0xFF000000;
        }

        BlockDetector.Result result = BlockDetector.detectPattern(pixels, width, height,
                10, 10, 30, 20, 4, 4, 4, 4, false);

        assertNotNull(result);
        assertEquals(white, result.color);
        // Index 15 * 40 + 20 = 620 lies on the black line and must come back white; row 12 above
        // it holds 0 in the result.
        assertEquals(white, result.pixels[15 * width + 20]);
        assertEquals(0, result.pixels[12 * width + 20]);
    }
}

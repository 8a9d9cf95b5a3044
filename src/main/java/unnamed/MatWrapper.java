/*
 * Subclasses the OpenCV Mat without adding any members and cannot itself be subclassed.
 */
package unnamed;

import org.opencv.core.Mat;

public final class MatWrapper extends Mat {
}

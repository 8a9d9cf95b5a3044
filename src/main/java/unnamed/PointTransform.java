/*
 * Moves a point in place. The offsets shift the input, the scales weight a location mapped to [-1,
 * 1], and a vector from width and height, rotated by rotation and scaled by pivotAngle in radians,
 * is added on top.
 */
package unnamed;

public final class PointTransform {

    public float scaleX;     // 缩放系数 scaleX
    public float scaleY;     // 缩放系数 scaleY
    public float offsetX;    // 平移系数 x
    public float offsetY;    // 平移系数 y

    public float pivotAngle; // 旋转系数（度），乘到旋转后的向量上
    public float rotation;   // 旋转角（度）

    public final void transformPoint(float locationX, float locationY, int width, int height, float[] point) {
        float inX = point[0];
        float inY = point[1];

        // 将位置转换为相对于中心的归一化坐标 [-1, 1]
        float normalizedX = (locationX - 0.5f) * 2.0f;
        // A location of 0.5 maps to 0, so at the centre only the offsets move the point; locations
        // 0 and 1 map to −1 and 1.
        float normalizedY = (locationY - 0.5f) * 2.0f;

        // 应用平移
        float translatedX = inX + offsetX;
        float translatedY = inY + offsetY;

        // 应用缩放
        float scaledX = scaleX * normalizedX + translatedX;
        float scaledY = scaleY * normalizedY + translatedY;

        // 应用旋转
        float rotationRadians = (float) Math.toRadians(rotation);
        float pivotRadians = (float) Math.toRadians(pivotAngle);
        double angle = rotationRadians;
        double rotatedX = Math.sin(angle) * (-width * normalizedX);
        double offsetAlongHeight = height * normalizedY;

        // With rotation 0 the added terms reduce to −height·normalizedY·pivotRadians for x and
        // width·normalizedX·pivotRadians for y.
        float finalX = (float) (rotatedX - Math.cos(angle) * offsetAlongHeight) * pivotRadians + scaledX;
        float finalY = pivotRadians * (float) (Math.cos(angle) * (width * normalizedX) - Math.sin(angle) * offsetAlongHeight) + scaledY;

        // Results overwrite the caller's array.
        point[0] = finalX;
        point[1] = finalY;

    }


}

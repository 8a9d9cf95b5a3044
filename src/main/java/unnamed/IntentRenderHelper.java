/*
 * Static helpers that set an Intent's identifier, and that place a RenderNode at the origin with
 * the given width and height.
 */
package unnamed;

import android.content.Intent;
import android.graphics.RenderNode;

public abstract class IntentRenderHelper {
    public static void setIntentIdentifier(Intent intent,String id) {
       intent.setIdentifier(id);
    }

    public static void setNodeBounds(RenderNode node,int width,int height) {
       node.setPosition(0,0,width,height);
    }
}

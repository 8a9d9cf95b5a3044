package unnamed;

import androidx.lifecycle.Observer;

/**
 * Mode 0 refreshes a PictureTranslateController.
 * The changed string itself is never used, only the notification.
 */
public final class ChangeListener2 implements Observer {
    public final byte mode; // 声明成 byte 类型
    public final Object target;

    public ChangeListener2(Object object, byte mode) {
        this.mode = mode;
        this.target = object;
    }

    @Override
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                final PictureTranslateController controller = (PictureTranslateController) target;
                final String text = (String) value;
                controller.refreshLanguages();
                break;
        }
    }
}

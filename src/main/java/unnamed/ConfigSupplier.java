package unnamed;

import android.content.Context;

import com.pelvalix.translate.google.BasicApp;

import java.util.List;

public final class ConfigSupplier implements TypeMarker {
    public static volatile ConfigHelper helperInstance;
    public static final Object lock = new Object();
    public static final ConfigSupplier FLAG_BOOLEAN = new ConfigSupplier((byte) 3);
    public static final ConfigSupplier FLAG_PRIMARY_VALUE = new ConfigSupplier((byte) 4);
    public static final ConfigSupplier FLAG_PROVIDER_VALUE = new ConfigSupplier((byte) 5);
    public static final ConfigSupplier FLAG_SECONDARY_VALUE = new ConfigSupplier((byte) 6);
    public final byte kind;

    public ConfigSupplier(byte b) {
        this.kind = b;
    }

    @Override // unnamed.TypeMarker
    public Object get() {
        switch (this.kind) {
            case 3:
                return new Boolean(SingletonProvider.SUPPLIER.get().isEnabled());
            case 4: {
                List keys = ConfigKeys2.KEYS;
                return LazyEncoderHolder.SUPPLIER.get().primaryValue();
            }
            case 5: {
                List keys = ConfigKeys2.KEYS;
                return ((FlagProvider) FlagHolder.INSTANCE.delegate.value).getFlag();
            }
            default: {
                List keys = ConfigKeys2.KEYS;
                return LazyEncoderHolder.SUPPLIER.get().secondaryValue();
            }
        }
    }

    public static void showNotice(Context context, String text) {
        showNotice(context, text, "");
    }

    public static void showNotice(Context context, String text, String str) {
        // Fails fast when the application services are missing.
        ((BasicApp) AppHolder.application).appServices.getClass();
        NoticeHelper.show(context, text, str);
    }

    public static final int findLine(LineTable table, int lineIndex) {
        int[] offsets = table.lineOffsets;
        int target = lineIndex + 1;
        int found = -1;
        int count = table.lines.length - 1;
        int start = 0;
        while (true) {
            if (start <= count) {
                found = (start + count) >>> 1;
                int num = offsets[found];
                if (num >= target) {
                    if (num <= target) {
                        break;
                    } else {
                        count = found - 1;
                    }
                } else {
                    start = found + 1;
                }
            } else {
                found = -start - 1;
                break;
            }
        }
        return found >= 0 ? found : ~found;
    }

    public static void showError(Context context, int code, String error) {
        // Fails fast when the application services are missing.
        ((BasicApp) AppHolder.application).appServices.getClass();
        if (ErrorNotifier.instance == null) {
            ErrorNotifier.instance = new ErrorNotifier();
        }
        ErrorNotifier.show(context, code, error);
    }
}

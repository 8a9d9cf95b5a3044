/*
 * Client-side binder proxy for a text-recognizer service. Each method writes a wrapped object into
 * a request parcel, sends it under a transaction code, and turns the returned binder into a
 * TextRecognizerProxy2. getDetector uses code 1, and newDetector uses code 2 with added options. A
 * binder that has a local implementation is used directly, and any other is wrapped in a new
 * proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvh;

/**
 * 客户端远程调用代理，用于连接远程服务端。
 */
public final class TextRecognizerProxy3 extends RemoteProxy implements TextRecognizerService {
    // 构造函数
    public TextRecognizerProxy3(IBinder iBinder, String str) {
        super(iBinder, str);
    }
    // 创建或获取文本识别器实例
    @Override
    public final TextRecognizerProxy2 getDetector(ObjectWrapper3 objectWrapper3) throws RemoteException {
        Parcel data = obtainRequest();
        BinderParcelUtil.writeBinder(data, objectWrapper3);
        Parcel reply = sendRequest(1, data);
        TextRecognizerProxy2 queryLocalInterface;
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder in the reply makes the method return null.
        if (readStrongBinder == null) {
            queryLocalInterface = null;
        } else {
            // A local object is reused only if it is a TextRecognizerProxy2 registered under this
            // descriptor.
            IInterface queryLocalInterface2 = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            if (queryLocalInterface2 instanceof TextRecognizerProxy2) {
                queryLocalInterface = (TextRecognizerProxy2) queryLocalInterface2;
            } else {
                queryLocalInterface = new TextRecognizerProxy2(readStrongBinder);
            }
        }
        reply.recycle();
        return queryLocalInterface;
    }

    @Override
    public final TextRecognizerProxy2 newDetector(ObjectWrapper3 objectWrapper3, zzvh options) throws RemoteException {
        Parcel data = obtainRequest();
        BinderParcelUtil.writeBinder(data, objectWrapper3);
        // The 1 is written ahead of the options as the usual presence marker for a parcelable.
        // Null options make writeToParcel throw NullPointerException.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = sendRequest(2, data);
        TextRecognizerProxy2 queryLocalInterface;
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            queryLocalInterface = null;
        } else {
            IInterface queryLocalInterface2 = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            if (queryLocalInterface2 instanceof TextRecognizerProxy2) {
                queryLocalInterface = (TextRecognizerProxy2) queryLocalInterface2;
            } else {
                queryLocalInterface = new TextRecognizerProxy2(readStrongBinder);
            }
        }
        // The reply is recycled after its binder is read, so it must not be used afterward.
        reply.recycle();
        return queryLocalInterface;
    }
}

package unnamed;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.pelvalix.translate.google.module.ad.AdActivity;

import java.security.GeneralSecurityException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xssf.usermodel.XSSFVBAPart;

/**
 * The byte given to the constructor picks the branch in accept and create. The other interface
 * methods ignore it.
 */
public final class MultiTypeHandler
    implements DimensionTransform,
        FormatSerializer.Function,
        ValueConsumer,
        TaskListeners.FailureListener,
        InstanceFactory,
        POIXMLRelation.NoArgConstructor {
  public final byte a;

  public MultiTypeHandler(byte b) {
    this.a = b;
  }

  /**
   * The value is appended after the message, so ("x", "bad: ") gives "bad: x".
   */
  public static void throwIllegalState(Object descriptorValue, String message) {
    String strValue = new StringBuilder(message).append(descriptorValue).toString();
    throw new IllegalStateException(strValue);
  }

  public static void throwNullPointer(String str) {
    throw new NullPointerException(str);
  }

  public static void throwPackageFailure(String str, Object tag, long n, Object version, Throwable cause) {
    // The message reads str, tag, ", pkg id:" n, ", caused by:" version, with cause attached.
    String strB =
        new StringBuilder(str)
            .append(tag)
            .append(", pkg id:")
            .append(n)
            .append(", caused by:")
            .append(version)
            .toString();
    throw new com.bykv.vk.openvk.preload.geckox.b.b(strB, cause);
  }

  @Override
  public Dimension transform(Dimension dimension) {
    int i = MaskableFrameLayout.i;
    // Fixed dimensions are replaced by a wrapper around their value.
    if (dimension instanceof FixedDimension) {
      FixedDimension fixed = (FixedDimension) dimension;
      return new WrappedDimension(fixed.value);
    }
    return dimension;
  }

  @Override
  public void accept(Object obj) {
    switch (this.a) {
      case 0:
        Throwable rsError = (Throwable) obj;
        int i = AdActivity.adState;
        return;
      default:
        ((Throwable) obj).getMessage();
        return;
    }
  }

  @Override
  public void onFailure(Exception exc) {}

  @Override
  public ScopedBinding2 serialize(ReadyCheck messageLite) throws GeneralSecurityException {
    SivKeySpec keySpec = (SivKeySpec) messageLite;
    KeyBuilder.Builder templateBuilder = KeyBuilder.newBuilder();
    templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesSivKey");
    ProtoMessage.Builder formatBuilder = KeyConfig.newBuilder();
    int i = keySpec.keySize;
    // Protobuf-lite builders must copy their instance before it is mutated directly, or an already
    // built message could change.
    formatBuilder.copyOnWrite();
    ((KeyConfig) formatBuilder.instance).setKeySize(i);
    KeyConfig p = (KeyConfig) formatBuilder.build();
    templateBuilder.setValue(p.toBytes());
    templateBuilder.setOutputPrefix(KeyUtils.toOutputPrefix(keySpec.variant));
    return ScopedBinding2.of(templateBuilder.build());
  }

  @Override
  public Object create(ComponentRegistry3 holder) {
    // Only 2 builds a Registrar; any other value returns the shared scheduled executor.
    switch (this.a) {
      case 2:
        AnnotatedKey abstractComponentContainer =
            AnnotatedKey.of(Primitive.class);
        Set set = ((ComponentHost) holder).getAllOf(abstractComponentContainer);
        // Lazily created shared instance, double-checked under the class lock.
        SingletonHolder retryDetectorAppLifecycle = SingletonHolder.instance;
        if (retryDetectorAppLifecycle == null) {
          synchronized (SingletonHolder.class) {
            retryDetectorAppLifecycle = SingletonHolder.instance;
            if (retryDetectorAppLifecycle == null) {
              retryDetectorAppLifecycle = new SingletonHolder();
              SingletonHolder.instance = retryDetectorAppLifecycle;
            }
          }
        }
        return new Registrar(set, retryDetectorAppLifecycle);
      default:
        ScheduledExecutorService executor =
            (ScheduledExecutorService) ExecutorsRegistrar.b.get();
        return executor;
    }
  }

  @Override
  public POIXMLDocumentPart init() {
    XSSFVBAPart xSSFVBAPart = new XSSFVBAPart();
    return xSSFVBAPart;
  }
}

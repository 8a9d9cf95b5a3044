package unnamed;

import ai.onnxruntime.OrtProviderOptions;
import ai.onnxruntime.providers.OrtCUDAProviderOptions;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.firebase.components.ComponentRegistrar;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xssf.usermodel.XSSFSheet;

public final class GoogleTranslateEngine implements ComponentDiscovery.RegistrarProcessor, ThrowableConsumer, ValueMapper, ObjectConstructor, KeyFormats.Converter, OrtProviderOptions.OrtProviderSupplier, KeyCreator, POIXMLRelation.PackagePartConstructor {

   public static String joinParts(int index, int count, String prefix, String suffix) {
      return (new StringBuilder(prefix)).append(index).append(suffix).append(count).toString();
   }

   public static void throwIoException(String prefix, Object first, Object second, Object third) throws IOException {
      throw new IOException((new StringBuilder(prefix)).append(first).append(second).append(third).toString());
   }

   @Override
   public List processRegistrar(ComponentRegistrar registrar) {
      return registrar.getComponents();
   }

   @Override
   public void accept(Object object) {
      ((Throwable)object).getMessage();
   }

   @Override
   public Object apply(Object object) {
      return AppLovinNativeAdImpl.p((com.applovin.impl.n5)object);
   }

   @Override
   public PrefixedKeyHolder toKeyFormat(CryptoKey key) throws GeneralSecurityException {
      LegacyKmsKey keyData = (LegacyKmsKey)key;
      ProtoMessage.Builder materialBuilder = KeyMaterial.newBuilder();
      ProtoMessage.Builder uriBuilder = KeyUriMessage.newBuilder();
      String keyUri = keyData.parameters.keyUri;
      uriBuilder.copyOnWrite();
      ((KeyUriMessage)uriBuilder.instance).setKeyUri(keyUri);
      KeyUriMessage m = (KeyUriMessage)uriBuilder.build();
      materialBuilder.copyOnWrite();
      ((KeyMaterial)materialBuilder.instance).setParams(m);
      ByteSequence.Literal value = ((KeyMaterial)materialBuilder.build()).toBytes();
      OutputPrefix ot = KmsVariants.toOutputPrefix(keyData.parameters.variant);
      Integer idRequirement = keyData.idRequirement;
      return PrefixedKeyHolder.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", value, KeyDataMessage.MaterialType.REMOTE, ot, idRequirement);
   }

   @Override
   public ScopedBinding2 createKey(KeyParameters parameters) throws GeneralSecurityException {
      AesGcmSivParams keyParams = (AesGcmSivParams)parameters;
      KeyBuilder.Editor templateBuilder = KeyBuilder.newBuilder();
      templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
      ProtoMessage.Builder proto = AesGcmSivFormatMessage.newBuilder();
      int keySize = keyParams.keySize;
      proto.copyOnWrite();
      ((AesGcmSivFormatMessage)proto.instance).setKeySize(keySize);
      templateBuilder.setValue(((AesGcmSivFormatMessage)proto.build()).toBytes());
      templateBuilder.setOutputPrefixType(AesGcmSivVariants.toOutputPrefix(keyParams.variant));
      return ScopedBinding2.of(templateBuilder.build());
   }

   @Override
   public Object construct() {
      return ConstructorConstructor.b();
   }

   @Override
   public long create() {
      return OrtCUDAProviderOptions.b();
   }

   // Sends a HEAD request to the free endpoint of the given engine and reports the outcome to the callback.
   public void pingFreeEngine(int engine, EngineCheckCallback callback) {
      FreeEngineChecker checker = ((FreeEngineChecker.Holder)null).instance;
      String url;
      if(engine == 8) {
         url = "https://clients5.google.com/";
      } else {
         if(engine != 2) {
            CompositeKeyHelper.throwIllegalArgument("Not a free Google engine");
            return;
         }

         url = "https://translate.googleapis.com/";
      }

      HttpClient.Builder clientBuilder = checker.client.newBuilder();
      clientBuilder.listenerFactory = new EngineListenerFactory(engine);
      HttpClient client = new HttpClient(clientBuilder);
      HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
      requestBuilder.url(url);
      requestBuilder.method("HEAD", null);
      HttpRequest request = new HttpRequest(requestBuilder);
      long nanoTime = System.nanoTime();
      ThreadLocal<Long> handleCache = NetworkUtils.handleCache;
      ServiceLocator locator = ServiceLocator.instance;
      long networkHandle = NetworkUtils.getActiveNetworkHandle(locator != null ? locator.context : null);
      new HttpCall(client, request, false).enqueue(new EnginePingCallback(networkHandle, callback, engine, nanoTime));
   }

   @Override
   public POIXMLDocumentPart init(PackagePart part) {
      return new XSSFSheet(part);
   }
}

/*
 * Puts many single-method callbacks into one class driven by a selector: Tink key and parameter
 * parsing and serialization, primitive construction, a key-manager supplier, POI package-part
 * constructors and an XSLF reparse factory. Each branching method compares the selector with one
 * specific value and otherwise falls to a default. An instance therefore behaves as intended only
 * for the interface its selector was chosen for. The static helpers at the end build a message and
 * throw, so a caller can raise an exception in one call.
 */
package unnamed;

import com.google.common.base.VerifyException;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.XAesGcmProtoSerialization;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.itextpdf.kernel.xmp.XMPException;
import com.pelvalix.translate.google.dialog.VoiceSettingsDialog;
import com.pelvalix.translate.google.dialog.vosk.VoskModelDialog;

import java.util.NoSuchElementException;

import javax.xml.stream.XMLStreamReader;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLException;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xdgf.usermodel.XDGFMasterContents;
import org.apache.poi.xdgf.usermodel.XDGFMasters;
import org.apache.poi.xdgf.usermodel.XDGFPageContents;
import org.apache.poi.xdgf.usermodel.XDGFPages;
import org.apache.poi.xslf.usermodel.XSLFObjectShape;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.xerces.xni.parser.XMLConfigurationException;
import org.apache.xmlbeans.XmlObject;

public final class TinkSerializationFactory
    implements VoskModelDialog.OnModelReadyListener,
        ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction,
        TinkBugException.ThrowingSupplier,
        PrimitiveConstructor.PrimitiveConstructionFunction,
        POIXMLRelation.PackagePartConstructor,
        XSLFShape.ReparseFactory {

  /**
   * Shared branch key. Values 11 to 14 switch a Tink method from XChaCha20Poly1305 to XAesGcm, 15
   * switches the supplier, and 23 to 25 pick a Visio part type. The value 10, set by the dialog
   * constructor, matches none of these tests, so every method takes its default.
   */
  public final int selector;

  public TinkSerializationFactory(int selector) {
    this.selector = selector;
  }

  /**
   * The dialog argument is not stored; this constructor only sets selector to 10.
   */
  public TinkSerializationFactory(VoiceSettingsDialog dialog) {
    this.selector = 10;
  }

  @Override
  public Object constructPrimitive(Key key) {
    // Ignores the selector. The key has to be an XChaCha20Poly1305Key, or the cast throws.
    return XChaCha20Poly1305KeyManager.b((XChaCha20Poly1305Key) key);
  }

  @Override
  public Object get() {
    int sel = selector;
    // Selector 15 calls XChaCha20Poly1305KeyManager.a, and any other value calls c.
    if (sel != 15) {
      return XChaCha20Poly1305KeyManager.c();
    } else {
      return XChaCha20Poly1305KeyManager.a();
    }
  }

  @Override
  public POIXMLDocumentPart init(PackagePart part) {
    // Selector 23 builds XDGFMasters, 24 builds XDGFMasterContents, 25 builds XDGFPages, and any
    // other value builds XDGFPageContents around the given package part.
    int sel = selector;
    if (sel != 23) {
      if (sel != 24) {
        if (sel != 25) {
          return new XDGFPageContents(part);
        } else {
          return new XDGFPages(part);
        }
      } else {
        return new XDGFMasterContents(part);
      }
    } else {
      return new XDGFMasters(part);
    }
  }

  @Override
  public XmlObject parse(XMLStreamReader reader) {
    // Ignores the selector and passes the reader straight to XSLFObjectShape.a.
    return XSLFObjectShape.a(reader);
  }

  @Override
  public Key parseKey(Serialization baseSerialization, SecretKeyAccess access) {
    int sel = selector;
    ProtoKeySerialization proto = (ProtoKeySerialization) baseSerialization;
    // Only selector 14 parses the key as XAesGcm. Every other value, including 10, parses it as
    // XChaCha20Poly1305.
    if (sel != 14) {
      return XChaCha20Poly1305ProtoSerialization.c(proto, access);
    } else {
      return XAesGcmProtoSerialization.c(proto, access);
    }
  }

  @Override
  public Parameters parseParameters(Serialization baseSerialization) {
    int sel = selector;
    ProtoParametersSerialization proto = (ProtoParametersSerialization) baseSerialization;
    // Selector 12 parses XAesGcm parameters, and anything else parses XChaCha20Poly1305
    // parameters.
    if (sel != 12) {
      return XChaCha20Poly1305ProtoSerialization.b(proto);
    } else {
      return XAesGcmProtoSerialization.a(proto);
    }
  }

  @Override
  public Serialization serializeKey(Key key, SecretKeyAccess access) {
    int sel = selector;
    // Selector 13 serializes an XAesGcm key. Other selectors cast to XChaCha20Poly1305Key, so
    // passing an XAesGcmKey with them throws ClassCastException.
    if (sel != 13) {
      return XChaCha20Poly1305ProtoSerialization.a((XChaCha20Poly1305Key) key, access);
    } else {
      return XAesGcmProtoSerialization.d((XAesGcmKey) key, access);
    }
  }

  @Override
  public Serialization serializeParameters(Parameters parameters) {
    int sel = selector;
    // Follows the same pattern for parameter objects, with selector 11 choosing XAesGcm.
    if (sel != 11) {
      return XChaCha20Poly1305ProtoSerialization.d((XChaCha20Poly1305Parameters) parameters);
    } else {
      return XAesGcmProtoSerialization.b((XAesGcmParameters) parameters);
    }
  }

  public static void throwNoSuchElement() {
    throw new NoSuchElementException();
  }

  public static void throwCharIndexError(int ch, int idx) {
    // The int is cast to char for the message. For example, ch 65 with idx 3 gives "Failed writing
    // A at index 3".
    String msg = "Failed writing " + (char) ch + " at index " + idx;
    throw new ArrayIndexOutOfBoundsException(msg);
  }

  public static void throwCharIndexErrorLong(int ch, long idx) {
    // Same message layout as throwCharIndexError, but with a long index.
    String msg = "Failed writing " + (char) ch + " at index " + idx;
    throw new ArrayIndexOutOfBoundsException(msg);
  }

  public static void throwXmlConfigError(int code, String message) {
    // The code is narrowed to short, so values outside -32768 to 32767 wrap; for example, 65536
    // becomes 0.
    throw new XMLConfigurationException((short) code, message);
  }

  public static void throwIllegalArgumentBuilderInt(int n, StringBuilder sb) {
    // Appends to the caller's builder before throwing, so that builder is left changed.
    sb.append(n);
    throw new IllegalArgumentException(sb.toString());
  }

  public static void throwIllegalArgumentLong(long value, String prefix) {
    String msg = new StringBuilder(prefix).append(value).toString();
    throw new IllegalArgumentException(msg);
  }

  public static void throwVerifyError(String msg) {
    throw new VerifyException(msg);
  }

  /**
   * Declares the checked XMPException, so callers must catch it or declare it themselves.
   */
  public static void throwXmpError(String msg, int code) throws XMPException {
    throw new XMPException(msg, code);
  }

  public static void throwPoiError(String a, Object b, Object c) {
    // Joins the parts with "': " between b and c. For example, "x '", "y" and "z" give "x 'y': z".
    String msg = new StringBuilder(a).append(b).append("': ").append(c).toString();
    throw new POIXMLException(msg);
  }

  public static void throwIllegalArgumentFormat(String a, Object b, Object c, Object d) {
    // Concatenates the four parts with no separator.
    throw new IllegalArgumentException(
        new StringBuilder(a).append(b).append(c).append(d).toString());
  }

  public static void throwIllegalArgumentBuilder(StringBuilder sb, Object a, Object b) {
    // Like throwIllegalArgumentBuilderInt, this leaves both appended values in the caller's
    // builder.
    sb.append(a);
    sb.append(b);
    throw new IllegalArgumentException(sb.toString());
  }

  public static void throwIndexError(int n, int idx) {
    // Builds the same message as throwCharIndexError.
    String msg = "Failed writing " + (char) n + " at index " + idx;
    throw new ArrayIndexOutOfBoundsException(msg);
  }

  public static void throwIllegalState(String a, Object b, Object c, Object d) {
    String msg = new StringBuilder(a).append(b).append(c).append(d).toString();
    throw new IllegalStateException(msg.toString());
  }
}

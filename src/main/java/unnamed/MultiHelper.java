package unnamed;

import io.reactivex.functions.Consumer;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.pelvalix.translate.google.module.file.image.ImagePreviewActivity;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xwpf.usermodel.XWPFComments;

public final class MultiHelper implements KeyPrimitive.PrimitiveFactory, ObjectConstructor, Consumer, OnApplyWindowInsetsListener, KeyTypeManager2.KeyFormatFactory, POIXMLRelation.ParentPartConstructor {
    public final byte type;

    public MultiHelper(byte b) {
        this.type = b;
    }

    public static final int _getNumber(int i) {
        if (i == 8) {
            ads_mobile_sdk.dk1.a();
            throw null;
        }
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return -1;
            default:
                throw null;
        }
    }

    public static byte toTypeByte(int value) {
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw null;
        }
    }

    public static PermutationSolver appendNew(ArrayList arrayList, PermutationSolver item) {
        arrayList.add(item);
        return new PermutationSolver();
    }

    public static String appendToString(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
        } else if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            if (executorService != ForkJoinPool.commonPool() && !executorService.isTerminated()) {
                executorService.shutdown();
                boolean interrupted = false;
                boolean isTerminated = false;
                while (!isTerminated) {
                    try {
                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        } else if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
        } else if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
        } else if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm) autoCloseable).release();
        } else {
            Errors.unsupportedType();
        }
    }

    public static void fail(String str, Throwable th) {
        throw new AssertionError(str, th);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 3:
                ((Throwable) obj).getMessage();
                return;
            case 7:
                Throwable th = (Throwable) obj;
                if (th != null) {
                    th.getMessage();
                    return;
                }
                return;
            default:
                ((Throwable) obj).getMessage();
                return;
        }
    }

    @Override
    public PrefixedKeyHolder toKeyFormat(Key key) throws GeneralSecurityException {
        RsaSsaPssFormat rsaSsaPssFormat = (RsaSsaPssFormat) key;
        TinkMessageLite.Builder builder = RsaSsaPssPrivateKeyProto.newBuilder();
        builder.copyOnWrite();
        ((RsaSsaPssPrivateKeyProto) builder.instance).setDefaultVersion();
        HashType hashType = RsaSsaPssUtil.toHashType(rsaSsaPssFormat.parameters);
        builder.copyOnWrite();
        ((RsaSsaPssPrivateKeyProto) builder.instance).setHashType(hashType);
        TinkByteString.KeyBytes privateExponentBytes = RsaSsaPssUtil.toKeyBytes((BigInteger) rsaSsaPssFormat.privateExponent.value);
        builder.copyOnWrite();
        ((RsaSsaPssPrivateKeyProto) builder.instance).setPrivateExponent(privateExponentBytes);
        TinkByteString.KeyBytes primePBytes = RsaSsaPssUtil.toKeyBytes((BigInteger) rsaSsaPssFormat.primeP.value);
        builder.copyOnWrite();
        ((RsaSsaPssPrivateKeyProto) builder.instance).setPrimeP(primePBytes);
        TinkByteString.KeyBytes primeQBytes = RsaSsaPssUtil.toKeyBytes((BigInteger) rsaSsaPssFormat.primeQ.value);
        builder.copyOnWrite();
        ((RsaSsaPssPrivateKeyProto) builder.instance).setPrimeQ(primeQBytes);
        TinkByteString.KeyBytes primeExponentPBytes = RsaSsaPssUtil.toKeyBytes((BigInteger) rsaSsaPssFormat.primeExponentP.value);
        builder.copyOnWrite();
        ((RsaSsaPssPrivateKeyProto) builder.instance).setPrimeExponentP(primeExponentPBytes);
        TinkByteString.KeyBytes primeExponentQBytes = RsaSsaPssUtil.toKeyBytes((BigInteger) rsaSsaPssFormat.primeExponentQ.value);
        builder.copyOnWrite();
        ((RsaSsaPssPrivateKeyProto) builder.instance).setPrimeExponentQ(primeExponentQBytes);
        TinkByteString.KeyBytes crtCoefficientBytes = RsaSsaPssUtil.toKeyBytes((BigInteger) rsaSsaPssFormat.crtCoefficient.value);
        builder.copyOnWrite();
        ((RsaSsaPssPrivateKeyProto) builder.instance).setCrtCoefficient(crtCoefficientBytes);
        return PrefixedKeyHolder.create("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey", ((RsaSsaPssPrivateKeyProto) builder.build()).toByteString(), KeyMaterialType.Kind.ASYMMETRIC_PRIVATE, RsaSsaPssUtil.outputPrefixConverter.convert(rsaSsaPssFormat.parameters.variant.outputPrefix), rsaSsaPssFormat.getIdRequirement());
    }

    @Override
    public Object construct() {
        return ConstructorConstructor.h();
    }

    @Override
    public Object createAead(Key key) throws GeneralSecurityException {
        AesGcmKey aesGcmKey = (AesGcmKey) key;
        AesGcmParams params = aesGcmKey.parameters;
        int ivSize = params.ivSize;
        int tagSize = params.tagSize;
        if (ivSize != 12) {
            throw new GeneralSecurityException("Expected IV Size 12, got " + params.ivSize);
        } else if (tagSize == 16) {
            return new AesGcmCipher(((Bytes) aesGcmKey.keyBytes.data).copyData(), aesGcmKey.outputPrefix);
        } else {
            throw new GeneralSecurityException("Expected tag Size 16, got " + tagSize);
        }
    }

    @Override
    public POIXMLDocumentPart init(POIXMLDocumentPart pOIXMLDocumentPart, PackagePart packagePart) {
        return new XWPFComments(pOIXMLDocumentPart, packagePart);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = ImagePreviewActivity.DEFAULT_PAGE_INDEX;
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.leftMargin = insets.left;
        marginLayoutParams.topMargin = insets.top;  // Update top margin
        marginLayoutParams.rightMargin = insets.right;
        view.setLayoutParams(marginLayoutParams);
        return windowInsetsCompat;
    }
}

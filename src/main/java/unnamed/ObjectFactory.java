/*
 * Serves as four factory interfaces at once: a record constructor for Apache POI slide-show
 * records, a CameraX encoder factory, a muxer factory and an output-storage factory. Only apply
 * reads kind, which picks which of twenty-six record classes parses the given byte range. The
 * other three factory methods behave the same for every kind and return a newly built object or
 * the result of a static call. fail is a static helper that always throws.
 */
package unnamed;

import androidx.camera.video.OutputOptions;
import androidx.camera.video.Recorder;
import androidx.camera.video.internal.OutputStorage;
import androidx.camera.video.internal.OutputStorageImpl;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;
import androidx.camera.video.internal.muxer.Muxer;
import androidx.camera.video.internal.muxer.MuxerFactory;

import java.util.concurrent.Executor;

import org.apache.poi.hslf.record.AnimationInfo;
import org.apache.poi.hslf.record.AnimationInfoAtom;
import org.apache.poi.hslf.record.BinaryTagDataBlob;
import org.apache.poi.hslf.record.Comment2000;
import org.apache.poi.hslf.record.Comment2000Atom;
import org.apache.poi.hslf.record.DateTimeMCAtom;
import org.apache.poi.hslf.record.DocInfoListContainer;
import org.apache.poi.hslf.record.DocumentEncryptionAtom;
import org.apache.poi.hslf.record.Environment;
import org.apache.poi.hslf.record.ExAviMovie;
import org.apache.poi.hslf.record.ExControlAtom;
import org.apache.poi.hslf.record.ExMCIMovie;
import org.apache.poi.hslf.record.ExMediaAtom;
import org.apache.poi.hslf.record.ExObjList;
import org.apache.poi.hslf.record.ExObjListAtom;
import org.apache.poi.hslf.record.ExOleObjStg;
import org.apache.poi.hslf.record.ExVideoContainer;
import org.apache.poi.hslf.record.MainMaster;
import org.apache.poi.hslf.record.Notes;
import org.apache.poi.hslf.record.NotesAtom;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hslf.record.PPDrawingGroup;
import org.apache.poi.hslf.record.PersistPtrHolder;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hslf.record.RoundTripHFPlaceholder12;
import org.apache.poi.hslf.record.SlidePersistAtom;
import org.apache.poi.hslf.record.UserEditAtom;

// Shared factory: builds the record type selected by kind, and creates encoders, muxers and output storage.
public final class ObjectFactory implements RecordTypes.RecordConstructor, EncoderFactory, MuxerFactory, OutputStorage.Factory {
    /**
     * Read only by apply; any value outside 0 to 24, including negatives, builds a
     * DocInfoListContainer.
     */
    public final int kind;

    public ObjectFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public Record apply(byte[] ba, int start, int len) {
        return switch (kind) {
            case 0 -> new UserEditAtom(ba, start, len);
            case 1 -> new DateTimeMCAtom(ba, start, len);
            case 2 -> new ExControlAtom(ba, start, len);
            case 3 -> new ExObjList(ba, start, len);
            case 4 -> new ExMediaAtom(ba, start, len);
            case 5 -> new ExVideoContainer(ba, start, len);
            case 6 -> new ExAviMovie(ba, start, len);
            case 7 -> new ExMCIMovie(ba, start, len);
            case 8 -> new ExOleObjStg(ba, start, len);
            case 9 -> new Notes(ba, start, len);
            case 10 -> new AnimationInfo(ba, start, len);
            case 11 -> new AnimationInfoAtom(ba, start, len);
            case 12 -> new BinaryTagDataBlob(ba, start, len);
            case 13 -> new PersistPtrHolder(ba, start, len);
            case 14 -> new ExObjListAtom(ba, start, len);
            case 15 -> new Comment2000(ba, start, len);
            case 16 -> new Comment2000Atom(ba, start, len);
            case 17 -> new DocumentEncryptionAtom(ba, start, len);
            case 18 -> new NotesAtom(ba, start, len);
            case 19 -> new Environment(ba, start, len);
            case 20 -> new SlidePersistAtom(ba, start, len);
            case 21 -> new MainMaster(ba, start, len);
            case 22 -> new PPDrawingGroup(ba, start, len);
            case 23 -> new PPDrawing(ba, start, len);
            case 24 -> new RoundTripHFPlaceholder12(ba, start, len);
            default -> new DocInfoListContainer(ba, start, len);
        };
    }

    @Override
    public Encoder createEncoder(Executor arg1, EncoderConfig arg2, int arg3) throws InvalidConfigException {
        // Builds a new EncoderImpl on each call from the executor, config and int as given; an
        // InvalidConfigException from its constructor passes straight to the caller.
        return new EncoderImpl(arg1, arg2, arg3);
    }

    @Override
    public Muxer create(int arg1) {
        // The int argument goes unchanged to a static Recorder method, and its return value is
        // returned as is.
        return Recorder.m(arg1);
    }

    @Override
    public OutputStorage create(OutputOptions arg1) {
        // Each call wraps the given output options in a new OutputStorageImpl.
        return new OutputStorageImpl(arg1);
    }

    public static void fail(Object x, String msg) {
        // The value is appended after msg, so fail(5, "bad kind: ") throws an AssertionError whose
        // message is bad kind: 5; a null x appends null, and a null msg makes the StringBuilder
        // constructor throw NullPointerException instead.
        throw new AssertionError(new StringBuilder(msg).append(x).toString());
    }
}

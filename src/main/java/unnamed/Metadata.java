/*
 * Writer that stores values in the wrapped FeatureRecord: the title goes to its name, the subtitle
 * to its label and the timestamp to its number.
 */
package unnamed;

public final class Metadata extends AbstractWrapper implements Provider3 {
    // Not usable; always throws.
    public Metadata() {
        super(null);
        throw null;
    }

    public Metadata(GeneratedMessageLite3 message) {
        super(message);
    }

    public final void setTitle(String str) {
        // Each setter calls ensureWritable before it casts the wrapped instance to FeatureRecord;
        // any other message type fails that cast.
        ensureWritable();
        ((FeatureRecord) this.instance).setName(str);
    }

    public final void setSubtitle(String str) {
        ensureWritable();
        ((FeatureRecord) this.instance).setLabel(str);
    }

    public final void setTimestamp(long j) {
        ensureWritable();
        ((FeatureRecord) this.instance).setNumber(j);
    }
}

/*
 * Plain holder of three public, mutable references, with no behaviour.
 */
package unnamed;

public final class ComponentHolder2 {

    public ChunkProvider chunkProvider;

    public SampleStreamHolder sampleStreamHolder;

    public SettingsSnapshot3 settingsSnapshot;
}

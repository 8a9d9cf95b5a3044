/*
 * Receives POIFS reader events and passes each one unchanged to the static POIFSReader.a method.
 */
package unnamed;

import org.apache.poi.poifs.eventfilesystem.POIFSReader;
import org.apache.poi.poifs.eventfilesystem.POIFSReaderEvent;
import org.apache.poi.poifs.eventfilesystem.POIFSReaderListener;

public final class ReaderEventForwarder implements POIFSReaderListener { @Override public final void processPOIFSReaderEvent(POIFSReaderEvent pOIFSReaderEvent) { POIFSReader.a(pOIFSReaderEvent); } }

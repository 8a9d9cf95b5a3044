/*
 * Handles one id-list entry of the stored slide show together with the shared map. Selector 0
 * passes it to XMLSlideShow.e as a master entry, and any other selector passes it to
 * XMLSlideShow.g as a slide entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.function.Consumer;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideMasterIdListEntry;

public final class SlideListConsumer implements Consumer {
  // Chooses which action this instance performs.
  public final int selector;
  public final XMLSlideShow slideShow;
  public final HashMap map;
  
  public SlideListConsumer(XMLSlideShow slideShow, HashMap map, int selector) {
    this.selector = selector;
    this.slideShow = slideShow;
    this.map = map;
  }
  
  @Override
  public final void accept(Object entry) {
    int i = this.selector;
    HashMap map = this.map;
    XMLSlideShow slideShow = this.slideShow;
    // An entry of the other kind throws ClassCastException at the cast.
    switch (i) {
      case 0:
        XMLSlideShow.e(slideShow, map, (CTSlideMasterIdListEntry)entry);
        return;
    } 
    XMLSlideShow.g(slideShow, map, (CTSlideIdListEntry)entry);
  }
}

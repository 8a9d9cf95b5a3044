package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.pelvalix.translate.google.module.file.doc.DocElement;

import java.util.List;

public final class ClickHandler implements View.OnClickListener {
   public final byte code;
   public final Object first;
   public final Object second;

   public ClickHandler(Object first, Object second, byte code) {
      this.code = code;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(final View view) {
      byte code = this.code;
      final Object first = this.first;
      final Object second = this.second;
      switch(code) {
      case 0:
         ConversationHistoryAdapter adapter = (ConversationHistoryAdapter)first;
         final String text = (String)second;
         if (adapter.textClickListener != null && !TextUtils.isEmpty(text)) {
            ((ConversationTextListener)adapter.textClickListener).onTextClick(text, true, view);
            return;
         }
         break;
      case 1:
         DocumentOutlineView outline = (DocumentOutlineView)first;
         int anchorId = ((DocElement)second).anchorId;
         List<DocElement> elements = outline.elements;
         int headingIndex = -1;
         if (elements != null) {
            for(int index = 0; index < elements.size(); ++index) {
               DocElement element = elements.get(index);
               if (element != null && element.type == DocElement.Type.HEADING && element.anchorId == anchorId) {
                  headingIndex = index;
                  break;
               }
            }
         }

         if (headingIndex != -1) {
            outline.recyclerView.f0(headingIndex);
         }
         break;
      default:
         BaseTransientBottomBar bar = (Snackbar)first;
         final View.OnClickListener listener = (View.OnClickListener)second;
         listener.onClick(view);
         bar.b(1);
      }

   }
}

/*
 * LiveData observer that ignores the emitted value and makes a conversation fragment restore one
 * of its language selections: the source language for type 0, the translation language for any
 * other type.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.pelvalix.translate.google.module.conversation.ConversationFragmentV4;

public final class ConversationObserver
implements Observer {
      public final int type;
      public final ConversationFragmentV4 fragment;

      @Override
      public final void onChanged(Object value) {
         switch (this.type) {
            case 0: {
               this.fragment.restoreSourceLanguage();
               return;
            }
         }
         this.fragment.restoreTranslateLanguage();
      }

      public ConversationObserver(ConversationFragmentV4 fragment, int type) {
         this.type = type;
         this.fragment = fragment;
      }
   }

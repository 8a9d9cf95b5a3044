package unnamed;

public final class PostingCallback extends AdParsingUtils {
   public final TranslationView handler;

   public PostingCallback(TranslationView handler) {
      super(0);
      this.handler = handler;
   }

   @Override
   public final void logEvent(int event, String msg, String detail) {
      DismissDialogTask task = new DismissDialogTask(this, (byte)0);
      this.handler.post(task);
   }
}

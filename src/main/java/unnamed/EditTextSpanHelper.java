/*
 * Attaches a span watcher and a shared Editable factory to an EditText. The constructor rejects a
 * null EditText and builds HelperImpl, which registers the watcher and then installs one
 * process-wide WatcherEditableFactory, creating it on first use.
 */
package unnamed;

import android.widget.EditText;

import androidx.core.util.Preconditions;

public final class EditTextSpanHelper {
    public final HelperImpl helperInternal;

    public EditTextSpanHelper(EditText editText) {
        Preconditions.checkNotNull(editText, "editText cannot be null");
        this.helperInternal = new HelperImpl(editText);
    }

    public static class HelperBase {
    }

    public static final class HelperImpl extends HelperBase {

        public final EditText editText;
        public final SpanTextWatcher watcher;

        public HelperImpl(EditText editText) {
            this.editText = editText;
            this.watcher = new SpanTextWatcher(editText);

            // Each new helper adds another watcher, so wrapping the same EditText twice registers
            // two.
            editText.addTextChangedListener(this.watcher);

            // The lock is taken only while no factory exists. The inner check stops two threads
            // from each creating and storing their own.
            if (WatcherEditableFactory.INSTANCE == null) {
                synchronized (WatcherEditableFactory.LOCK) {
                    if (WatcherEditableFactory.INSTANCE == null) {
                        WatcherEditableFactory factory = new WatcherEditableFactory();
                        try {
                            // The class is loaded with initialize set to false, so the lookup runs
                            // no static initialiser. If the lookup fails, the factory is stored
                            // anyway.
                            WatcherEditableFactory.CHANGE_WATCHER_CLASS = Class.forName(
                                    "android.text.DynamicLayout$ChangeWatcher", false,
                                    WatcherEditableFactory.class.getClassLoader());
                        } catch (Throwable t) {
                            // The watcher class is optional; leave it unset.
                        }
                        WatcherEditableFactory.INSTANCE = factory;
                    }
                }
            }

            editText.setEditableFactory(WatcherEditableFactory.INSTANCE);
        }
    }
}

/*
 * Runnable that clears the ViewRegistry on whichever thread runs it.
 */
package unnamed;

    public final class ClearCacheRunnable implements Runnable {

        @Override
        public final void run() {
            ViewRegistry.clear();
        }
    }

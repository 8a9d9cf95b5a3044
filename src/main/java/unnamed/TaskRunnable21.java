/*
 * Dispatches on a byte mode to one of two jobs, and the three untyped fields hold that job's
 * arguments. Mode 0 hands a request and listener to MicrosoftTranslateEngine.retryOrFail. Mode 2
 * routes a translation request for a TranslateRequestHandler whose source is identified by
 * source.getRowCount(). It works out a reason that source cannot serve the request, then runs the
 * request on that source under a deadline, moves it to an engine chosen by ProviderAvailability,
 * or fails it with a numeric code. Any other mode does nothing.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 按 {@link #mode} 分派任务的 Runnable。
 */
public final class TaskRunnable21 implements Runnable {
   public final byte mode;
   public final Object first;
   public final Object second;
   public final Object third;

   public TaskRunnable21(Object first, Object second, Object third, byte mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      final byte mode = this.mode;
      final Object target = this.first;
      final Object requestArg = this.second;
      final Object callbackArg = this.third;
      switch (mode) {
         case 0: {
            MicrosoftTranslateEngine engine = (MicrosoftTranslateEngine) target;
            NodeState request = (NodeState) requestArg;
            ResultListener listener = (ResultListener) callbackArg;
            // Mode 0 is the engine's failed-attempt fallback: retry or report the failure.
            engine.retryOrFail(engine.context, request, listener);
            return;
         }
         case 2: {
            final TranslateRequestHandler handler = (TranslateRequestHandler) target;
            NodeState request = (NodeState) requestArg;
            final BatchCallback cb = (BatchCallback) callbackArg;
            // A closed handler drops the request without calling any listener.
            if (handler.closed.get()) {
               return;
            }
            final ServiceLocator locator = ServiceLocator.getInstance();
            // Without a locator, the request fails with 1001 when the handler is allowed or the
            // request hasKeys. Otherwise processing continues with a null locator.
            if (locator == null && handler.allowed) {
               handler.createListener(cb, request).onFail(1001, "");
               return;
            }
            if (locator == null && request.hasKeys) {
               handler.createListener(cb, request).onFail(1001, "");
               return;
            }
            RecordStore selected = null;
            String reason;
            // Reason order: "mode" when the request hasKeys and TranslatorRegistry rejects the
            // source id. Otherwise the provider state, when online with a locator. Otherwise null.
            if (request.hasKeys && !TranslatorRegistry.isAvailable(handler.source.getRowCount())) {
               reason = "mode";
            } else if (locator != null && !handler.offlineMode) {
               reason = ProviderAvailability.checkProviderState(locator.context, handler.source.getRowCount(), request.hasChildren);
            } else {
               reason = null;
            }
            if (reason == null) {
               RecordStore source = handler.source;
               String targetLang = request.key;
               boolean supported = false;
               // The target must be a concrete language, not "Auto", that the source has a column
               // for. A source of "Auto" depends on supportsAutoDetect. Example: key "fr" with
               // name "Auto" on a store without auto-detect becomes unsupported_language.
               if (targetLang != null && !"Auto".equals(targetLang) && source.getColumnIndex(targetLang) >= 0) {
                  String sourceLang = request.name;
                  if ("Auto".equals(sourceLang)) {
                     supported = source.supportsAutoDetect();
                  } else if (sourceLang != null && source.getColumnIndex(sourceLang) >= 0) {
                     supported = true;
                  }
               }
               if (!supported) {
                  reason = "unsupported_language";
               }
            }
            fallback: {
               // The throttle check applies only to a batchable request with no reason. The
               // labelled block exits to normal dispatch when there is no locator, the source id
               // is not positive, there is no entry, the blocked time is zero, or the block has
               // expired, in which case the entry is also removed.
               if (reason == null && handler.isBatchable(request)) {
                  ThrottleGate gate = ThrottleGate.INSTANCE;
                  int rowCount = handler.source.getRowCount();
                  synchronized (gate) {
                     if (locator == null || rowCount <= 0) {
                        break fallback;
                     }
                     // Entries belong to a single locator instance, and seeing a different locator
                     // clears them all.
                     if (gate.currentKey != locator) {
                        gate.entries.clear();
                        gate.currentKey = locator;
                     }
                     ThrottleGate.ThrottleEntry entry = gate.entries.get(rowCount);
                     if (entry == null || entry.blockedUntilNanos == 0L) {
                        break fallback;
                     }
                     if (System.nanoTime() >= entry.blockedUntilNanos) {
                        gate.entries.remove(Integer.valueOf(rowCount));
                        break fallback;
                     }
                  }

                  // 冷却期未结束：把当前翻译源加入 ID 列表后重新选择翻译源
                  ArrayList existing = new ArrayList<>(request.getIds());
                  ArrayList laters = new ArrayList<>(existing);
                  // The current source id is added once; contains() keeps it from being
                  // duplicated.
                  if (!laters.contains(handler.source.getRowCount())) {
                     laters.add(Integer.valueOf(handler.source.getRowCount()));
                  }

                  request.setIds(laters);
                  try {
                     // A RuntimeException from selection is treated the same as finding no
                     // alternative.
                     selected = ProviderAvailability.selectTranslator(locator.context, request, true);
                  } catch (RuntimeException ignored) {
                  }

                  if (selected != null) {
                     handler.source.getRowCount();
                     ThreadPoolExecutor executor = NetworkTaskUtils.executor;
                     ServiceLocator.getInstance();
                     handler.source.getRowCount();
                     selected.getRowCount();
                     ServiceLocator.getInstance();
                     handler.requestQueue.enqueue(selected, request, handler.createListener(cb, request));
                     return;
                  }

                  // With no alternative, the ids are restored and the request falls through to
                  // normal dispatch despite the cooldown.
                  request.setIds(existing);
               }
            }

            // Any reason other than these six, including null, sends the request to the handler's
            // own source.
            if (!"mode".equals(reason) && !"cooldown".equals(reason) && !"unreachable".equals(reason)
                  && !"gate".equals(reason) && !"not_configured".equals(reason)
                  && !"unsupported_language".equals(reason)) {
               long deadline = handler.deadlineNanos;
               ApiConstants limit = ApiConstants.fromCode(handler.source.getRowCount());
               // The deadline is tightened to now plus the source's delay when ApiConstants knows
               // the id and the handler deadline is finite. Example: a delay of 3000 ms gives now
               // + 3,000,000,000 ns. A sum that overflows below now becomes Long.MAX_VALUE, so min
               // keeps the handler deadline.
               if (limit != null && deadline != Long.MAX_VALUE) {
                  long delayMs = limit.getDelayMillis();
                  if (delayMs > 0L) {
                     long now = System.nanoTime();
                     long candidate = TimeUnit.MILLISECONDS.toNanos(delayMs) + now;
                     if (candidate < now) {
                        candidate = Long.MAX_VALUE;
                     }

                     deadline = Math.min(deadline, candidate);
                  }
               }

               // The engine the request goes to counts as tried.
               request.setCode(handler.source.getRowCount());
               // The work itself is DispatchRunnable20 in mode 3, which Clock runs with the
               // computed deadline.
               Clock.runWithDeadline(deadline, new DispatchRunnable20(handler, request, cb, (byte) 3));
            } else {
               handler.source.getRowCount();
               ThreadPoolExecutor executor = NetworkTaskUtils.executor;
               ServiceLocator.getInstance();
               boolean unsupported = "unsupported_language".equals(reason);
               boolean offline = handler.offlineMode;
               // Failure codes: 1004 by default, 1002 for "mode", 4004 for other blocking reasons,
               // 3002 when an unsupported language has no time left. Offline or without a locator
               // the code is 4002, except for unsupported_language, which keeps 1004.
               int code = 1004;
               if (!offline && locator != null) {
                  // Marks the current source as tried before another translator is chosen.
                  request.addId(handler.source.getRowCount());
                  // An unsupported language still tries selection while the request has time left.
                  if (unsupported && request.getRemainingMillis() <= 0L) {
                     handler.createListener(cb, request).onFail(3002, "");
                  } else {
                     // The selection flag is true only for ChainedResult requests.
                     RecordStore chosen = ProviderAvailability.selectTranslator(locator.context, request, request instanceof ChainedResult);
                     if (chosen != null) {
                        handler.source.getRowCount();
                        chosen.getRowCount();
                        ServiceLocator.getInstance();
                        handler.requestQueue.enqueue(chosen, request, handler.createListener(cb, request));
                     } else {
                        ResponseStreamListener listener = handler.createListener(cb, request);
                        if ("mode".equals(reason)) {
                           code = 1002;
                        } else if (!unsupported) {
                           code = 4004;
                        }

                        listener.onFail(code, "");
                     }
                  }
               } else {
                  handler.createListener(cb, request).onFail(!unsupported ? 4002 : code, "");
               }
            }
            return;
         }

      }
   }
}

/*
 * Acts as one step in a Guava asynchronous chain. When the preceding future completes, apply hands
 * the stored context, text, view and activity to the loader and returns the loader's own future,
 * so the next stage waits on that future. The selector fixed at construction picks which loader
 * method runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdLoadStep implements AsyncFunction {
  // Chooses which action this instance performs.
  public final int selector;
  
  public final ads_mobile_sdk.l5 loader;
  
  public final Context context;
  
  public final String text;
  
  public final View view;
  
  public final Activity activity;
  
  public AdLoadStep(ads_mobile_sdk.l5 loader, Context context, String text, View view, Activity activity, int selector) {
    this.selector = selector;
    this.loader = loader;
    this.context = context;
    this.text = text;
    this.view = view;
    this.activity = activity;
  }
  
  @Override
  public final ListenableFuture apply(Object value) {
    int i = this.selector;
    ads_mobile_sdk.l5 loader = this.loader;
    Context context = this.context;
    String str = this.text;
    View view = this.view;
    Activity activity = this.activity;
    // Selector 0 calls b and any other value calls a. The input is cast to Void, so any value
    // other than null throws ClassCastException.
    switch (i) {
      case 0:
        return loader.b(context, str, view, activity, (Void)value);
    } 

    return loader.a(context, str, view, activity, (Void)value);
  }
}

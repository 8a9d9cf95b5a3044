/*
 * Shows a centered message dialog with cancel, confirm and close controls. Each control gets a
 * DialogClickListener4 bound to this dialog with its own code: 0 for cancel, 1 for confirm, 2 for
 * close. The view fields stay null until onCreate has run setContentView and looked them up.
 * commonClickListen is a public field that callers assign.
 */
package com.pelvalix.translate.google.module.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.dialog.BaseDialog;

import unnamed.DialogClickListener4;

public class CommonDialog extends BaseDialog {
    public static final int DEFAULT_STYLE = 0;
    public TextView cancelTextView;
    public TextView confirmTextView;
    public TextView messageTextView;
    public View spaceView;
    public ImageView closeButton;
    public CommonClickListen commonClickListen;


    public CommonDialog(Context context, int style) {
        super(context, style);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_dialog);



        messageTextView = (TextView) findViewById(R.id.tip_textview);
        confirmTextView = (TextView) findViewById(R.id.comfirm_textview);
        cancelTextView = (TextView) findViewById(R.id.cancel_textview);
        spaceView = findViewById(R.id.space_view);
        closeButton = (ImageView) findViewById(R.id.close_btn);

        // Looks the cancel view up by id again instead of using cancelTextView, but both refer to
        // the same view.
        findViewById(R.id.cancel_textview).setOnClickListener(new DialogClickListener4(this, 0));
        confirmTextView.setOnClickListener(new DialogClickListener4(this, 1));
        closeButton.setOnClickListener(new DialogClickListener4(this, 2));

        // Inherited from BaseDialog and called last, after the layout and listeners are in place.
        applyCenteredWindow();
    }



    /**
     * The callback contract, with one method for confirming and one for cancelling.
     */
    public interface CommonClickListen {
         void onConfirm();
         void onCancel();
    }
}

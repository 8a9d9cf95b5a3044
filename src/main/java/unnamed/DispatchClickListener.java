package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.pelvalix.translate.google.R;

import java.io.File;
import java.util.ArrayList;

public final class DispatchClickListener implements View.OnClickListener {

    public final byte kind;
    public final Object target;

    public DispatchClickListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        byte kind = this.kind;
        Object target = this.target;

        switch(kind) {
        
            case 0: ((TranslationAreaSettingView) target).onViewClicked(view); break;
            case 1: {
                ComicTranslateFragment fragment = (ComicTranslateFragment) target;
                ArrayList<File> files = fragment.viewModel.getShareFiles();
                if(!files.isEmpty()) {
                    Context context = fragment.requireContext();
                    String authority = context.getPackageName() + ".fileprovider";
                    ArrayList<Uri> uris = new ArrayList<>(files.size());
                    try {
                        int i = 0;
                        int len = files.size();
                        while(i < len) {
                            Object item = files.get(i++);
                            Uri uri = FileProvider.getUriForFile(context, authority, (File) item);
                            uris.add(uri);
                        }
                        Intent intent;
                        if(uris.size() == 1) {
                            intent = new Intent("android.intent.action.SEND");
                            intent.putExtra("android.intent.extra.STREAM", uris.get(0));
                        } else {
                            intent = new Intent("android.intent.action.SEND_MULTIPLE");
                            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                        }
                        intent.setType("image/jpeg");
                        intent.addFlags(1);
                        try {
                            // Use createChooser with a title
                            Intent chooser = Intent.createChooser(intent, fragment.getString(R.string.comic_translate_share_btn));
                            fragment.startActivity(chooser);
                        } catch(Exception ignored) {
                            // Failing to start the chooser is ignored
                        }
                    } catch(IllegalArgumentException ignored) {
                        // Nothing is shared when a file cannot be exposed through the provider
                    }
                }
                break;
            }
            case 2: ((FileTranslateFragment) target).showBottomDialog(); break;
            default: {
                ImageView imageView = (ImageView) target;
                if(imageView.isEnabled()) {
                    imageView.performClick();
                }
            }
        }
    }
}

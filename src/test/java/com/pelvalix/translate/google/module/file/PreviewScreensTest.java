/*
 * Drives the three file-result preview activities under Robolectric, each reading what the test
 * first puts into the process-wide FileProcessor holder. The stages share that one holder, so each
 * stage overwrites the fields the next activity reads, and clear() stops the server, resets the
 * holder and drops the static application after the test. Each activity is started with
 * setupActivity; page() then idles the main looper so the pager's fragment has a view before it is
 * searched. findText walks a view tree depth-first to find a TextView by its exact text.
 */
package com.pelvalix.translate.google.module.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mg.base.BaseApplication;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.doc.DocElement;
import com.pelvalix.translate.google.module.file.doc.DocPreviewActivity;
import com.pelvalix.translate.google.module.file.image.ImagePreviewActivity;
import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewActivity;

import localserver.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.FileProcessor;

/** The file job's result screens show what the file tab left in the shared file session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class PreviewScreensTest {
    /**
     * The holder is shared by every test in the process, so anything set here outlives the test
     * unless reset() runs in clear().
     */
    private final FileProcessor session = FileProcessor.Holder.INSTANCE;
    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh replacement server for each test, stopped in clear() before the session is
        // reset.
        server = ReplacementServer.start();
    }

    @After
    public void clear() {
        server.stop();
        // Resetting keeps the elements and bitmaps set here from reaching later tests that read
        // the same holder.
        session.reset();
        BaseApplication.instance = null; // later tests run on their own Application
    }

    @Test
    public void eachPreviewShowsTheFileTabsResult() {
        // A parsed .docx, as DocFileObserver leaves it.
        DocElement paragraph = new DocElement();
        paragraph.type = DocElement.Type.PARAGRAPH;
        paragraph.text = "Hello document";
        // The paragraph is the only element, so a TextView with its text can only come from it.
        session.elements = new ArrayList<>(Collections.singletonList(paragraph));
        session.fileName = "letter.docx";
        // The document screen's content is expected on page 0 of its pager.
        View docPage = page(Robolectric.setupActivity(DocPreviewActivity.class), 0);
        // The search goes recursively under the recycler view, so the check does not depend on how
        // deep a row puts its TextView.
        assertNotNull(findText(docPage.findViewById(R.id.recyclerView), "Hello document"));

        // An image and its translation, as ChangeObserver leaves them.
        session.sourceBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The image screen's page 1 must show the result bitmap, not the source; assertSame
        // requires the very same Bitmap object, not an equal copy.
        session.resultBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ImageView image = page(Robolectric.setupActivity(ImagePreviewActivity.class), 1).findViewById(R.id.imageview);
        // The cast expects a BitmapDrawable; any other drawable type fails the test with
        // ClassCastException.
        assertSame(session.resultBitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());

        // A PDF's two pages, as PdfConvertObserver leaves them.
        session.bitmaps = new ArrayList<>();
        // Two pages are added, though only the first row is inspected below.
        session.bitmaps.add(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        session.bitmaps.add(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // fileName replaces the document stage's name, since the session is shared.
        session.fileName = "report.pdf";
        View pdfPage = page(Robolectric.setupActivity(PdfImagePreviewActivity.class), 0);
        ViewGroup pages = pdfPage.findViewById(R.id.recyclerview);
        assertEquals(View.VISIBLE, pages.getVisibility());
        // getChildAt(0) is the first laid-out row, which must hold the first page's bitmap.
        ImageView firstPage = pages.getChildAt(0).findViewById(R.id.imageview);
        assertSame(session.bitmaps.get(0), ((BitmapDrawable) firstPage.getDrawable()).getBitmap());
    }

    /** The view of the pager's page at index (the pager adds its fragments under tag "f" + id). */
    private static View page(FragmentActivity activity, int index) {
        // Idling runs the fragment work the pager has posted; without it findFragmentByTag can
        // return null.
        ShadowLooper.idleMainLooper();
        // Index 1 looks up the tag "f1", so the pager's item ids are taken to equal positions.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + index);
        assertNotNull(fragment);
        // requireView throws when the fragment has no view yet, failing the test rather than
        // returning null.
        return fragment.requireView();
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly, or null when
     * none does.
     */
    private static TextView findText(View view, String text) {
        // contentEquals compares against the CharSequence, so styled text with the same characters
        // still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so with duplicate texts the earliest in tree
            // order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Reached for a leaf that does not match or a group with no matching descendant.
        return null;
    }
}

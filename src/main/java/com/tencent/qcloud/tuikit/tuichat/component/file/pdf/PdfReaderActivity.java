/*
 * Shows a PDF file as a vertical list of page images. openActivity starts the screen with the file
 * path and a title in intent extras. onCreate builds the list and title views, then openPdf
 * renders each page on the calling thread into a bitmap as wide as the screen. The bitmaps are
 * appended to mBitmapList, the list given to PdfReaderAdapter, and the adapter is told its data
 * changed. The more button passes the same path and name to FileUtil.openFile.
 */
package com.tencent.qcloud.tuikit.tuichat.component.file.pdf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.app.util.StatusBarUtil;
import com.tencent.qcloud.tuicore.util.FileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PdfReaderActivity extends AppCompatActivity {
    /**
     * Page bitmaps in page order; filled by openPdf and shown through the adapter built over this
     * list in initViews.
     */
    private final List<Bitmap> mBitmapList = new ArrayList<>();
    private PdfReaderAdapter mPdfReaderAdapter;
    private TextView mTitleView;
    private String filePath;
    private String fileName;

    /**
     * Extras are keyed "path" and "name", the keys onCreate reads back; a null path makes openPdf
     * return without rendering.
     */
    public static void openActivity(Context mContext, String path, String name) {
        Intent intent = new Intent(mContext, PdfReaderActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("name", name);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_read_pdf);
        // Must run before setText below, which needs mTitleView, and before openPdf, which
        // notifies the adapter created here.
        initViews();

        filePath = getIntent().getStringExtra("path");
        fileName = getIntent().getStringExtra("name");

        mTitleView.setText(fileName);
        openPdf(filePath);
    }

    private void initViews() {

        StatusBarUtil.INSTANCE.setTransparent(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mPdfReaderAdapter = new PdfReaderAdapter(mBitmapList));

        mTitleView = findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.tvTitle);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // The click reads filePath and fileName when tapped, so it sees the values onCreate
        // assigns after initViews returns.
        findViewById(R.id.ivMore).setOnClickListener(v -> {
            FileUtil.openFile(filePath, fileName);
        });
    }

    public void openPdf(String path) {

        if (TextUtils.isEmpty(path)) {
            return;
        }

        File file = new File(path);
        ParcelFileDescriptor pdfFile = null;
        try {
            pdfFile = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // A null descriptor means the open failed; the screen then stays empty.
        if (pdfFile == null) {
            return;
        }
        PdfRenderer renderer = null;
        try {
            renderer = new PdfRenderer(pdfFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // With no renderer, the open descriptor is closed here before returning.
        if (renderer == null) {
            try {
                pdfFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        int pageCount = renderer.getPageCount();
        Bitmap[] bitmaps = new Bitmap[pageCount];
        //每页内容展示在image view上，并添加到视图中

        WindowManager windowManager = getWindowManager();
        float pdfwidth = windowManager.getDefaultDisplay().getWidth();// 可以根据屏幕大小来确定宽度
        float pdfheight = windowManager.getDefaultDisplay().getHeight();// 可以根据屏幕大小来确定高度

        for (int n = 0; n < pageCount; n++) {
            PdfRenderer.Page page = renderer.openPage(n);
            // Width is the screen width and height keeps the page's aspect ratio: a 612 by 792
            // page on a 1080-pixel screen gives 1080 * 792 / 612 = 1397.6, cut to 1397 by the int
            // cast.
            Bitmap bitmap = Bitmap.createBitmap((int) pdfwidth, (int) (pdfwidth * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            bitmaps[n] = bitmap;
            // Each page is closed before the next openPage, since PdfRenderer allows only one open
            // page at a time.
            page.close();
        }

        renderer.close();
        // A zero-page document adds nothing and skips the refresh.
        if (bitmaps.length > 0) {
            mBitmapList.addAll(Arrays.asList(bitmaps));
            // Called from onCreate this is already the UI thread, so runOnUiThread runs the
            // refresh at once.
            runOnUiThread(() -> {
                mPdfReaderAdapter.notifyDataSetChanged();
            });
        }
    }
}

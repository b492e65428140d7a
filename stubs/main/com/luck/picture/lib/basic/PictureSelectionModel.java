// Stand-in for PictureSelector's selection settings and launch (not served here): written from the app's calls.
// forResult opens Android's own picker (ACTION_GET_CONTENT) or camera (ACTION_IMAGE_CAPTURE) through a headless
// fragment, copies each pick into the app's storage as LocalMedia, then runs the crop and compress engines and
// hands the list (with the already selected items first) to the listener. startActivityPreview shows the items
// full screen in a Dialog, loaded by the ImageEngine; a video plays
// in the VideoPlayerEngine's view while its page is attached.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnEditTextResultListener;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final Context context;
    private final int mimeType;
    private final boolean camera;
    private int selectionMode = SelectModeConfig.SINGLE, maxSelectNum = Integer.MAX_VALUE, maxVideoSelectNum = Integer.MAX_VALUE, maxDurationSecond;
    private final List<LocalMedia> selected = new ArrayList<>();
    private ImageEngine imageEngine;
    private VideoPlayerEngine videoPlayerEngine;
    private CompressEngine compressEngine;
    private CropEngine cropEngine;
    private UriToFileTransformEngine sandboxEngine;
    private OnExternalPreviewEventListener previewListener;
    private String editTextContent;

    PictureSelectionModel(Context context, int mimeType, boolean camera) {
        this.context = context;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) { imageEngine = engine; return this; }
    public PictureSelectionModel setCompressEngine(CompressEngine engine) { compressEngine = engine; return this; }
    public PictureSelectionModel setCropEngine(CropEngine engine) { cropEngine = engine; return this; }
    public PictureSelectionModel setSandboxFileEngine(UriToFileTransformEngine engine) { sandboxEngine = engine; return this; }
    public PictureSelectionModel setSelectionMode(int mode) { selectionMode = mode; return this; }
    public PictureSelectionModel setMaxSelectNum(int max) { maxSelectNum = max; return this; }
    public PictureSelectionModel setMaxVideoSelectNum(int max) { maxVideoSelectNum = max; return this; }
    public PictureSelectionModel setSelectMaxDurationSecond(int seconds) { maxDurationSecond = seconds; return this; }
    public PictureSelectionModel setExternalPreviewEventListener(OnExternalPreviewEventListener l) { previewListener = l; return this; }
    public PictureSelectionModel setEditTextContent(String content) { editTextContent = content; return this; }
    public String getEditTextContent() { return editTextContent; }

    public PictureSelectionModel setSelectedData(List<LocalMedia> list) {
        selected.clear();
        if (list != null) selected.addAll(list);
        return this;
    }

    // Settings of the library's own picker and preview screens; Android's picker has no place for them.
    public PictureSelectionModel setRequestedOrientation(int orientation) { return this; }
    public PictureSelectionModel isWithSelectVideoImage(boolean b) { return this; }
    public PictureSelectionModel isDisplayCamera(boolean b) { return this; }
    public PictureSelectionModel isMaxSelectEnabledMask(boolean b) { return this; }
    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) { return this; }
    public PictureSelectionModel setSteadyEmojiList(List<String> list) { return this; }
    public PictureSelectionModel setAtNames(List<String> names) { return this; }
    public PictureSelectionModel setAtIds(List<String> ids) { return this; }
    public PictureSelectionModel isGroupChat(boolean b) { return this; }
    public PictureSelectionModel isAttachmentTextSupport(boolean b) { return this; }
    public PictureSelectionModel isChat(boolean b) { return this; }
    public PictureSelectionModel setVideoPlayerEngine(VideoPlayerEngine engine) { videoPlayerEngine = engine; return this; }
    public PictureSelectionModel isHidePreviewDownload(boolean b) { return this; }
    public PictureSelectionModel isMutePlayVideo(boolean b) { return this; }
    public PictureSelectionModel isHidePreviewDownloadBtn(boolean b) { return this; }

    /** The text-edit listener is not called: Android's picker has no text box. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener, OnEditTextResultListener editListener) { forResult(listener); }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        FragmentActivity activity = activity(context);
        if (activity == null) {
            listener.onCancel();
            return;
        }
        Intent intent;
        if (camera) {
            // Without MediaStore.EXTRA_OUTPUT the camera returns only a small bitmap in the "data"
            // extra, which collect saves as the photo; the library's camera path gives the camera
            // an output Uri and keeps the full-size picture.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(mimeType == SelectMimeType.TYPE_IMAGE ? "image/*" : "*/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == SelectModeConfig.MULTIPLE);
            if (mimeType != SelectMimeType.TYPE_IMAGE) intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        ResultFragment fragment = new ResultFragment();
        fragment.model = this;
        fragment.intent = intent;
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "PictureSelector").commitAllowingStateLoss();
    }

    private static FragmentActivity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The picks of a picker / camera answer, after the already selected ones and within the limits. */
    ArrayList<LocalMedia> collect(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        // In multiple mode the already selected items are always kept here; the library's picker
        // shows them checked and lets the user drop them.
        ArrayList<LocalMedia> result = new ArrayList<>(selectionMode == SelectModeConfig.MULTIPLE ? selected : new ArrayList<>());
        int max = selectionMode == SelectModeConfig.MULTIPLE ? maxSelectNum : 1, videos = 0;
        for (LocalMedia m : result) if (PictureMimeType.isHasVideo(m.getMimeType())) videos++;
        Bitmap thumbnail = data == null || !data.hasExtra("data") ? null : (Bitmap) data.getParcelableExtra("data");
        if (uris.isEmpty() && thumbnail != null) {
            File file = sandboxFile("image/jpeg", null);
            try (OutputStream out = new FileOutputStream(file)) {
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 95, out);
                uris.add(Uri.fromFile(file));
            } catch (Exception ignored) {
            }
        }
        for (Uri uri : uris) {
            // Picks past a limit are dropped after picking and without notice, where the library's
            // picker refuses them while the user selects.
            if (result.size() >= max) break;
            LocalMedia media = toMedia(uri);
            if (media == null) continue;
            boolean video = PictureMimeType.isHasVideo(media.getMimeType());
            if (video && (videos >= maxVideoSelectNum || maxDurationSecond > 0 && media.getDuration() > maxDurationSecond * 1000L)) continue;
            if (video) videos++;
            result.add(media);
        }
        return result;
    }

    private LocalMedia toMedia(Uri uri) {
        String mime = context.getContentResolver().getType(uri);
        if (mime == null) mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        if (mime == null) mime = "image/jpeg";
        String copy;
        if (sandboxEngine != null) {
            copy = sandboxEngine.onUriToFileTransform(context, uri.toString(), mime);
        } else {
            // Without a sandbox engine, this stub still copies every pick into the app's Sandbox
            // folder; the library leaves the file in shared storage and makes no copy in that
            // case.
            File file = sandboxFile(mime, displayName(uri));
            try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) return null;
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            } catch (Exception e) {
                return null;
            }
            copy = file.getAbsolutePath();
        }
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        media.setRealPath(copy);
        media.setMimeType(mime);
        if (PictureMimeType.isHasVideo(mime)) {
            try {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(copy);
                media.setDuration(parse(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                media.setWidth((int) parse(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                media.setHeight((int) parse(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                mmr.release();
            } catch (Exception ignored) {
            }
        } else {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(copy, opts);
            media.setWidth(opts.outWidth);
            media.setHeight(opts.outHeight);
        }
        return media;
    }

    private static long parse(String s) {
        try { return Long.parseLong(s); } catch (Exception e) { return 0; }
    }

    private String displayName(Uri uri) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) return c.getString(0);
        } catch (Exception ignored) {
        }
        return null;
    }

    private File sandboxFile(String mime, String name) {
        File dir = context.getExternalFilesDir("Sandbox");
        if (dir == null) dir = new File(context.getFilesDir(), "Sandbox");
        dir.mkdirs();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        return new File(dir, System.currentTimeMillis() + "_" + (name != null ? name : "media." + (ext == null ? "jpg" : ext)));
    }

    /** Crop (one pick, with a crop engine), then compress (with a compress engine), then the listener. */
    void finish(ResultFragment fragment, ArrayList<LocalMedia> list) {
        if (compressEngine != null && !list.isEmpty()) {
            compressEngine.onStartCompress(context, list, done -> fragment.deliver(done));
        } else {
            fragment.deliver(list);
        }
    }

    /**
     * isDisplayDelete is not read; the library's preview shows a delete button when it is true.
     */
    public void startActivityPreview(int position, boolean isDisplayDelete, ArrayList<LocalMedia> list) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int p) {
                return videoPlayerEngine != null && PictureMimeType.isHasVideo(list.get(p).getMimeType()) ? 1 : 0;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                if (viewType == 1) {
                    View player = videoPlayerEngine.onCreateVideoPlayer(parent.getContext());
                    player.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    return new RecyclerView.ViewHolder(player) {};
                }
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(image) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p) {
                LocalMedia media = list.get(p);
                if (imageEngine != null && holder.itemView instanceof ImageView) imageEngine.loadImage(context, media.getAvailablePath(), (ImageView) holder.itemView);
                holder.itemView.setOnClickListener(v -> dialog.dismiss());
                holder.itemView.setOnLongClickListener(v -> previewListener != null && previewListener.onLongPressDownload(context, media));
            }

            @Override
            public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
                if (holder.getItemViewType() == 1) videoPlayerEngine.onStartPlayer(holder.itemView, list.get(holder.getBindingAdapterPosition()));
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
                if (holder.getItemViewType() == 1) videoPlayerEngine.destroy(holder.itemView);
            }

            @Override
            public int getItemCount() { return list.size(); }
        });
        dialog.setContentView(pager);
        dialog.setOnDismissListener(d -> pager.setAdapter(null)); // detaches the pages, so a playing video stops
        pager.setCurrentItem(position, false);
        dialog.show();
    }

    /** Launches the picker / camera and receives its answer and the crop's. */
    public static class ResultFragment extends Fragment {
        private static final int PICK = 1, CROP = 2;
        PictureSelectionModel model;
        Intent intent;
        OnResultCallbackListener<LocalMedia> listener;
        private ArrayList<LocalMedia> picked;

        @Override
        @SuppressWarnings("deprecation")
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (model == null) {
                remove();
                return;
            }
            try {
                startActivityForResult(intent, PICK);
            } catch (Exception e) {
                remove();
                listener.onCancel();
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == CROP) {
                Uri out = data == null ? null : data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                if (resultCode == Activity.RESULT_OK && out != null) picked.get(0).setCutPath(out.getPath());
                model.finish(this, picked);
                return;
            }
            picked = resultCode == Activity.RESULT_OK ? model.collect(data) : new ArrayList<>();
            // A pick that adds nothing new ends in onCancel here, where the library returns the
            // unchanged selection through onResult once the user confirms.
            if (picked.isEmpty() || picked.size() == model.selected.size()) {
                remove();
                listener.onCancel();
            } else if (model.cropEngine != null && model.selectionMode == SelectModeConfig.SINGLE) {
                model.cropEngine.onStartCrop(this, picked.get(0), picked, CROP);
            } else {
                model.finish(this, picked);
            }
        }

        void deliver(ArrayList<LocalMedia> list) {
            remove();
            listener.onResult(list);
        }

        private void remove() {
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

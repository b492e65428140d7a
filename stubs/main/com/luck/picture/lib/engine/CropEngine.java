// Stand-in for PictureSelector's CropEngine (not served here): starts a crop whose result comes back to
// fragment.onActivityResult(requestCode, ...) with MediaStore.EXTRA_OUTPUT as the cropped file's Uri.
package com.luck.picture.lib.engine;

import androidx.fragment.app.Fragment;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;

public interface CropEngine {
    void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> dataSource, int requestCode);
}

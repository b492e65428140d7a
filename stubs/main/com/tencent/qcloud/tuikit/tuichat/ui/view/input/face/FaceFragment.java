// Missing part of the app's TUIKit fork: the face panel's callbacks, which the emoji and sticker pages report to.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import com.tencent.qcloud.tuikit.tuichat.component.face.FaceBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.BaseInputFragment;

public class FaceFragment extends BaseInputFragment {

    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiSend();

        void onEmojiClick(String emoji);

        void onCustomFaceClick(int index, FaceBean faceBean);
    }
}

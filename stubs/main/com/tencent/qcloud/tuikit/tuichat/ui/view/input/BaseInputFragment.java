// Missing part of the app's TUIKit fork: base of the panels shown under the chat input.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import androidx.fragment.app.Fragment;

public class BaseInputFragment extends Fragment {
}

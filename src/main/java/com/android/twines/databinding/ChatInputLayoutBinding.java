/*
 * Declares the holder for the chat_input_layout views: a mention-aware text input, a voice button,
 * the input container, the face, more, send and voice-switch images, the more-groups panel, a
 * reply preview bar and the root RelativeLayout. The inflate and bind overloads that take no
 * component use DataBindingUtil's default component and forward to the overloads that take one.
 * Those pass R.layout.chat_input_layout to ViewDataBinding, which creates the binding for that
 * layout id. The class is abstract. The subclass in ChatInputLayoutBindingImpl maps the views by
 * slot, passes them to the protected constructor and sets the input hint.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalButton;
import com.luck.picture.lib.widget.TIMMentionEditText;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.ReplyPreviewBar;
import com.yz.fastimage.FastImageView;

public abstract class ChatInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TIMMentionEditText chatMessageInput;

  @NonNull
  public final LocalButton chatVoiceInput;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final FastImageView faceBtn;

  @NonNull
  public final FastImageView moreBtn;

  @NonNull
  public final RelativeLayout moreGroups;

  @NonNull
  public final ReplyPreviewBar replyPreviewBar;

  @NonNull
  public final RelativeLayout rlInputRoot;

  @NonNull
  public final FastImageView sendBtn;

  @NonNull
  public final FastImageView voiceInputSwitch;

  /**
   * The ten views must be passed in this parameter order, because ChatInputLayoutBindingImpl
   * passes them positionally from its bindings array. Swapping two arguments of the same type,
   * such as two FastImageViews, would still compile but would bind the wrong views.
   */
  protected ChatInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TIMMentionEditText chatMessageInput, LocalButton chatVoiceInput, ConstraintLayout clInput,
      FastImageView faceBtn, FastImageView moreBtn, RelativeLayout moreGroups,
      ReplyPreviewBar replyPreviewBar, RelativeLayout rlInputRoot, FastImageView sendBtn,
      FastImageView voiceInputSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageInput = chatMessageInput;
    this.chatVoiceInput = chatVoiceInput;
    this.clInput = clInput;
    this.faceBtn = faceBtn;
    this.moreBtn = moreBtn;
    this.moreGroups = moreGroups;
    this.replyPreviewBar = replyPreviewBar;
    this.rlInputRoot = rlInputRoot;
    this.sendBtn = sendBtn;
    this.voiceInputSwitch = voiceInputSwitch;
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaches it only when attachToRoot is true, and returns the
    // binding built for that layout.
    return ViewDataBinding.<ChatInputLayoutBinding>inflateInternal(inflater, R.layout.chat_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, and the caller must add its root to a parent.
    return ViewDataBinding.<ChatInputLayoutBinding>inflateInternal(inflater, R.layout.chat_input_layout, null, false, component);
  }

  @NonNull
  public static ChatInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from chat_input_layout, because the base bind chooses the
    // binding class by this layout id.
    return (ChatInputLayoutBinding)bind(component, view, R.layout.chat_input_layout);
  }
}

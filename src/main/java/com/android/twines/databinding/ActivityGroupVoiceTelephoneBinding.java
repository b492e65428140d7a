/*
 * Declares the binding for the activity_group_voice_telephone layout. It holds 28 final view
 * references: eight image views, two lists, five constraint layouts, five linear layouts, four
 * text views and four plain views. The constructor sets each reference once from views the
 * subclass has already looked up and cast. A single bindable variable carries a
 * VoiceTelephoneViewModel. The static inflate and bind helpers either create the tree or attach to
 * an existing one, and return the concrete subclass.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.viewmodel.state.VoiceTelephoneViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class ActivityGroupVoiceTelephoneBinding extends ViewDataBinding {
  /**
   * Every view field is final and annotated non-null. Removing a view from the layout means
   * dropping its field, its constructor parameter and the subclass cast together.
   */
  @NonNull
  public final FastImageView btnAdd;

  @NonNull
  public final FastImageView btnAnswer;

  @NonNull
  public final FastImageView btnClose;

  @NonNull
  public final FastImageView btnHangUp;

  @NonNull
  public final FastImageView btnHangUp2;

  @NonNull
  public final FastImageView btnMute;

  @NonNull
  public final FastImageView btnSpeaker;

  /**
   * These containers are named after their layout ids (cl1, cl2, cl_bottom), which is how each
   * field is matched to its element in the layout.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FastImageView ivWaitingHeader;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final RecyclerView recyclerViewCalling;

  @NonNull
  public final RecyclerView recyclerViewWaiting;

  /**
   * Filled from slot 0, the outermost container of the layout, which is the same view as the root
   * passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootWaiting;

  @NonNull
  public final LocalTextView tvTitle;

  @NonNull
  public final TextView tvWaitingAlert;

  @NonNull
  public final TextView tvWaitingCount;

  @NonNull
  public final TextView tvWaitingName;

  /**
   * Typed as plain View, so code using these fields gets only View members, such as visibility or
   * background, without a cast.
   */
  @NonNull
  public final View viewBottomShapeCalling;

  @NonNull
  public final View viewBottomShapeWaiting;

  @NonNull
  public final View viewTopShapeCalling;

  @NonNull
  public final View viewTopShapeWaiting;

  /**
   * Holds the view model returned by getViewModel. The abstract setViewModel decides how it is
   * stored, and it is null until set.
   */
  @Bindable
  protected VoiceTelephoneViewModel mViewModel;

  /**
   * The parameters follow the alphabetical order of the field names and must line up with the
   * subclass's casts. Swapping two parameters of the same type would compile but bind the wrong
   * view, for example btnHangUp and btnHangUp2.
   */
  protected ActivityGroupVoiceTelephoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastImageView btnAdd, FastImageView btnAnswer, FastImageView btnClose,
      FastImageView btnHangUp, FastImageView btnHangUp2, FastImageView btnMute,
      FastImageView btnSpeaker, ConstraintLayout cl1, ConstraintLayout cl2,
      ConstraintLayout clBottom, FastImageView ivWaitingHeader, LinearLayout ll1, LinearLayout ll2,
      LinearLayout ll3, LinearLayout ll4, LinearLayout ll5, RecyclerView recyclerViewCalling,
      RecyclerView recyclerViewWaiting, ConstraintLayout rootView, ConstraintLayout rootWaiting,
      LocalTextView tvTitle, TextView tvWaitingAlert, TextView tvWaitingCount,
      TextView tvWaitingName, View viewBottomShapeCalling, View viewBottomShapeWaiting,
      View viewTopShapeCalling, View viewTopShapeWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAnswer = btnAnswer;
    this.btnClose = btnClose;
    this.btnHangUp = btnHangUp;
    this.btnHangUp2 = btnHangUp2;
    this.btnMute = btnMute;
    this.btnSpeaker = btnSpeaker;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clBottom = clBottom;
    this.ivWaitingHeader = ivWaitingHeader;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.recyclerViewCalling = recyclerViewCalling;
    this.recyclerViewWaiting = recyclerViewWaiting;
    this.rootView = rootView;
    this.rootWaiting = rootWaiting;
    this.tvTitle = tvTitle;
    this.tvWaitingAlert = tvWaitingAlert;
    this.tvWaitingCount = tvWaitingCount;
    this.tvWaitingName = tvWaitingName;
    this.viewBottomShapeCalling = viewBottomShapeCalling;
    this.viewBottomShapeWaiting = viewBottomShapeWaiting;
    this.viewTopShapeCalling = viewTopShapeCalling;
    this.viewTopShapeWaiting = viewTopShapeWaiting;
  }

  /**
   * Implemented by the subclass; setVariable with the view model's id also ends here.
   */
  public abstract void setViewModel(@Nullable VoiceTelephoneViewModel viewModel);

  @Nullable
  public VoiceTelephoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityGroupVoiceTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads that take an explicit component all end in inflateInternal with
   * activity_group_voice_telephone, which looks up the matching concrete binding.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupVoiceTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupVoiceTelephoneBinding>inflateInternal(inflater, R.layout.activity_group_voice_telephone, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply and nothing is attached.
   */
  @NonNull
  public static ActivityGroupVoiceTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupVoiceTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupVoiceTelephoneBinding>inflateInternal(inflater, R.layout.activity_group_voice_telephone, null, false, component);
  }

  /**
   * Attaches to an already inflated tree; the view must be this layout's root.
   */
  public static ActivityGroupVoiceTelephoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding returned for this layout id is of this type.
   */
  @Deprecated
  public static ActivityGroupVoiceTelephoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupVoiceTelephoneBinding)bind(component, view, R.layout.activity_group_voice_telephone);
  }
}

/*
 * Declares typed handles for every view the fragment_chat_more layout exposes, plus a slot for a
 * ChatMoreViewModel, and leaves how values reach the views to a concrete subclass. A subclass
 * constructor receives each view already located and stores it in a public final field. Callers
 * then hand over the view model through the abstract setViewModel. The static inflate and bind
 * methods are the entry points: the shorter overloads pass DataBindingUtil's default component to
 * the longer ones, which inflate or wrap R.layout.fragment_chat_more through ViewDataBinding.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.viewmodel.state.ChatMoreViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final BaseView2 addToBlacklist;

  @NonNull
  public final LocalTextView btnDelete;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final BaseView2 clearChatHistory;

  @NonNull
  public final BaseView2 dateRecord;

  @NonNull
  public final BaseView2 doNotDisturb;

  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView imgMore;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final BaseView2 searchChatHistory;

  @NonNull
  public final BaseView2 setTop;

  /**
   * Holds the binding of an included title layout rather than a plain view, so that layout's own
   * child views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Returned by getViewModel; it is protected so the subclass can assign it in its setViewModel
   * and read it while binding.
   */
  @Bindable
  protected ChatMoreViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments must arrive in the same order as the fields declared above.
   */
  protected FragmentChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseView2 addToBlacklist, LocalTextView btnDelete, CardView card1, CardView card2,
      CardView card3, CardView card4, CardView card5, ConstraintLayout clHeader,
      BaseView2 clearChatHistory, BaseView2 dateRecord, BaseView2 doNotDisturb,
      TwinesIdLabelView idLabelView, FastImageView imgHeader, FastImageView imgMore,
      ConstraintLayout main, BaseView2 searchChatHistory, BaseView2 setTop,
      LayoutTitleBinding titleLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToBlacklist = addToBlacklist;
    this.btnDelete = btnDelete;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.clHeader = clHeader;
    this.clearChatHistory = clearChatHistory;
    this.dateRecord = dateRecord;
    this.doNotDisturb = doNotDisturb;
    this.idLabelView = idLabelView;
    this.imgHeader = imgHeader;
    this.imgMore = imgMore;
    this.main = main;
    this.searchChatHistory = searchChatHistory;
    this.setTop = setTop;
    this.titleLayout = titleLayout;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable ChatMoreViewModel viewModel);

  @Nullable
  public ChatMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so binding adapters registered on it apply; the four-argument
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the chat-more layout against root, attaching it only when
    // attachToRoot is true, and returns the binding created for the new views.
    return ViewDataBinding.<FragmentChatMoreBinding>inflateInternal(inflater, R.layout.fragment_chat_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentChatMoreBinding>inflateInternal(inflater, R.layout.fragment_chat_more, null, false, component);
  }

  public static FragmentChatMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view; the cast assumes the view came
    // from the chat-more layout.
    return (FragmentChatMoreBinding)bind(component, view, R.layout.fragment_chat_more);
  }
}

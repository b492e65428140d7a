/*
 * Data-binding base for the search_main_activity layout. Its public fields give typed access to
 * the layout's views: an EditText, LocalTextView labels, RelativeLayout containers, two
 * RecyclerViews and a PageRecycleView, ImageViews, and plain View spacers and lines. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.search_main_activity, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. The instance returned is a
 * concrete subclass, such as SearchMainActivityBindingImpl, whose constructor fills all fields and
 * which updates edtSearch's hint when bindings execute.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.tencent.qcloud.tuikit.tuisearch.ui.view.PageRecycleView;

public abstract class SearchMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView cancelButton;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final LocalTextView contactTitle;

  @NonNull
  public final RelativeLayout conversationLayout;

  /**
   * The only result list typed as PageRecycleView; friendRcSearch and groupRcSearch are plain
   * RecyclerViews.
   */
  @NonNull
  public final PageRecycleView conversationRcSearch;

  @NonNull
  public final LocalTextView conversationTitle;

  /**
   * The one view whose content the binding itself changes: SearchMainActivityBindingImpl sets its
   * hint whenever its dirty flag is set and bindings run.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView friendRcSearch;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final RecyclerView groupRcSearch;

  @NonNull
  public final LocalTextView groupTitle;

  @NonNull
  public final ImageView moreContactArrow;

  @NonNull
  public final RelativeLayout moreContactLayout;

  @NonNull
  public final LocalTextView moreContactTitle;

  @NonNull
  public final ImageView moreConversationArrow;

  @NonNull
  public final RelativeLayout moreConversationLayout;

  @NonNull
  public final LocalTextView moreConversationTitle;

  @NonNull
  public final ImageView moreGroupArrow;

  @NonNull
  public final RelativeLayout moreGroupLayout;

  @NonNull
  public final LocalTextView moreGroupTitle;

  @NonNull
  public final ImageView searchIconContact;

  @NonNull
  public final ImageView searchIconConversation;

  @NonNull
  public final ImageView searchIconGroup;

  /**
   * The viewBlank and viewLine fields are cast only to View by the subclass, so only generic View
   * methods apply to them.
   */
  @NonNull
  public final View viewBlankOne;

  @NonNull
  public final View viewBlankTwo;

  @NonNull
  public final View viewBlankZero;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Parameters follow alphabetical field order, with viewBlankZero after viewBlankTwo and
   * viewLineThree before viewLineTwo. SearchMainActivityBindingImpl casts each bindings slot into
   * this exact position, so reordering or adding a parameter needs the matching change in its
   * constructor call.
   */
  protected SearchMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView cancelButton, RelativeLayout contactLayout, LocalTextView contactTitle,
      RelativeLayout conversationLayout, PageRecycleView conversationRcSearch,
      LocalTextView conversationTitle, EditText edtSearch, RecyclerView friendRcSearch,
      RelativeLayout groupLayout, RecyclerView groupRcSearch, LocalTextView groupTitle,
      ImageView moreContactArrow, RelativeLayout moreContactLayout, LocalTextView moreContactTitle,
      ImageView moreConversationArrow, RelativeLayout moreConversationLayout,
      LocalTextView moreConversationTitle, ImageView moreGroupArrow, RelativeLayout moreGroupLayout,
      LocalTextView moreGroupTitle, ImageView searchIconContact,
      ImageView searchIconConversation, ImageView searchIconGroup, View viewBlankOne,
      View viewBlankTwo, View viewBlankZero, View viewLineOne, View viewLineThree,
      View viewLineTwo) {
    // The subclass passes 0 here, which matches its onFieldChange observing no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contactLayout = contactLayout;
    this.contactTitle = contactTitle;
    this.conversationLayout = conversationLayout;
    this.conversationRcSearch = conversationRcSearch;
    this.conversationTitle = conversationTitle;
    this.edtSearch = edtSearch;
    this.friendRcSearch = friendRcSearch;
    this.groupLayout = groupLayout;
    this.groupRcSearch = groupRcSearch;
    this.groupTitle = groupTitle;
    this.moreContactArrow = moreContactArrow;
    this.moreContactLayout = moreContactLayout;
    this.moreContactTitle = moreContactTitle;
    this.moreConversationArrow = moreConversationArrow;
    this.moreConversationLayout = moreConversationLayout;
    this.moreConversationTitle = moreConversationTitle;
    this.moreGroupArrow = moreGroupArrow;
    this.moreGroupLayout = moreGroupLayout;
    this.moreGroupTitle = moreGroupTitle;
    this.searchIconContact = searchIconContact;
    this.searchIconConversation = searchIconConversation;
    this.searchIconGroup = searchIconGroup;
    this.viewBlankOne = viewBlankOne;
    this.viewBlankTwo = viewBlankTwo;
    this.viewBlankZero = viewBlankZero;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @NonNull
  public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root, so root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<SearchMainActivityBinding>inflateInternal(inflater, R.layout.search_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached.
    return ViewDataBinding.<SearchMainActivityBinding>inflateInternal(inflater, R.layout.search_main_activity, null, false, component);
  }

  public static SearchMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated search_main_activity layout, or the cast to this type
    // fails.
    return (SearchMainActivityBinding)bind(component, view, R.layout.search_main_activity);
  }
}

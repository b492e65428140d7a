/*
 * Binds the views of the layout_faceunity layout to typed fields. These are six control panels,
 * the function check group, the line image and six check boxes, so callers reach them without
 * repeated lookups. A caller either calls inflate, which inflates the layout and hands its root to
 * bind, or calls bind on a tree already inflated. bind looks up each required child by ID in a
 * fixed order and builds the binding only once all fourteen are found. The first missing one
 * aborts with an exception naming that ID. The fields are final and set once in the constructor.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;
import com.faceunity.nama.checkbox.CheckBoxCompat;
import com.faceunity.nama.checkbox.CheckGroup;
import com.faceunity.nama.control.BodyBeautyControlView;
import com.faceunity.nama.control.FaceBeautyShapeControlView;
import com.faceunity.nama.control.FaceBeautySkinControlView;
import com.faceunity.nama.control.FilterControlView;
import com.faceunity.nama.control.MakeupControlView;
import com.faceunity.nama.control.PropControlView;

public final class LayoutFaceunityBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the inflated tree, returned by getRoot. bind casts the passed
   * root to this type, so a root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FaceBeautyShapeControlView controlBeautyShape;

  @NonNull
  public final FaceBeautySkinControlView controlBeautySkin;

  @NonNull
  public final BodyBeautyControlView controlBody;

  @NonNull
  public final FilterControlView controlFilter;

  @NonNull
  public final MakeupControlView controlMakeup;

  @NonNull
  public final PropControlView controlProp;

  @NonNull
  public final CheckGroup groupFunction;

  @NonNull
  public final ImageView line;

  @NonNull
  public final CheckBoxCompat radioBody;

  @NonNull
  public final CheckBoxCompat radioFilter;

  @NonNull
  public final CheckBoxCompat radioMakeup;

  @NonNull
  public final CheckBoxCompat radioShapeBeauty;

  @NonNull
  public final CheckBoxCompat radioSkinBeauty;

  @NonNull
  public final CheckBoxCompat radioSticker;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutFaceunityBinding(@NonNull LinearLayout rootView,
      @NonNull FaceBeautyShapeControlView controlBeautyShape,
      @NonNull FaceBeautySkinControlView controlBeautySkin,
      @NonNull BodyBeautyControlView controlBody, @NonNull FilterControlView controlFilter,
      @NonNull MakeupControlView controlMakeup, @NonNull PropControlView controlProp,
      @NonNull CheckGroup groupFunction, @NonNull ImageView line,
      @NonNull CheckBoxCompat radioBody, @NonNull CheckBoxCompat radioFilter,
      @NonNull CheckBoxCompat radioMakeup, @NonNull CheckBoxCompat radioShapeBeauty,
      @NonNull CheckBoxCompat radioSkinBeauty, @NonNull CheckBoxCompat radioSticker) {
    this.rootView = rootView;
    this.controlBeautyShape = controlBeautyShape;
    this.controlBeautySkin = controlBeautySkin;
    this.controlBody = controlBody;
    this.controlFilter = controlFilter;
    this.controlMakeup = controlMakeup;
    this.controlProp = controlProp;
    this.groupFunction = groupFunction;
    this.line = line;
    this.radioBody = radioBody;
    this.radioFilter = radioFilter;
    this.radioMakeup = radioMakeup;
    this.radioShapeBeauty = radioShapeBeauty;
    this.radioSkinBeauty = radioSkinBeauty;
    this.radioSticker = radioSticker;
  }

  /**
   * Returns the root that was passed to bind; when inflate was called without attaching, the
   * caller must add this view to a container itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters declared on the root are
   * not resolved against any parent.
   */
  @NonNull
  public static LayoutFaceunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent; the parent, when given, still lets the root get
    // matching layout params.
    View root = inflater.inflate(R.layout.layout_faceunity, parent, false);
    // Attaching calls addView on parent, so a true attachToParent needs a non-null parent or a
    // NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceunityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block can name whichever
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, with id still set
    // to the missing view's ID; the code after the block is reached only through such a break.
    missingId: {
      id = R.id.control_beauty_shape;
      // findChildViewById searches below rootView for the ID, and the result is cast to the
      // declared type. A view with the right ID but the wrong class therefore throws a
      // ClassCastException instead of reaching the null check.
      FaceBeautyShapeControlView controlBeautyShape = ViewBindings.findChildViewById(rootView, id);
      if (controlBeautyShape == null) {
        break missingId;
      }

      id = R.id.control_beauty_skin;
      FaceBeautySkinControlView controlBeautySkin = ViewBindings.findChildViewById(rootView, id);
      if (controlBeautySkin == null) {
        break missingId;
      }

      id = R.id.control_body;
      BodyBeautyControlView controlBody = ViewBindings.findChildViewById(rootView, id);
      if (controlBody == null) {
        break missingId;
      }

      id = R.id.control_filter;
      FilterControlView controlFilter = ViewBindings.findChildViewById(rootView, id);
      if (controlFilter == null) {
        break missingId;
      }

      id = R.id.control_makeup;
      MakeupControlView controlMakeup = ViewBindings.findChildViewById(rootView, id);
      if (controlMakeup == null) {
        break missingId;
      }

      id = R.id.control_prop;
      PropControlView controlProp = ViewBindings.findChildViewById(rootView, id);
      if (controlProp == null) {
        break missingId;
      }

      id = R.id.group_function;
      CheckGroup groupFunction = ViewBindings.findChildViewById(rootView, id);
      if (groupFunction == null) {
        break missingId;
      }

      // line is required like the panels and check boxes. If it alone were absent, the first seven
      // lookups succeed, id is left as R.id.line, and the message names that entry.
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radio_body;
      CheckBoxCompat radioBody = ViewBindings.findChildViewById(rootView, id);
      if (radioBody == null) {
        break missingId;
      }

      id = R.id.radio_filter;
      CheckBoxCompat radioFilter = ViewBindings.findChildViewById(rootView, id);
      if (radioFilter == null) {
        break missingId;
      }

      id = R.id.radio_makeup;
      CheckBoxCompat radioMakeup = ViewBindings.findChildViewById(rootView, id);
      if (radioMakeup == null) {
        break missingId;
      }

      id = R.id.radio_shape_beauty;
      CheckBoxCompat radioShapeBeauty = ViewBindings.findChildViewById(rootView, id);
      if (radioShapeBeauty == null) {
        break missingId;
      }

      id = R.id.radio_skin_beauty;
      CheckBoxCompat radioSkinBeauty = ViewBindings.findChildViewById(rootView, id);
      if (radioSkinBeauty == null) {
        break missingId;
      }

      id = R.id.radio_sticker;
      CheckBoxCompat radioSticker = ViewBindings.findChildViewById(rootView, id);
      if (radioSticker == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups passed; the cast assumes the layout's root element
      // is a LinearLayout.
      return new LayoutFaceunityBinding((LinearLayout) rootView, controlBeautyShape,
          controlBeautySkin, controlBody, controlFilter, controlMakeup, controlProp, groupFunction,
          line, radioBody, radioFilter, radioMakeup, radioShapeBeauty, radioSkinBeauty,
          radioSticker);
    }
    // getResourceName turns the failing ID back into its full resource name for the message; an ID
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

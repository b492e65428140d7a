/*
 * Declares the binding type for the sign-up profile layout, holding a typed reference to each
 * identified view plus two bindable variables, a ProxyClick handler and a
 * RegisterProfileEditViewModel. The setters are abstract, so a subclass stores the values and
 * drives rebinding, while the getters here just return the protected fields. Callers obtain
 * instances through the static inflate and bind methods. All of these funnel into ViewDataBinding
 * with the fragment_sign_up_set_profile layout id and either the default or a caller-supplied
 * binding component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesButton;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.login.ProfileSignUpFragment;
import com.android.twines.viewmodel.state.RegisterProfileEditViewModel;
import com.yz.fastimage.FastImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract because the binding logic for the two variables lives in a subclass; code holding this
 * type works only with the view fields and the variable accessors.
 */
public abstract class FragmentSignUpSetProfileBinding extends ViewDataBinding {
    @NonNull
    public final TwinesButton btnNext;
    @NonNull
    public final ConstraintLayout cl1;
    @NonNull
    public final ConstraintLayout cl2;
    @NonNull
    public final ConstraintLayout cl3;
    @NonNull
    public final ConstraintLayout cl4;
    @NonNull
    public final EditText etProfile;
    @NonNull
    public final FastImageView fastImageView2;
    @NonNull
    public final FastImageView fastImageView3;
    @NonNull
    public final FastImageView fastImageView4;
    @NonNull
    public final TagFlowLayout flowGender;
    @NonNull
    public final TagFlowLayout flowLookingFor;
    @NonNull
    public final FastImageView imgEdit;
    @NonNull
    public final ConstraintLayout imgHeader;
    @NonNull
    public final FastImageView ivHeader;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TwinesToolBar toolbar;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvBirthdayTitle;
    @NonNull
    public final TextView tvConstellation;
    @NonNull
    public final TextView tvConstellationTitle;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvLookingFor;
    @NonNull
    public final TextView tvMBTI;
    @NonNull
    public final TextView tvMBTITitle;
    @NonNull
    public final TextView tvNickNameCount;
    @NonNull
    public final TextView tvProfile;
    @NonNull
    public final TextView tvProfileTextLengthLimit;
    @Bindable
    protected ProfileSignUpFragment.ProxyClick mClick;
    @Bindable
    protected RegisterProfileEditViewModel mViewModel;
    /**
     * Only a subclass calls this, passing views it found in the mapped layout; each argument is
     * stored unchanged, so the NonNull promise on the fields rests on that caller.
     * _localFieldCount goes to the superclass as the number of observable fields the subclass will
     * track.
     */
    protected FragmentSignUpSetProfileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TwinesButton btnNext, ConstraintLayout cl1, ConstraintLayout cl2,
        ConstraintLayout cl3, ConstraintLayout cl4, EditText etProfile,
        FastImageView fastImageView2, FastImageView fastImageView3, FastImageView fastImageView4,
        TagFlowLayout flowGender, TagFlowLayout flowLookingFor, FastImageView imgEdit,
        ConstraintLayout imgHeader, FastImageView ivHeader, ConstraintLayout main,
        TextView textView7, TwinesToolBar toolbar, TextView tvBirthday, TextView tvBirthdayTitle,
        TextView tvConstellation, TextView tvConstellationTitle, TextView tvGender,
        TextView tvLookingFor, TextView tvMBTI, TextView tvMBTITitle, TextView tvNickNameCount,
        TextView tvProfile, TextView tvProfileTextLengthLimit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.cl4 = cl4;
        this.etProfile = etProfile;
        this.fastImageView2 = fastImageView2;
        this.fastImageView3 = fastImageView3;
        this.fastImageView4 = fastImageView4;
        this.flowGender = flowGender;
        this.flowLookingFor = flowLookingFor;
        this.imgEdit = imgEdit;
        this.imgHeader = imgHeader;
        this.ivHeader = ivHeader;
        this.main = main;
        this.textView7 = textView7;
        this.toolbar = toolbar;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayTitle = tvBirthdayTitle;
        this.tvConstellation = tvConstellation;
        this.tvConstellationTitle = tvConstellationTitle;
        this.tvGender = tvGender;
        this.tvLookingFor = tvLookingFor;
        this.tvMBTI = tvMBTI;
        this.tvMBTITitle = tvMBTITitle;
        this.tvNickNameCount = tvNickNameCount;
        this.tvProfile = tvProfile;
        this.tvProfileTextLengthLimit = tvProfileTextLengthLimit;
    }
    /**
     * Implemented by the subclass, which stores the handler and schedules a rebind; null is
     * allowed by the annotation.
     */
    public abstract void setClick(@Nullable ProfileSignUpFragment.ProxyClick Click);
    @Nullable
    public ProfileSignUpFragment.ProxyClick getClick() {
        return mClick;
    }
    /**
     * Implemented by the subclass, which stores the view model and schedules a rebind; null is
     * allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable RegisterProfileEditViewModel ViewModel);
    @Nullable
    public RegisterProfileEditViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSignUpSetProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component held by DataBindingUtil, which may be null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpSetProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given this class's own layout id; with
        // attachToRoot false, root only supplies layout parameters and the new view is not added
        // to it.
        return (FragmentSignUpSetProfileBinding)ViewDataBinding.<FragmentSignUpSetProfileBinding>inflateInternal(inflater, R.layout.fragment_sign_up_set_profile, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignUpSetProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the layout is inflated without a container's layout parameters and
        // is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpSetProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSignUpSetProfileBinding)ViewDataBinding.<FragmentSignUpSetProfileBinding>inflateInternal(inflater, R.layout.fragment_sign_up_set_profile, null, false, component);
    }
    @NonNull
    public static FragmentSignUpSetProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpSetProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for this layout id on the given view and casts it to
        // this type.
        return (FragmentSignUpSetProfileBinding)bind(component, view, R.layout.fragment_sign_up_set_profile);
    }
}

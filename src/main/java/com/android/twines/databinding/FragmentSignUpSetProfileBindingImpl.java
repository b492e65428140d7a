/*
 * Connects the sign-up profile layout to a RegisterProfileEditViewModel and a ProxyClick handler.
 * Four string fields of the view model are observed: birthday, MBTI, constellation and nickname.
 * When one changes, one bit is set in mDirtyFlags and requestRebind schedules executeBindings.
 * executeBindings clears the bits and redraws only the views those bits cover. The nickname
 * EditText also writes back through the inverse listener into viewModel.nickName, which sets the
 * nickname bit again and refreshes the counter. Five click listeners carry fixed ids and all route
 * into _internalCallbackOnClick, which calls the matching ProxyClick method.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;
import com.android.twines.viewmodel.state.RegisterProfileEditViewModel;

public class FragmentSignUpSetProfileBindingImpl extends FragmentSignUpSetProfileBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have no binding expression and are found by resource id. Each one is
        // stored at the given slot of the bindings array, which is why slots 18 to 28 appear in
        // the constructor after slots 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.img_header, 19);
        sViewsWithIds.put(R.id.iv_header, 20);
        sViewsWithIds.put(R.id.cl1, 21);
        sViewsWithIds.put(R.id.flowGender, 22);
        sViewsWithIds.put(R.id.fastImageView2, 23);
        sViewsWithIds.put(R.id.flowLookingFor, 24);
        sViewsWithIds.put(R.id.fastImageView3, 25);
        sViewsWithIds.put(R.id.tvMBTITitle, 26);
        sViewsWithIds.put(R.id.fastImageView4, 27);
        sViewsWithIds.put(R.id.tvProfileTextLengthLimit, 28);
    }
    // views
    @NonNull
    private final android.widget.EditText etNickName;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallbackEditBirthday;
    @Nullable
    private final android.view.View.OnClickListener mCallbackEditConstellation;
    @Nullable
    private final android.view.View.OnClickListener mCallbackEditMbti;
    @Nullable
    private final android.view.View.OnClickListener mCallbackNext;
    @Nullable
    private final android.view.View.OnClickListener mCallbackEditAvatar;
    // listeners
    private InverseBindingListener etNickNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in the nickname EditText once executeBindings has registered
        // it through setTextWatcher. It reads the current text and pushes it into
        // viewModel.nickName. If the view model or its nickname field is null, the edit is dropped
        // and nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etNickName);
            // localize variables for thread safety
            // viewModel
            RegisterProfileEditViewModel viewModel = mViewModel;
            // viewModel != null, then viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel.nickName
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelNickName = null;

            viewModelNickNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNickNameJavaLangObjectNull) {


                viewModelNickName = viewModel.getNickName();

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    // Setting the field notifies its observers, which reaches
                    // onChangeViewModelNickName and schedules a rebind that rewrites the counter;
                    // typing "Amy" ends with "3/30" shown.
                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit set of pending updates; the mapping at the end of the class names each bit. It starts at
     * -1, with every bit set, until the constructor's invalidateAll narrows it to the full-refresh
     * bit. Every later read or write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentSignUpSetProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 29 view slots, 0 to 28, in one pass through mapBindings before handing the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpSetProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable fields this binding can track, matching
        // registration slots 0 to 3 used by updateRegistration in executeBindings.
        super(bindingComponent, root, 4
            , (com.android.twines.app.widget.TwinesButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (com.yz.fastimage.FastImageView) bindings[23]
            , (com.yz.fastimage.FastImageView) bindings[25]
            , (com.yz.fastimage.FastImageView) bindings[27]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[22]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[24]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.yz.fastimage.FastImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tag that mapBindings used to locate each view bound by an expression.
        this.btnNext.setTag(null);
        this.cl2.setTag(null);
        this.cl3.setTag(null);
        this.cl4.setTag(null);
        this.etProfile.setTag(null);
        this.imgEdit.setTag(null);
        this.main.setTag(null);
        // The nickname EditText is kept in this class rather than passed to the base class, so the
        // inverse listener and executeBindings reach it through this field.
        this.etNickName = (android.widget.EditText) bindings[3];
        this.etNickName.setTag(null);
        this.textView7.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvBirthdayTitle.setTag(null);
        this.tvConstellation.setTag(null);
        this.tvConstellationTitle.setTag(null);
        this.tvGender.setTag(null);
        this.tvLookingFor.setTag(null);
        this.tvMBTI.setTag(null);
        this.tvNickNameCount.setTag(null);
        this.tvProfile.setTag(null);
        // Links this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallbackEditBirthday = new com.android.twines.generated.callback.OnClickListener(this, 2);
        // Ids 1 to 5 come back as sourceId in _internalCallbackOnClick, so each listener's id and
        // the switch case it lands in must stay in step.
        mCallbackEditConstellation = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallbackEditMbti = new com.android.twines.generated.callback.OnClickListener(this, 4);
        mCallbackNext = new com.android.twines.generated.callback.OnClickListener(this, 5);
        mCallbackEditAvatar = new com.android.twines.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit. Because 0x40 is part of every mask in executeBindings,
        // the first pass binds the listeners, the localized texts and all four fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, even when only the click handler changed and the pass
            // will draw nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 5 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.ProfileSignUpFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.RegisterProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.login.ProfileSignUpFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks only the click bit, and no block in executeBindings reacts to it. Callbacks
            // read mClick at click time, so a new handler takes effect without rewiring any
            // listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.RegisterProfileEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit is in all four field masks, so a new model rereads every field
            // and moves the registrations to the new model's fields. For example, 0x20 & 0x61 is
            // nonzero, so the birthday block runs.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 birthday, 1 MBTI, 2
        // constellation, 3 nickname. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelMbti((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelConstellation((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelNickName((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelBirthday, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends from set. Any other
        // id is ignored; the same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMbti(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelMbti, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConstellation(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelConstellation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under the lock. A change that arrives while
            // views are being updated then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangObjectToStringViewModelBirthday = null;
        java.lang.String viewModelBirthdayGet = null;
        java.lang.String viewModelMbtiGet = null;
        java.lang.String javaLangObjectToStringViewModelMbti = null;
        java.lang.String viewModelNickNameGet = null;
        java.lang.String viewModelConstellationGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelBirthday = null;
        java.lang.String javaLangObjectToStringViewModelConstellation = null;
        java.lang.String nickNameCountText = null;
        int viewModelNickNameLength = 0;
        com.android.twines.ui.fragment.login.ProfileSignUpFragment.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelMbti = null;
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.android.twines.viewmodel.state.RegisterProfileEditViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelConstellation = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelNickName = null;

        // 0x6f covers every bit except the click bit, so a change to the click handler alone skips
        // all field reads.
        if ((dirtyFlags & 0x6fL) != 0) {
                // Each block runs for its own field bit, the view-model bit or the full-refresh
                // bit; 0x61 is 0x40 | 0x20 | 0x1.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.getBirthday();
                    }
                    // Called even when the field is null. The call drops the listener on the
                    // previously registered birthday field, so an old view model no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelBirthday);

                        if (viewModelBirthday != null) {
                            // read viewModel.birthday.get()
                            viewModelBirthdayGet = viewModelBirthday.get();
                        }


                        // read (viewModel.birthday.get())
                        javaLangObjectToStringViewModelBirthday = (viewModelBirthdayGet);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mbti
                        viewModelMbti = viewModel.getMbti();
                    }
                    updateRegistration(1, viewModelMbti);

                        if (viewModelMbti != null) {
                            // read viewModel.mbti.get()
                            viewModelMbtiGet = viewModelMbti.get();
                        }


                        // read (viewModel.mbti.get())
                        javaLangObjectToStringViewModelMbti = (viewModelMbtiGet);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.constellation
                        viewModelConstellation = viewModel.getConstellation();
                    }
                    updateRegistration(2, viewModelConstellation);

                        if (viewModelConstellation != null) {
                            // read viewModel.constellation.get()
                            viewModelConstellationGet = viewModelConstellation.get();
                        }


                        // read (viewModel.constellation.get())
                        javaLangObjectToStringViewModelConstellation = (viewModelConstellationGet);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
                    updateRegistration(3, viewModelNickName);

                        if (viewModelNickName != null) {
                            // read viewModel.nickName.get()
                            viewModelNickNameGet = viewModelNickName.get();
                        }


                        // A null nickname counts as length 0, so the counter reads "0/30", while
                        // "Amy" gives "3/30".
                        if (viewModelNickNameGet != null) {
                            // read viewModel.nickName.get().length()
                            viewModelNickNameLength = viewModelNickNameGet.length();
                        }
                        // read (viewModel.nickName.get().length()) + ("/30")
                        nickNameCountText = viewModelNickNameLength + "/30";
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full refresh. The click listeners, hints, titles and the text watcher
            // are bound here once, and every text is fetched by key through JsonResUtil.
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnNext, this.mCallbackNext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("done"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.cl2, this.mCallbackEditBirthday);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.cl3, this.mCallbackEditConstellation);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.cl4, this.mCallbackEditMbti);
            this.etProfile.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("hint_input"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.imgEdit, this.mCallbackEditAvatar);
            this.etNickName.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("hint_input"));
            // Attaches the inverse listener, so from now on each text change in the nickname field
            // is copied into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("nickname"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthdayTitle, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("sign_up_birthday"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstellationTitle, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("constellation_colon"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("sign_up_gender"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLookingFor, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("sign_up_look_for"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfile, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("sign_up_profile"));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Writes the view model's value back into the same EditText, completing the round trip
            // started by the inverse listener, and refreshes the counter in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, viewModelNickNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickNameCount, nickNameCountText);
        }
        // When there is no view model or no field, the value stays null and the TextView is shown
        // empty.
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvBirthday.setText(javaLangObjectToStringViewModelBirthday);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvConstellation.setText(javaLangObjectToStringViewModelConstellation);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvMBTI.setText(javaLangObjectToStringViewModelMbti);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.android.twines.ui.fragment.login.ProfileSignUpFragment.ProxyClick click = mClick;



        // sourceId is the id each listener was built with in the constructor. mClick is read at
        // the moment of the click, so a null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toEditAvatar();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toEditBirthday();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toEditConstellation();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toEditMBTI();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Id 5 belongs to the listener that executeBindings attaches to btnNext.
                    click.next();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.birthday
        flag 1 (0x2L): viewModel.mbti
        flag 2 (0x4L): viewModel.constellation
        flag 3 (0x8L): viewModel.nickName
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

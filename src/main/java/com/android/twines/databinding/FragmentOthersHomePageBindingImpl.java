/*
 * Binds a profile screen's views to an OthersHomePageViewModel, whose twelve observable string and
 * boolean fields drive texts, the avatar image and the visibility of the friend, remark, block and
 * personal-detail views. Each field change, a new view model or a full invalidate sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, reads only
 * the fields whose bits are set, and writes only the views those fields feed. Within one pass,
 * higher bits in a local copy record which branch of isMyself, isFriend or remark emptiness was
 * taken, so later blocks read a field only when that branch needs it. mDirtyFlags is only read or
 * written inside synchronized(this).
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;
import com.android.twines.viewmodel.state.OthersHomePageViewModel;

/**
 * Holds the one bound variable, the view model, and the slot-14 container the base class does not
 * keep; thirteen observable slots (0–12) watch the model's fields, with isFriend watched through
 * two of them.
 */
@SuppressWarnings("unchecked")
public class FragmentOthersHomePageBindingImpl extends FragmentOthersHomePageBinding {

    /**
     * No included layouts are mapped through this table; the title layout is bound by calling
     * LayoutTitleBinding.bind on the view found in slot 18.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expressions to slots 18–26 of the bindings
     * array; slots 0–17 hold the views that are written by executeBindings or passed to the base
     * class by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id title_layout lands in bindings[18], which the private
        // constructor hands to LayoutTitleBinding.bind.
        sViewsWithIds.put(R.id.title_layout, 18);
        sViewsWithIds.put(R.id.cl_remark, 19);
        sViewsWithIds.put(R.id.fl_black, 20);
        sViewsWithIds.put(R.id.tv_black_content, 21);
        sViewsWithIds.put(R.id.cl_bottom, 22);
        sViewsWithIds.put(R.id.view_not_friend, 23);
        sViewsWithIds.put(R.id.img_no_friend, 24);
        sViewsWithIds.put(R.id.btn_addFriend, 25);
        sViewsWithIds.put(R.id.btn_icon, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;

    /**
     * mapBindings walks the view tree under root and fills an array of 27 entries, one per slot
     * 0–26; a slot whose view is not found stays null.
     */
    public FragmentOthersHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them to the base constructor in the order it
     * expects, with 13 as the number of observable slots, matching cases 0–12 of onFieldChange.
     * The title binding is only created when slot 18 was found, otherwise null is passed.
     */
    private FragmentOthersHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.yz.fastimage.FastImageView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (com.android.twines.app.widget.button.CommonButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (com.yz.fastimage.FastImageView) bindings[12]
            , (com.yz.fastimage.FastImageView) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[24]
            , (com.yz.fastimage.FastImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[18] != null ? LayoutTitleBinding.bind((android.view.View) bindings[18]) : null
            , (com.base.baselib.view.LocalTextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.android.twines.app.widget.groupedControls.BaseView1) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.android.twines.app.widget.groupedControls.BaseView1) bindings[10]
            , (com.android.twines.app.widget.groupedControls.BaseView1) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.android.twines.app.widget.groupedControls.BaseView1) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, leaving
        // each view's tag free.
        this.btnName.setTag(null);
        this.btnSendMessage.setTag(null);
        this.imgBlack.setTag(null);
        this.imgEtitRemark.setTag(null);
        this.imgHeader.setTag(null);
        this.imgStatus.setTag(null);
        this.main.setTag(null);
        // Slot 14 is the only bound view stored in this class; its visibility comes from isMyself
        // and isFriend.
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.tvNickname.setTag(null);
        this.tvNotFriendContent.setTag(null);
        this.tvNotFriendTitle.setTag(null);
        this.tvRemarks.setTag(null);
        this.tvSteadyId.setTag(null);
        this.viewBirthday.setTag(null);
        this.viewBlack.setTag(null);
        this.viewCountry.setTag(null);
        this.viewGender.setTag(null);
        this.viewSign.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4000 instead of OR-ing, which also overwrites the all-ones field
     * initialiser. 0x4000 is in every mask that reads a model field directly, and it is the only
     * bit that writes the fixed labels, so the next pass redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a pass is queued or a change has arrived since
     * executeBindings last cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The view model, id 5, is the only variable; any other id returns false to show the value was
     * ignored. An object of another type passed with id 5 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: id of the viewModel variable
        if (5 == variableId) {
            setViewModel((OthersHomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x2000, which every field mask includes, so the next pass
     * re-reads all fields from the new model; the views only change once executeBindings runs. A
     * null model is allowed and makes every field read as null.
     */
    @Override
    public void setViewModel(@Nullable OthersHomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, and each
     * case sets bit 1 << slot: slot 9 (isBlack) sets 0x200, slot 12 (country) sets 0x1000. Slots 3
     * and 5 both watch the object returned by isFriend, registered from different branches. An
     * unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelSign((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIsFriend((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelIsMyself((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelIsFriend1((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelHeaderImage((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelRemakes((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelStatusName((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelIsBlack((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelUid((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelNickname((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 12 :
                return onChangeViewModelCountry((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an observable field sends when its whole value changes; only then is 0x1
     * set and true returned, which makes the base class schedule a rebind. Any other field id is
     * ignored.
     */
    private boolean onChangeViewModelGender(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as gender, marking 0x2 for slot 1.
     */
    private boolean onChangeViewModelBirthday(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4 for slot 2.
     */
    private boolean onChangeViewModelSign(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8; slot 3 is only registered while isMyself is false and the personal-detail rows
     * need isFriend.
     */
    private boolean onChangeViewModelIsFriend(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, which is part of every mask that derives a visibility from isMyself.
     */
    private boolean onChangeViewModelIsMyself(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsMyself, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20; slot 5 is registered when the send-message button and slot-14 container need
     * isFriend.
     */
    private boolean onChangeViewModelIsFriend1(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40 for slot 6.
     */
    private boolean onChangeViewModelHeaderImage(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelHeaderImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x80; a remark change affects tvRemarks, tvNickname visibility and whether isMyself
     * must be re-read.
     */
    private boolean onChangeViewModelRemakes(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelRemakes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x100 for slot 8.
     */
    private boolean onChangeViewModelStatusName(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelStatusName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x200 for slot 9.
     */
    private boolean onChangeViewModelIsBlack(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsBlack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x400 for slot 10.
     */
    private boolean onChangeViewModelUid(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelUid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x800 for slot 11.
     */
    private boolean onChangeViewModelNickname(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x1000 for slot 12.
     */
    private boolean onChangeViewModelCountry(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving during the pass sets
     * fresh bits and causes another pass instead of being lost. The rest works on the local copy,
     * where bits above 0x4000 are set mid-pass to record branch decisions; those bits never reach
     * mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsMyselfViewVISIBLEViewModelIsFriendViewVISIBLEViewGONE = 0;
        java.lang.String viewModelHeaderImageGet = null;
        int textUtilsIsEmptyViewModelRemakesViewGONEViewVISIBLE = 0;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelGender = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelBirthday = null;
        int viewModelIsMyselfViewGONEViewModelIsFriendViewGONEViewVISIBLE = 0;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelSign = null;
        java.lang.String textUtilsIsEmptyViewModelRemakesViewModelNicknameViewModelRemakes = null;
        java.lang.String viewModelRemakesGet = null;
        java.lang.String viewModelSignGet = null;
        int viewModelIsMyselfViewGONEViewModelIsFriendViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsFriendGet = null;
        java.lang.String jsonResUtilINSTANCEGetStringJavaLangStringSteadyId1JavaLangStringViewModelUid = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsFriend = null;
        int viewModelIsFriendViewVISIBLEViewGONE = 0;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsMyself = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsFriend1 = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelHeaderImage = null;
        int textUtilsIsEmptyViewModelStatusNameViewGONEViewVISIBLE = 0;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelRemakes = null;
        java.lang.String viewModelGenderGet = null;
        java.lang.String jsonResUtilINSTANCEGetStringJavaLangStringSteadyNickNameJavaLangStringViewModelNickname = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelStatusName = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsBlack = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelUid = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelNickname = null;
        java.lang.String viewModelBirthdayGet = null;
        int ViewModelIsFriendViewVISIBLEViewGONE1 = 0;
        java.lang.String viewModelCountryGet = null;
        int viewModelIsMyselfViewGONETextUtilsIsEmptyViewModelRemakesViewGONEViewVISIBLE = 0;
        int viewModelIsFriendViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsMyselfGet = null;
        java.lang.Boolean viewModelIsBlackGet = null;
        java.lang.String viewModelUidGet = null;
        int ViewModelIsMyselfViewGONEViewModelIsFriendViewVISIBLEViewGONE1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyselfGet = false;
        boolean textUtilsIsEmptyViewModelRemakes = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCountry = null;
        java.lang.String viewModelNicknameGet = null;
        java.lang.Boolean ViewModelIsFriendGet1 = null;
        int viewModelIsBlackViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStatusNameGet = null;
        // Read once so the whole pass works against a single model reference, even if setViewModel
        // replaces it meanwhile.
        com.android.twines.viewmodel.state.OthersHomePageViewModel viewModel = mViewModel;

        // 0x7fff covers every source bit from 0x1 to 0x4000, so this group runs only if some
        // field, the model or a full invalidate is pending.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x6001 is gender's bit plus model and invalidate. For example, a gender change gives
            // flags 0x1, and 0x1 & 0x6001 is nonzero, so gender is re-read.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gender()
                    viewModelGender = viewModel.getGender();
                }
                // Points slot 0's listener at the current field object, so a field from a replaced
                // model stops marking this binding; with a null model the listener is dropped.
                updateRegistration(0, viewModelGender);
                // With no model or field the text stays null, and the gender row's right text is
                // set to null.
                if (viewModelGender != null) {
                    // read viewModel.gender().get()
                    viewModelGenderGet = viewModelGender.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.birthday()
                    viewModelBirthday = viewModel.getBirthday();
                }
                updateRegistration(1, viewModelBirthday);
                if (viewModelBirthday != null) {
                    // read viewModel.birthday().get()
                    viewModelBirthdayGet = viewModelBirthday.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sign()
                    viewModelSign = viewModel.getSign();
                }
                updateRegistration(2, viewModelSign);
                if (viewModelSign != null) {
                    // read viewModel.sign().get()
                    viewModelSignGet = viewModelSign.get();
                }
            }
            // 0x60b8 re-reads isMyself when anything derived from it may change: isFriend in
            // either slot (0x8, 0x20), the remark (0x80), isMyself itself (0x10), the model or
            // invalidate.
            if ((dirtyFlags & 0x60b8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMyself()
                    viewModelIsMyself = viewModel.isMyself();
                }
                updateRegistration(4, viewModelIsMyself);
                if (viewModelIsMyself != null) {
                    // read viewModel.isMyself().get()
                    viewModelIsMyselfGet = viewModelIsMyself.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or field counts as
                // another user's profile.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyselfGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMyselfGet);
                // For the personal-detail rows, the own-profile branch needs no isFriend read; the
                // other branch sets 0x8000 and 0x800000000, which the block testing 0x800008000
                // uses to read isFriend through slot 3.
                if ((dirtyFlags & 0x6018L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyselfGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // For the send-message button and slot-14 container, false sets 0x80000 and
                // 0x800000, both inside 0x880000, so isFriend is read through slot 5 below.
                if ((dirtyFlags & 0x6030L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyselfGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Only when isMyself is false is 0x80000000 set, so the remark is checked for
                // tvNickname visibility; on the own profile tvNickname is hidden without that
                // check.
                if ((dirtyFlags & 0x6090L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyselfGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerImage()
                    viewModelHeaderImage = viewModel.getHeaderImage();
                }
                updateRegistration(6, viewModelHeaderImage);
                if (viewModelHeaderImage != null) {
                    // read viewModel.headerImage().get()
                    viewModelHeaderImageGet = viewModelHeaderImage.get();
                }
            }
            // 0x6880 covers remark, nickname, model and invalidate, since tvRemarks shows one or
            // the other.
            if ((dirtyFlags & 0x6880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remakes()
                    viewModelRemakes = viewModel.getRemakes();
                }
                updateRegistration(7, viewModelRemakes);
                if (viewModelRemakes != null) {
                    // read viewModel.remakes().get()
                    viewModelRemakesGet = viewModelRemakes.get();
                }
                // TextUtils.isEmpty is true for null as well as "", so a missing remark counts as
                // empty.
                textUtilsIsEmptyViewModelRemakes = android.text.TextUtils.isEmpty(viewModelRemakesGet);
                if ((dirtyFlags & 0x80000000L) != 0) {
                    if (textUtilsIsEmptyViewModelRemakes) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // An empty remark sets 0x400000, which makes the nickname be read later as the
                // fallback text for tvRemarks.
                if ((dirtyFlags & 0x6880L) != 0) {
                    if (textUtilsIsEmptyViewModelRemakes) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // An empty or null status hides imgStatus; any non-empty text shows it.
            if ((dirtyFlags & 0x6100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusName()
                    viewModelStatusName = viewModel.getStatusName();
                }
                updateRegistration(8, viewModelStatusName);
                if (viewModelStatusName != null) {
                    // read viewModel.statusName().get()
                    viewModelStatusNameGet = viewModelStatusName.get();
                }
                boolean textUtilsIsEmptyViewModelStatusName = android.text.TextUtils.isEmpty(viewModelStatusNameGet);
                if ((dirtyFlags & 0x6100L) != 0) {
                    if (textUtilsIsEmptyViewModelStatusName) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                textUtilsIsEmptyViewModelStatusNameViewGONEViewVISIBLE = textUtilsIsEmptyViewModelStatusName ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // isBlack true shows imgBlack and viewBlack; false or null hides both.
            if ((dirtyFlags & 0x6200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBlack()
                    viewModelIsBlack = viewModel.isBlack();
                }
                updateRegistration(9, viewModelIsBlack);
                if (viewModelIsBlack != null) {
                    // read viewModel.isBlack().get()
                    viewModelIsBlackGet = viewModelIsBlack.get();
                }
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBlackGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBlackGet);
                if ((dirtyFlags & 0x6200L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsBlackGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                viewModelIsBlackViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsBlackGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The ID text is the "steady_id1" string from JsonResUtil, a space, then the uid; for
            // uid "123" it reads label + " 123", and a null uid is concatenated as the text
            // "null".
            if ((dirtyFlags & 0x6400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uid()
                    viewModelUid = viewModel.getUid();
                }
                updateRegistration(10, viewModelUid);
                if (viewModelUid != null) {
                    // read viewModel.uid().get()
                    viewModelUidGet = viewModelUid.get();
                }

                // read @string/steady_id1 + " " + viewModel.uid().get()
                jsonResUtilINSTANCEGetStringJavaLangStringSteadyId1JavaLangStringViewModelUid = com.base.baselib.utils.JsonResUtil.INSTANCE.getString("steady_id1") + " " + viewModelUidGet;
            }
            // Builds tvNickname's text the same way from the "steady_nick_name" string and the
            // nickname; a null nickname also becomes "null".
            if ((dirtyFlags & 0x6800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickname()
                    viewModelNickname = viewModel.getNickname();
                }
                updateRegistration(11, viewModelNickname);
                if (viewModelNickname != null) {
                    // read viewModel.nickname().get()
                    viewModelNicknameGet = viewModelNickname.get();
                }

                // read @string/steady_nick_name + " " + viewModel.nickname().get()
                jsonResUtilINSTANCEGetStringJavaLangStringSteadyNickNameJavaLangStringViewModelNickname = com.base.baselib.utils.JsonResUtil.INSTANCE.getString("steady_nick_name") + " " + viewModelNicknameGet;
            }
            // 0x7000 is country's bit 0x1000 plus model 0x2000 and invalidate 0x4000.
            if ((dirtyFlags & 0x7000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.country()
                    viewModelCountry = viewModel.getCountry();
                }
                updateRegistration(12, viewModelCountry);
                if (viewModelCountry != null) {
                    // read viewModel.country().get()
                    viewModelCountryGet = viewModelCountry.get();
                }
            }
        }
        // Outside the first group because its bits were set there: it runs only when isMyself was
        // false during a 0x6018 update. A friend gives VISIBLE, not a friend or null gives GONE.
        if ((dirtyFlags & 0x800008000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isFriend()
                viewModelIsFriend = viewModel.isFriend();
            }
            updateRegistration(3, viewModelIsFriend);
            if (viewModelIsFriend != null) {
                // read viewModel.isFriend().get()
                viewModelIsFriendGet = viewModelIsFriend.get();
            }
            boolean AndroidxDatabindingViewDataBindingSafeUnboxViewModelIsFriendGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFriendGet);
            if ((dirtyFlags & 0x800008000L) != 0) {
                if (AndroidxDatabindingViewDataBindingSafeUnboxViewModelIsFriendGet1) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            ViewModelIsFriendViewVISIBLEViewGONE1 = AndroidxDatabindingViewDataBindingSafeUnboxViewModelIsFriendGet1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs when isMyself was false during a 0x6030 update and reads isFriend through slot 5.
        // Bit 0x800000 asks for VISIBLE-if-friend (send-message button) and 0x80000 for
        // GONE-if-friend (slot-14 container).
        if ((dirtyFlags & 0x880000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isFriend()
                ViewModelIsFriend1 = viewModel.isFriend();
            }
            updateRegistration(5, ViewModelIsFriend1);
            if (ViewModelIsFriend1 != null) {
                // read viewModel.isFriend().get()
                ViewModelIsFriendGet1 = ViewModelIsFriend1.get();
            }
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFriendGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsFriendGet1);
            if ((dirtyFlags & 0x800000L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFriendGet) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFriendGet) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                viewModelIsFriendViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsFriendGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                viewModelIsFriendViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsFriendGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Runs when isMyself was false during a 0x6090 update; it reads the remark again and maps
        // an empty remark to GONE and any text to VISIBLE for tvNickname.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.remakes()
                viewModelRemakes = viewModel.getRemakes();
            }
            updateRegistration(7, viewModelRemakes);
            if (viewModelRemakes != null) {
                // read viewModel.remakes().get()
                viewModelRemakesGet = viewModelRemakes.get();
            }
            textUtilsIsEmptyViewModelRemakes = android.text.TextUtils.isEmpty(viewModelRemakesGet);
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (textUtilsIsEmptyViewModelRemakes) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6880L) != 0) {
                if (textUtilsIsEmptyViewModelRemakes) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            textUtilsIsEmptyViewModelRemakesViewGONEViewVISIBLE = textUtilsIsEmptyViewModelRemakes ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The birthday, country, gender and sign rows are VISIBLE on one's own profile and
        // otherwise follow isFriend; the edit-remark icon is GONE on one's own profile and
        // otherwise follows isFriend. For example, isMyself false and isFriend true shows all of
        // them, and isFriend false hides all of them.
        if ((dirtyFlags & 0x6018L) != 0) {
            viewModelIsMyselfViewVISIBLEViewModelIsFriendViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyselfGet ? android.view.View.VISIBLE : ViewModelIsFriendViewVISIBLEViewGONE1;
            ViewModelIsMyselfViewGONEViewModelIsFriendViewVISIBLEViewGONE1 = androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyselfGet ? android.view.View.GONE : ViewModelIsFriendViewVISIBLEViewGONE1;
        }
        // Slot-14 container: GONE on one's own profile, else VISIBLE only for a non-friend.
        // Send-message button: GONE on one's own profile, else VISIBLE only for a friend.
        if ((dirtyFlags & 0x6030L) != 0) {
            viewModelIsMyselfViewGONEViewModelIsFriendViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyselfGet ? android.view.View.GONE : viewModelIsFriendViewGONEViewVISIBLE;
            viewModelIsMyselfViewGONEViewModelIsFriendViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyselfGet ? android.view.View.GONE : viewModelIsFriendViewVISIBLEViewGONE;
        }
        // tvNickname is GONE on one's own profile or when the remark is empty; another user's
        // profile with remark text shows it under the remark.
        if ((dirtyFlags & 0x6090L) != 0) {
            viewModelIsMyselfViewGONETextUtilsIsEmptyViewModelRemakesViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsMyselfGet ? android.view.View.GONE : textUtilsIsEmptyViewModelRemakesViewGONEViewVISIBLE;
        }
        // The nickname is read here too because the first group only reads it on 0x800, model or
        // invalidate; a remark cleared alone gives flags 0x80, yet tvRemarks still needs the
        // nickname.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                // read viewModel.nickname()
                viewModelNickname = viewModel.getNickname();
            }
            updateRegistration(11, viewModelNickname);
            if (viewModelNickname != null) {
                // read viewModel.nickname().get()
                viewModelNicknameGet = viewModelNickname.get();
            }
        }
        // For example, remark "Bob" and nickname "Robert" show "Bob"; remark "" or null shows
        // "Robert".
        if ((dirtyFlags & 0x6880L) != 0) {
            // show the nickname when no remark is set
            textUtilsIsEmptyViewModelRemakesViewModelNicknameViewModelRemakes = textUtilsIsEmptyViewModelRemakes ? viewModelNicknameGet : viewModelRemakesGet;
        }
        // The fixed labels are looked up by key through JsonResUtil only on a full invalidate, so
        // later field changes leave them as they are. The sign row's label goes through
        // CustomBindAdapter.databindLeftText, while the other rows call setLeftText directly.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnName, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("steady_add_friend"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSendMessage, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("send_a_message"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotFriendContent, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("not_friend_description"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotFriendTitle, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("personal_information"));
            this.viewBirthday.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("birthday"));
            this.viewCountry.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("country"));
            this.viewGender.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("gender"));
            com.android.twines.data.bindadapter.CustomBindAdapter.databindLeftText(this.viewSign, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("sign"));
        }
        // Values come from the 0x6030 derivations, so the button and the container are never both
        // VISIBLE.
        if ((dirtyFlags & 0x6030L) != 0) {
            this.btnSendMessage.setVisibility(viewModelIsMyselfViewGONEViewModelIsFriendViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewModelIsMyselfViewGONEViewModelIsFriendViewGONEViewVISIBLE);
        }
        // Both views share one value, so the block icon and the block view show and hide together.
        if ((dirtyFlags & 0x6200L) != 0) {
            this.imgBlack.setVisibility(viewModelIsBlackViewVISIBLEViewGONE);
            this.viewBlack.setVisibility(viewModelIsBlackViewVISIBLEViewGONE);
        }
        // The edit-remark icon and the four personal-detail rows are written together because all
        // of them derive from isMyself and isFriend under 0x6018.
        if ((dirtyFlags & 0x6018L) != 0) {
            this.imgEtitRemark.setVisibility(ViewModelIsMyselfViewGONEViewModelIsFriendViewVISIBLEViewGONE1);
            this.viewBirthday.setVisibility(viewModelIsMyselfViewVISIBLEViewModelIsFriendViewVISIBLEViewGONE);
            this.viewCountry.setVisibility(viewModelIsMyselfViewVISIBLEViewModelIsFriendViewVISIBLEViewGONE);
            this.viewGender.setVisibility(viewModelIsMyselfViewVISIBLEViewModelIsFriendViewVISIBLEViewGONE);
            this.viewSign.setVisibility(viewModelIsMyselfViewVISIBLEViewModelIsFriendViewVISIBLEViewGONE);
        }
        // The header URL, or null when the model or field is missing, goes to
        // CustomBindAdapter.databindImageHeaderUrl.
        if ((dirtyFlags & 0x6040L) != 0) {
            com.android.twines.data.bindadapter.CustomBindAdapter.databindImageHeaderUrl(this.imgHeader, viewModelHeaderImageGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.imgStatus.setVisibility(textUtilsIsEmptyViewModelStatusNameViewGONEViewVISIBLE);
        }
        // The text is set even while the 0x6090 block keeps tvNickname hidden, so it is current
        // once the view shows.
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, jsonResUtilINSTANCEGetStringJavaLangStringSteadyNickNameJavaLangStringViewModelNickname);
        }
        if ((dirtyFlags & 0x6090L) != 0) {
            this.tvNickname.setVisibility(viewModelIsMyselfViewGONETextUtilsIsEmptyViewModelRemakesViewGONEViewVISIBLE);
        }
        // Runs on remark, nickname, model or invalidate changes, so the fallback text tracks
        // either source.
        if ((dirtyFlags & 0x6880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarks, textUtilsIsEmptyViewModelRemakesViewModelNicknameViewModelRemakes);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSteadyId, jsonResUtilINSTANCEGetStringJavaLangStringSteadyId1JavaLangStringViewModelUid);
        }
        // Each detail row's right-hand value updates only on its own field bit, a new model or a
        // full invalidate.
        if ((dirtyFlags & 0x6002L) != 0) {
            this.viewBirthday.setRightText(viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.viewCountry.setRightText(viewModelCountryGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.viewGender.setRightText(viewModelGenderGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.viewSign.setRightText(viewModelSignGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a call screen layout to a VoiceTelephoneViewModel and a VoiceTelephoneActivity.ProxyClick:
 * it caches the layout's views, shows or hides call controls from six observable view-model
 * values, fills fixed labels and image names, and routes taps to the click proxy. Observable
 * changes and setters only set bits in two dirty-flag words and request a rebind. executeBindings
 * then snapshots and clears those words, evaluates only the expressions whose inputs changed, and
 * writes the results to the views. Each tap reaches _internalCallbackOnClick with a source id,
 * which picks the ProxyClick method using the proxy held at tap time.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.android.twines.app.widget.floatActionLayout.FloatActionLayout;
import com.android.twines.data.bindadapter.CustomBindAdapter;
import com.android.twines.data.model.bean.resp.GetUserBalanceResp;
import com.android.twines.data.model.enums.CallStatusType;
import com.android.twines.generated.callback.OnClickListener;
import com.android.twines.ui.activity.VoiceTelephoneActivity;
import com.android.twines.viewmodel.state.VoiceTelephoneViewModel;
import com.base.baselib.utils.JsonResUtil;
import com.yz.fastimage.FastImageView;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;
import me.hgj.jetpackmvvm.callback.databind.IntObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Implements OnClickListener.Listener so every tap listener built in the constructor calls back
 * into _internalCallbackOnClick on this instance. The view fields it fills, such as
 * bigVideoViewContainer and llGift, and the mClick and mViewModel variables are inherited from
 * FragmentVoiceTelephoneBinding rather than declared here.
 */
public class FragmentVoiceTelephoneBindingImpl extends FragmentVoiceTelephoneBinding implements OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts; it is passed straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 34 to 66 of the
     * bindings array, so mapBindings can place them by id; slots 0 to 33 hold the views with
     * binding expressions, which mapBindings finds by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must stay in step with the casts in the private constructor; for
        // example R.id.btn_answer goes to slot 65, which the constructor passes on as a
        // FastImageView, so a type change in the layout must be mirrored there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_small_header, 34);
        sViewsWithIds.put(R.id.iv_small_header, 35);
        sViewsWithIds.put(R.id.ll_amount, 36);
        sViewsWithIds.put(R.id.tv_amount, 37);
        sViewsWithIds.put(R.id.tv_duration_countdown, 38);
        sViewsWithIds.put(R.id.ll_per_min_consume, 39);
        sViewsWithIds.put(R.id.tv_per_min_consume, 40);
        sViewsWithIds.put(R.id.btn_close, 41);
        sViewsWithIds.put(R.id.img_header, 42);
        sViewsWithIds.put(R.id.cl_nickname, 43);
        sViewsWithIds.put(R.id.tv_remarks, 44);
        sViewsWithIds.put(R.id.id_label_view, 45);
        sViewsWithIds.put(R.id.cl_function, 46);
        sViewsWithIds.put(R.id.guideline_20_top, 47);
        sViewsWithIds.put(R.id.guideline_80_top, 48);
        sViewsWithIds.put(R.id.btn_change_sound, 49);
        sViewsWithIds.put(R.id.btn_effects, 50);
        sViewsWithIds.put(R.id.btn_speaker_top, 51);
        sViewsWithIds.put(R.id.btn_mute_top, 52);
        sViewsWithIds.put(R.id.btn_gift, 53);
        sViewsWithIds.put(R.id.cl1, 54);
        sViewsWithIds.put(R.id.guideline_20_bottom, 55);
        sViewsWithIds.put(R.id.guideline_80_bottom, 56);
        sViewsWithIds.put(R.id.btn_speaker, 57);
        sViewsWithIds.put(R.id.btn_hang_up, 58);
        sViewsWithIds.put(R.id.btn_mute, 59);
        sViewsWithIds.put(R.id.cl_bottom, 60);
        sViewsWithIds.put(R.id.cl2, 61);
        sViewsWithIds.put(R.id.ll4, 62);
        sViewsWithIds.put(R.id.btn_hang_up2, 63);
        sViewsWithIds.put(R.id.ll5, 64);
        sViewsWithIds.put(R.id.btn_answer, 65);
        sViewsWithIds.put(R.id.iv_count_down, 66);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Expression views without an id are kept in private fields whose number is their slot in the
     * bindings array; mboundView12, mboundView5 and mboundView7 receive image names chosen by
     * isInviter.
     */
    @NonNull
    private final FastImageView mboundView12;
    @NonNull
    private final TextView mboundView13;
    /**
     * mboundView13 through mboundView33 are the text views that receive fixed labels from
     * JsonResUtil in the one-time block of executeBindings.
     */
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final TextView mboundView32;
    @NonNull
    private final TextView mboundView33;
    @NonNull
    private final FastImageView mboundView5;
    @NonNull
    private final FastImageView mboundView7;
    // variables
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Twelve tap listeners, one per tappable view. Each OnClickListener carries a source id set in
     * the constructor, and the number in the field name is not that id; for example mCallback13
     * carries 7 and routes to clickEffects.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Dirty bits for direct inputs: 0x1 callStatus, 0x2 cleanScreen, 0x4 businessID, 0x8
     * isInviter, 0x10 enableCamera, 0x20 the balance LiveData, 0x40 the click proxy, 0x80 the view
     * model and 0x100 a full rebind. The higher bits are only set on a local copy inside
     * executeBindings to record which side of a conditional was taken. It starts at -1, but the
     * constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second word for branch bits that do not fit in mDirtyFlags; invalidateAll and
     * executeBindings both reset it to zero, and its bits are only set on the local copy during
     * one executeBindings pass.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Entry point for binding an inflated root: mapBindings walks the view tree and fills a
     * 67-slot array, indexes 0 to 66, using the binding tags and the sViewsWithIds table, then
     * hands the array to the private constructor.
     */
    public FragmentVoiceTelephoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled bindings array; every cast below assumes the slot holds a view of that
     * exact type, so moving a view to another slot or changing its class in the layout breaks
     * construction with a ClassCastException.
     */
    private FragmentVoiceTelephoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding can register, matching local ids 0 to 5
        // used by updateRegistration and onFieldChange. The remaining arguments pass each view
        // slot to the superclass fields, so their order must match the superclass constructor's
        // parameters one for one.
        super(bindingComponent, root, 6
                , (FrameLayout) bindings[2]
                , (FastImageView) bindings[65]
                , (FastImageView) bindings[14]
                , (FastImageView) bindings[49]
                , (FastImageView) bindings[41]
                , (FastImageView) bindings[50]
                , (FastImageView) bindings[53]
                , (FastImageView) bindings[58]
                , (FastImageView) bindings[63]
                , (FastImageView) bindings[59]
                , (FastImageView) bindings[52]
                , (TextView) bindings[8]
                , (FastImageView) bindings[57]
                , (FastImageView) bindings[51]
                , (FastImageView) bindings[15]
                , (ConstraintLayout) bindings[54]
                , (ConstraintLayout) bindings[61]
                , (ConstraintLayout) bindings[60]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[46]
                , (ConstraintLayout) bindings[43]
                , (ConstraintLayout) bindings[4]
                , (FrameLayout) bindings[34]
                , (FrameLayout) bindings[1]
                , (Guideline) bindings[55]
                , (Guideline) bindings[47]
                , (Guideline) bindings[56]
                , (Guideline) bindings[48]
                , (TwinesIdLabelView) bindings[45]
                , (FastImageView) bindings[42]
                , (FastImageView) bindings[66]
                , (FastImageView) bindings[35]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[62]
                , (LinearLayout) bindings[64]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[21]
                , (FloatActionLayout) bindings[3]
                , (TextView) bindings[37]
                , (TextView) bindings[10]
                , (TextView) bindings[38]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[40]
                , (TextView) bindings[44]
                , (TextView) bindings[16]
        );
        // Clears the tag mapBindings used to locate each expression view; the views found by id
        // through sViewsWithIds are left alone.
        this.bigVideoViewContainer.setTag(null);
        this.btnCameraClose.setTag(null);
        this.btnRecharge.setTag(null);
        this.btnSwitch.setTag(null);
        this.clDurationCountdown.setTag(null);
        this.clRecharge.setTag(null);
        this.flVideoContainer.setTag(null);
        this.ll2.setTag(null);
        this.llChangeSound.setTag(null);
        this.llEffects.setTag(null);
        this.llGift.setTag(null);
        this.llMute.setTag(null);
        this.llMuteTop.setTag(null);
        this.llSpeakerBottom.setTag(null);
        this.llSpeakerTop.setTag(null);
        // Slot 0 is the root ConstraintLayout of the layout; it is kept in a private field of this
        // class and has its binding tag cleared like the other expression views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (FastImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView5 = (FastImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (FastImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.smallVideoViewContainer.setTag(null);
        this.tvDurationAlert.setTag(null);
        this.tvFreeDurationAlert.setTag(null);
        this.tvLeftover.setTag(null);
        this.tvTime.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later;
        // this runs before the listeners are created and before the first invalidateAll.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 6);
        // Source ids map to handlers in _internalCallbackOnClick: 1 clean screen, 2 swap video
        // views, 3 recharge, 4 close camera, 5 switch camera, 6 change sound, 7 effects, 8 and 11
        // speaker, 9 and 12 mute, 10 gift. The two pairs mean the top and bottom speaker buttons
        // call the same ProxyClick method, and so do the two mute buttons.
        mCallback13 = new OnClickListener(this, 7);
        mCallback9 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 10);
        mCallback7 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 11);
        mCallback10 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 8);
        mCallback8 = new OnClickListener(this, 12);
        mCallback4 = new OnClickListener(this, 9);
        // Schedules the first bind with every expression dirty; the listeners must already be
        // assigned here, because the one-time 0x100 block in executeBindings attaches them to the
        // views and would otherwise attach nulls.
        invalidateAll();
    }

    /**
     * Sets only 0x100, yet forces a full re-evaluation: every mask that executeBindings tests on
     * direct inputs includes 0x100, so each expression and the one-time label and listener block
     * run on the next pass. mDirtyFlags_1 is cleared because its bits are recomputed during that
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
            mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit in either word is set, that is between a change or invalidateAll
     * and the next executeBindings, which clears both words under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 sets the click proxy and 5 the view model, casting the object,
     * so a value of the wrong type throws ClassCastException. Any other id is ignored and reported
     * by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((VoiceTelephoneActivity.ProxyClick) variable);
        } else if (5 == variableId) {
            setViewModel((VoiceTelephoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the proxy and sets bit 0x40. No view expression tests 0x40, because every tap handler
     * reads mClick at the moment of the tap, so a new proxy takes effect on the next tap without
     * any view being rewritten.
     */
    @Override
    public void setClick(@Nullable VoiceTelephoneActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Stores the view model and sets 0x80, which every input mask includes, so the next pass
     * re-reads all six observables from the new model and re-registers them under ids 0 to 5,
     * replacing the listeners on the old model's fields. A null model makes every observable read
     * null, which unboxes to false or 0.
     */
    @Override
    public void setViewModel(@Nullable VoiceTelephoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the id it was registered under
     * in executeBindings: 0 callStatus, 1 cleanScreen, 2 businessID, 3 isInviter, 4 enableCamera,
     * 5 the balance LiveData. A true return tells the base class to schedule a rebind; unknown ids
     * return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCallStatus((IntObservableField) object, fieldId);
            case 1:
                return onChangeViewModelCleanScreen((BooleanObservableField) object, fieldId);
            case 2:
                return onChangeViewModelBusinessID((StringObservableField) object, fieldId);
            case 3:
                return onChangeViewModelIsInviter((BooleanObservableField) object, fieldId);
            case 4:
                return onChangeViewModelEnableCamera((BooleanObservableField) object, fieldId);
            case 5:
                return onChangeViewModelGetUserBalanceResp((MutableLiveData<GetUserBalanceResp>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the field's whole value, sets 0x2. cleanScreen drives every
     * visibility except the two video containers and btnRecharge.
     */
    private boolean onChangeViewModelCleanScreen(BooleanObservableField ViewModelCleanScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10; enableCamera only matters for btnSwitch, through mask 0x196.
     */
    private boolean onChangeViewModelEnableCamera(BooleanObservableField ViewModelEnableCamera, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x1; callStatus is compared with the CALLING type for llGift and for the change-sound,
     * effects, mute and speaker rows.
     */
    private boolean onChangeViewModelCallStatus(IntObservableField ViewModelCallStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4; businessID decides the video containers, btnCameraClose, btnSwitch and the
     * effects, mute and speaker rows through exact string matches.
     */
    private boolean onChangeViewModelBusinessID(StringObservableField ViewModelBusinessID, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8; isInviter picks btnRecharge's visibility, the image names and the tvLeftover text,
     * and also feeds btnCameraClose, llChangeSound and the rows under mask 0x18f.
     */
    private boolean onChangeViewModelIsInviter(BooleanObservableField ViewModelIsInviter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20 when the LiveData emits; the response itself is only checked for null here, to
     * decide the countdown and recharge panels. LiveData updates are delivered only while the
     * binding has a lifecycle owner.
     */
    private boolean onChangeViewModelGetUserBalanceResp(MutableLiveData<GetUserBalanceResp> ViewModelGetUserBalanceResp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind request and writes only the views whose masks intersect the dirty bits.
     * Conditionals are evaluated lazily: when a branch is chosen a high bit records it, and a
     * later block reads further inputs only when that bit says they can change the result, so the
     * code proceeds in stages that must keep their order.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copies and clears both words under the lock, so a change arriving while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Intermediate values start at false, null or 0 and are filled in only when the bits
        // guarding them are set; an int of 0 here equals View.VISIBLE and 8 equals View.GONE.
        int viewModelBusinessIDEqualsMessageBusinessIDVideoCallViewVISIBLEViewGONE = 0;
        boolean viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVoiceCallBooleanFalse = false;
        IntObservableField viewModelCallStatus = null;
        boolean viewModelCleanScreenBooleanFalse = false;
        BooleanObservableField viewModelCleanScreen = null;
        Boolean viewModelEnableCameraGet = null;
        StringObservableField viewModelBusinessID = null;
        Boolean viewModelCleanScreenGet = null;
        GetUserBalanceResp viewModelGetUserBalanceRespGetValue = null;
        boolean viewModelShowRechargeDialog = false;
        String viewModelIsInviterJavaLangStringCallRechargeBgPngJavaLangStringCallRechargeBgCoinPng = null;
        boolean viewModelCallStatusCallStatusTypeCALLINGType = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableCameraGet = false;
        int viewModelCleanScreenBooleanFalseViewModelGetUserBalanceRespJavaLangObjectNullBooleanFalseViewModelShowRechargeDialogBooleanFalseViewVISIBLEViewGONE = 0;
        int viewModelCleanScreenBooleanFalseViewModelEnableCameraBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelEnableCameraBooleanFalseViewVISIBLEViewGONE = 0;
        int viewModelCleanScreenBooleanFalseViewModelGetUserBalanceRespJavaLangObjectNullBooleanFalseViewVISIBLEViewGONE = 0;
        boolean viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalse = false;
        int viewModelCleanScreenBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelBusinessIDEqualsMessageBusinessIDVideoCallViewModelIsInviterBooleanFalseBooleanFalseViewVISIBLEViewGONE = 0;
        String viewModelIsInviterJavaLangStringMatchDiamondPngJavaLangStringMatchGoldPng = null;
        String viewModelBusinessIDGet = null;
        boolean viewModelBusinessIDEqualsMessageBusinessIDVideoCall = false;
        boolean viewModelCleanScreenBooleanFalseViewModelEnableCameraBooleanFalse = false;
        BooleanObservableField viewModelIsInviter = null;
        BooleanObservableField viewModelEnableCamera = null;
        boolean viewModelBusinessIDEqualsMessageBusinessIDVoiceCall = false;
        boolean viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVoiceCallBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanFalse = false;
        boolean viewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelIsInviter = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviterGet = false;
        int viewModelCleanScreenBooleanFalseViewVISIBLEViewGONE = 0;
        int viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVoiceCallBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanFalseViewModelIsInviterBooleanFalseViewVISIBLEViewGONE = 0;
        int viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelIsInviterBooleanFalseViewVISIBLEViewGONE = 0;
        Boolean viewModelIsInviterGet = null;
        Integer viewModelCallStatusGet = null;
        int viewModelIsInviterViewVISIBLEViewGONE = 0;
        int callStatusTypeCALLINGType = 0;
        MutableLiveData<GetUserBalanceResp> viewModelGetUserBalanceResp = null;
        boolean viewModelBusinessIDEqualsMessageBusinessIDVideoCallViewModelIsInviterBooleanFalse = false;
        int viewModelCleanScreenBooleanTrueViewModelCallStatusCallStatusTypeCALLINGTypeViewGONEViewVISIBLE = 0;
        int viewModelCleanScreenBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelIsInviterBooleanFalseViewVISIBLEViewGONE = 0;
        boolean viewModelCleanScreenBooleanFalseViewModelEnableCameraBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalse = false;
        boolean viewModelCallStatusCallStatusTypeCALLINGType1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCleanScreenGet = false;
        boolean viewModelGetUserBalanceRespJavaLangObjectNull = false;
        int viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelIsInviterBooleanFalseViewVISIBLEViewGONE = 0;
        String viewModelIsInviterJsonResUtilINSTANCEGetStringJavaLangStringLeftoverJsonResUtilINSTANCEGetStringJavaLangStringCallReceived = null;
        boolean viewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelBusinessIDEqualsMessageBusinessIDVideoCallViewModelIsInviterBooleanFalse = false;
        boolean viewModelCleanScreenBooleanFalseViewModelGetUserBalanceRespJavaLangObjectNullBooleanFalse = false;
        // Read once into a local so a concurrent setViewModel cannot swap the model halfway
        // through the pass; every null check below uses this copy.
        VoiceTelephoneViewModel viewModel = mViewModel;

        // 0x1bf is every input bit except the click proxy's 0x40, so cleanScreen is read on any
        // data change; it is the first condition of most visibility expressions.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if (viewModel != null) {
                // read viewModel.cleanScreen
                viewModelCleanScreen = viewModel.getCleanScreen();
            }
            // Registers a listener on the cleanScreen field under local id 1, replacing any field
            // previously registered there; a null field removes the listener. Its changes then
            // arrive in onFieldChange case 1.
            updateRegistration(1, viewModelCleanScreen);

            if (viewModelCleanScreen != null) {
                // read viewModel.cleanScreen.get()
                viewModelCleanScreenGet = viewModelCleanScreen.get();
            }
            // read safeUnbox(viewModel.cleanScreen.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelCleanScreenGet = ViewDataBinding.safeUnbox(viewModelCleanScreenGet);
            // For llGift under mask 0x183: cleanScreen true records 0x1000000000000, while false
            // records 0x800000000000, the only case where callStatus must be read and compared
            // with CALLING.
            if ((dirtyFlags & 0x183L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelCleanScreenGet) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            // read !safeUnbox(viewModel.cleanScreen.get())
            viewModelCleanScreenBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelCleanScreenGet;
            // When the screen is not clean, records 0x1000 to request the voice-call business id
            // check, 0x4000 to compare callStatus with CALLING for the mute and speaker rows, and
            // 0x4000000 to request the video-call business id check.
            if ((dirtyFlags & 0x18fL) != 0) {
                if (viewModelCleanScreenBooleanFalse) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            // For btnSwitch: only a non-clean screen records 0x400000000, which makes the later
            // enableCamera read run.
            if ((dirtyFlags & 0x196L) != 0) {
                if (viewModelCleanScreenBooleanFalse) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModelCleanScreenBooleanFalse) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            // For the countdown and recharge panels: only a non-clean screen sets bit 0x40 of the
            // second word, which triggers reading the balance LiveData.
            if ((dirtyFlags & 0x1a2L) != 0) {
                if (viewModelCleanScreenBooleanFalse) {
                    dirtyFlags_1 |= 0x40L;
                } else {
                    dirtyFlags_1 |= 0x20L;
                }
            }
            // For llChangeSound: a non-clean screen sets bit 0x100 of the second word, which later
            // forces reading callStatus and testing it for equality with CALLING.
            if ((dirtyFlags & 0x18bL) != 0) {
                if (viewModelCleanScreenBooleanFalse) {
                    dirtyFlags_1 |= 0x100L;
                } else {
                    dirtyFlags_1 |= 0x80L;
                }
            }
            // VISIBLE while the screen is not clean, GONE otherwise; used for ll2 and tvTime. With
            // a null view model or null field the value unboxes to false, so these views show.
            if ((dirtyFlags & 0x182L) != 0) {
                // read !safeUnbox(viewModel.cleanScreen.get()) ? (int) 0 : (int) 8
                viewModelCleanScreenBooleanFalseViewVISIBLEViewGONE = viewModelCleanScreenBooleanFalse ? 0 : 8;
            }
            // Reads businessID when it or a whole-model change is dirty (0x184). Later blocks read
            // the same field again when a branch bit asks for it, so the registration under id 2
            // is repeated with the same object.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.businessID
                    viewModelBusinessID = viewModel.getBusinessID();
                }
                updateRegistration(2, viewModelBusinessID);

                if (viewModelBusinessID != null) {
                    // read viewModel.businessID.get()
                    viewModelBusinessIDGet = viewModelBusinessID.get();
                }
                // A null businessID leaves the match false, hiding the video containers; the
                // comparison is exact and case-sensitive, so "Message_videocall" does not match.
                if (viewModelBusinessIDGet != null) {
                    // read (viewModel.businessID.get()).equals("message_videocall")
                    viewModelBusinessIDEqualsMessageBusinessIDVideoCall = viewModelBusinessIDGet.equals("message_videocall");
                }
                // Records which side of the video-call match was taken; the same two-way update
                // recurs wherever businessID is re-read in this pass.
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelBusinessIDEqualsMessageBusinessIDVideoCall) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags_1 & 0x8L) != 0) {
                    if (viewModelBusinessIDEqualsMessageBusinessIDVideoCall) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                // Drives bigVideoViewContainer and flVideoContainer: VISIBLE only when businessID
                // equals "message_videocall", whatever cleanScreen is.
                viewModelBusinessIDEqualsMessageBusinessIDVideoCallViewVISIBLEViewGONE = viewModelBusinessIDEqualsMessageBusinessIDVideoCall ? 0 : 8;
            }
            // Reads isInviter for the views that depend on it alone (mask 0x188); a null field or
            // value counts as false, i.e. the non-inviter side.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isInviter
                    viewModelIsInviter = viewModel.isInviter();
                }
                updateRegistration(3, viewModelIsInviter);

                if (viewModelIsInviter != null) {
                    // read viewModel.isInviter.get()
                    viewModelIsInviterGet = viewModelIsInviter.get();
                }
                // read safeUnbox(viewModel.isInviter.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviterGet = ViewDataBinding.safeUnbox(viewModelIsInviterGet);
                // Records the inviter branch for conditionals that depend on it; the same four-bit
                // update is repeated wherever isInviter is re-read later in the pass.
                if ((dirtyFlags & 0x188L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviterGet) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags_1 |= 0x1L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // The inviter gets "call_recharge_bg.png" and the other side
                // "call_recharge_bg_coin.png"; the name is handed to mboundView5.
                viewModelIsInviterJavaLangStringCallRechargeBgPngJavaLangStringCallRechargeBgCoinPng = androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviterGet
                        ? "call_recharge_bg.png" : "call_recharge_bg_coin.png";
                // Same choice for the icon images mboundView7 and mboundView12:
                // "match_diamond.png" for the inviter, "match_gold.png" otherwise.
                viewModelIsInviterJavaLangStringMatchDiamondPngJavaLangStringMatchGoldPng = androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviterGet
                        ? "match_diamond.png" : "match_gold.png";
                // btnRecharge is shown only to the inviter.
                viewModelIsInviterViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviterGet ? 0 : 8;
                // tvLeftover takes the JsonResUtil text for key "leftover" when the user is the
                // inviter and "call_received" otherwise; this lookup reruns on every isInviter
                // change, unlike the fixed labels.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviterGet) {
                    viewModelIsInviterJsonResUtilINSTANCEGetStringJavaLangStringLeftoverJsonResUtilINSTANCEGetStringJavaLangStringCallReceived = JsonResUtil.INSTANCE.getString("leftover");
                } else {
                    viewModelIsInviterJsonResUtilINSTANCEGetStringJavaLangStringLeftoverJsonResUtilINSTANCEGetStringJavaLangStringCallReceived = JsonResUtil.INSTANCE.getString("call_received");
                }
            }
        }
        // CALLING's type is fetched only when a comparison needs it: 0x800000000000 for llGift's
        // less-than test, 0x4000 for the equality used by the mute and speaker rows, or
        // second-word 0x100 for llChangeSound's equality.
        if ((dirtyFlags & 0x800000004000L) != 0 || (dirtyFlags_1 & 0x100L) != 0) {
            // read CallStatusType.CALLING.getType()
            callStatusTypeCALLINGType = CallStatusType.CALLING.getType();
        }
        // Second stage of lazy reads, entered when any branch recorded in the first stage asks for
        // callStatus, businessID, enableCamera or the balance LiveData.
        if ((dirtyFlags & 0x800404005000L) != 0 || (dirtyFlags_1 & 0x140L) != 0) {
            if ((dirtyFlags & 0x800000004000L) != 0 || (dirtyFlags_1 & 0x100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.callStatus
                    viewModelCallStatus = viewModel.getCallStatus();
                }
                // Registers callStatus under id 0; a null field or value unboxes to 0, which is
                // then compared with the CALLING type like any other status.
                updateRegistration(0, viewModelCallStatus);

                if (viewModelCallStatus != null) {
                    // read viewModel.callStatus.get()
                    viewModelCallStatusGet = viewModelCallStatus.get();
                }
                // read safeUnbox(viewModel.callStatus.get())
                int androidxDatabindingViewDataBindingSafeUnboxViewModelCallStatusGet = ViewDataBinding.safeUnbox(viewModelCallStatusGet);
                // Less-than test for llGift: any status value smaller than CALLING's type hides
                // the gift button even on a non-clean screen.
                if ((dirtyFlags & 0x800000000000L) != 0) {
                    // read safeUnbox(viewModel.callStatus.get()) < (CallStatusType.CALLING.getType())
                    viewModelCallStatusCallStatusTypeCALLINGType = androidxDatabindingViewDataBindingSafeUnboxViewModelCallStatusGet < callStatusTypeCALLINGType;
                }
                // Equality test, needed when 0x4000 (mute and speaker rows) or second-word 0x100
                // (llChangeSound) is set; its outcome decides which inputs the next stages must
                // read.
                if ((dirtyFlags & 0x4000L) != 0 || (dirtyFlags_1 & 0x100L) != 0) {
                    // read safeUnbox(viewModel.callStatus.get()) == (CallStatusType.CALLING.getType())
                    viewModelCallStatusCallStatusTypeCALLINGType1 = androidxDatabindingViewDataBindingSafeUnboxViewModelCallStatusGet == callStatusTypeCALLINGType;
                    // For the 'CALLING or inviter' expression: equality records 0x4000000000 and a
                    // mismatch 0x2000000000; only the mismatch later forces reading isInviter.
                    if ((dirtyFlags_1 & 0x104L) != 0) {
                        if (viewModelCallStatusCallStatusTypeCALLINGType1) {
                            dirtyFlags |= 0x4000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                    // For the mute and speaker rows: a mismatch sets second-word 0x8, which forces
                    // the video-call check and an isInviter read further down; equality sets 0x10,
                    // which needs nothing more because the rows then show.
                    if ((dirtyFlags & 0x4000L) != 0) {
                        if (viewModelCallStatusCallStatusTypeCALLINGType1) {
                            dirtyFlags_1 |= 0x10L;
                        } else {
                            dirtyFlags_1 |= 0x8L;
                        }
                    }
                }
            }
            // businessID is fetched here when a non-clean screen requested the voice-call check
            // (0x1000) or the video-call check (0x4000000).
            if ((dirtyFlags & 0x4001000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.businessID
                    viewModelBusinessID = viewModel.getBusinessID();
                }
                updateRegistration(2, viewModelBusinessID);

                if (viewModelBusinessID != null) {
                    // read viewModel.businessID.get()
                    viewModelBusinessIDGet = viewModelBusinessID.get();
                }
                // The video-call match is only recomputed here when 0x4000000 was recorded; the
                // voice-call match below has its own bit, 0x1000.
                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (viewModelBusinessIDGet != null) {
                        // read (viewModel.businessID.get()).equals("message_videocall")
                        viewModelBusinessIDEqualsMessageBusinessIDVideoCall = viewModelBusinessIDGet.equals("message_videocall");
                    }
                    if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModelBusinessIDEqualsMessageBusinessIDVideoCall) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags_1 & 0x8L) != 0) {
                        if (viewModelBusinessIDEqualsMessageBusinessIDVideoCall) {
                            dirtyFlags |= 0x40000000000000L;
                        } else {
                            dirtyFlags |= 0x20000000000000L;
                        }
                    }
                }
                // Exact match on "steady_message_voicecall"; only this id can show the top mute
                // and speaker buttons.
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (viewModelBusinessIDGet != null) {
                        // read (viewModel.businessID.get()).equals("steady_message_voicecall")
                        viewModelBusinessIDEqualsMessageBusinessIDVoiceCall = viewModelBusinessIDGet.equals("steady_message_voicecall");
                    }
                }
            }
            // enableCamera is read only on a non-clean screen (0x400000000); on a clean screen
            // btnSwitch is hidden without consulting it.
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableCamera
                    viewModelEnableCamera = viewModel.getEnableCamera();
                }
                updateRegistration(4, viewModelEnableCamera);

                if (viewModelEnableCamera != null) {
                    // read viewModel.enableCamera.get()
                    viewModelEnableCameraGet = viewModelEnableCamera.get();
                }
                // read safeUnbox(viewModel.enableCamera.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnableCameraGet = ViewDataBinding.safeUnbox(viewModelEnableCameraGet);
            }
            // The balance response is read only for a non-clean screen, and only whether its
            // current value is null is used.
            if ((dirtyFlags_1 & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getUserBalanceResp
                    viewModelGetUserBalanceResp = viewModel.getGetUserBalanceResp();
                }
                // LiveData is registered through updateLiveDataRegistration instead of
                // updateRegistration; id 5 matches onFieldChange case 5.
                updateLiveDataRegistration(5, viewModelGetUserBalanceResp);

                if (viewModelGetUserBalanceResp != null) {
                    // read viewModel.getUserBalanceResp.getValue()
                    viewModelGetUserBalanceRespGetValue = viewModelGetUserBalanceResp.getValue();
                }
                // read (viewModel.getUserBalanceResp.getValue()) != (null)
                viewModelGetUserBalanceRespJavaLangObjectNull = viewModelGetUserBalanceRespGetValue != null;
            }
        }
        // Combines cleanScreen with the two business-id matches: each result is false on a clean
        // screen and otherwise equals the match, so the row expressions below can build on them.
        if ((dirtyFlags & 0x18fL) != 0) {
            if (viewModelCleanScreenBooleanFalse) {
                viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVoiceCallBooleanFalse = viewModelBusinessIDEqualsMessageBusinessIDVoiceCall;
            } else {
                viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVoiceCallBooleanFalse = false;
            }
            viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalse = viewModelCleanScreenBooleanFalse
                    ? viewModelBusinessIDEqualsMessageBusinessIDVideoCall : false;
            // A true voice-call result records 0x1000000000, which later triggers the less-than
            // test on callStatus for the top mute and speaker buttons.
            if ((dirtyFlags & 0x18fL) != 0) {
                if (viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVoiceCallBooleanFalse) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            // A true video-call result records 0x100000000000 so isInviter is read for
            // btnCameraClose.
            if ((dirtyFlags & 0x18eL) != 0) {
                if (viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalse) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            // A true video-call result sets second-word 0x4, which later triggers the equality
            // test with CALLING for llEffects.
            if ((dirtyFlags & 0x18fL) != 0) {
                if (viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalse) {
                    dirtyFlags_1 |= 0x4L;
                } else {
                    dirtyFlags_1 |= 0x2L;
                }
            }
        }
        // True only on a non-clean screen with the camera enabled; then 0x1000000000000000
        // requests the businessID read btnSwitch needs.
        if ((dirtyFlags & 0x196L) != 0) {
            viewModelCleanScreenBooleanFalseViewModelEnableCameraBooleanFalse = viewModelCleanScreenBooleanFalse
                    ? androidxDatabindingViewDataBindingSafeUnboxViewModelEnableCameraGet : false;
            if ((dirtyFlags & 0x196L) != 0) {
                if (viewModelCleanScreenBooleanFalseViewModelEnableCameraBooleanFalse) {
                    dirtyFlags |= 0x1000000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }
        }
        // llGift is GONE when the screen is clean or the status is below CALLING and VISIBLE
        // otherwise; for example cleanScreen false with status equal to CALLING gives false here,
        // so the button shows.
        if ((dirtyFlags & 0x183L) != 0) {
            boolean viewModelCleanScreenBooleanTrueViewModelCallStatusCallStatusTypeCALLINGType = androidxDatabindingViewDataBindingSafeUnboxViewModelCleanScreenGet
                    ? true : viewModelCallStatusCallStatusTypeCALLINGType;
            if ((dirtyFlags & 0x183L) != 0) {
                if (viewModelCleanScreenBooleanTrueViewModelCallStatusCallStatusTypeCALLINGType) {
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
            viewModelCleanScreenBooleanTrueViewModelCallStatusCallStatusTypeCALLINGTypeViewGONEViewVISIBLE = viewModelCleanScreenBooleanTrueViewModelCallStatusCallStatusTypeCALLINGType
                    ? 8 : 0;
        }
        // True only when the screen is not clean and a balance response exists; 0x10000 then
        // requests viewModel.showRechargeDialog() for clRecharge.
        if ((dirtyFlags & 0x1a2L) != 0) {
            viewModelCleanScreenBooleanFalseViewModelGetUserBalanceRespJavaLangObjectNullBooleanFalse = viewModelCleanScreenBooleanFalse
                    ? viewModelGetUserBalanceRespJavaLangObjectNull : false;
            if ((dirtyFlags & 0x1a2L) != 0) {
                if (viewModelCleanScreenBooleanFalseViewModelGetUserBalanceRespJavaLangObjectNullBooleanFalse) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x800000L;
                }
            }
            // clDurationCountdown follows this result: VISIBLE once a balance response has arrived
            // and the screen is not clean.
            viewModelCleanScreenBooleanFalseViewModelGetUserBalanceRespJavaLangObjectNullBooleanFalseViewVISIBLEViewGONE = viewModelCleanScreenBooleanFalseViewModelGetUserBalanceRespJavaLangObjectNullBooleanFalse
                    ? 0 : 8;
        }
        // Same CALLING lookup as before, now for the branch bits recorded in the combining step:
        // 0x1000000000 for the top rows and second-word 0x4 for llEffects.
        if ((dirtyFlags & 0x1000000000L) != 0 || (dirtyFlags_1 & 0x4L) != 0) {
            // read CallStatusType.CALLING.getType()
            callStatusTypeCALLINGType = CallStatusType.CALLING.getType();
        }
        // Third stage of lazy reads; its mask is the union of the four inner checks: the
        // callStatus comparisons, businessID for btnSwitch, showRechargeDialog and isInviter for
        // btnCameraClose.
        if ((dirtyFlags & 0x1000101000010000L) != 0 || (dirtyFlags_1 & 0x4L) != 0) {
            if ((dirtyFlags & 0x1000000000L) != 0 || (dirtyFlags_1 & 0x4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.callStatus
                    viewModelCallStatus = viewModel.getCallStatus();
                }
                updateRegistration(0, viewModelCallStatus);

                if (viewModelCallStatus != null) {
                    // read viewModel.callStatus.get()
                    viewModelCallStatusGet = viewModelCallStatus.get();
                }
                // read safeUnbox(viewModel.callStatus.get())
                int androidxDatabindingViewDataBindingSafeUnboxViewModelCallStatusGet = ViewDataBinding.safeUnbox(viewModelCallStatusGet);
                // Less-than test for the top mute and speaker buttons: they appear only while the
                // status is below CALLING.
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    viewModelCallStatusCallStatusTypeCALLINGType = androidxDatabindingViewDataBindingSafeUnboxViewModelCallStatusGet < callStatusTypeCALLINGType;
                }
                // Equality test for llEffects; a mismatch sets 0x2000000000 under mask 0x104,
                // which later forces the isInviter read.
                if ((dirtyFlags_1 & 0x4L) != 0) {
                    viewModelCallStatusCallStatusTypeCALLINGType1 = androidxDatabindingViewDataBindingSafeUnboxViewModelCallStatusGet == callStatusTypeCALLINGType;
                    if ((dirtyFlags_1 & 0x104L) != 0) {
                        if (viewModelCallStatusCallStatusTypeCALLINGType1) {
                            dirtyFlags |= 0x4000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x4000L) != 0) {
                        if (viewModelCallStatusCallStatusTypeCALLINGType1) {
                            dirtyFlags_1 |= 0x10L;
                        } else {
                            dirtyFlags_1 |= 0x8L;
                        }
                    }
                }
            }
            // Requested by 0x1000000000000000, set for a non-clean screen with the camera on; the
            // video-call id still has to be confirmed for btnSwitch.
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.businessID
                    viewModelBusinessID = viewModel.getBusinessID();
                }
                updateRegistration(2, viewModelBusinessID);

                if (viewModelBusinessID != null) {
                    // read viewModel.businessID.get()
                    viewModelBusinessIDGet = viewModelBusinessID.get();
                }
                if (viewModelBusinessIDGet != null) {
                    viewModelBusinessIDEqualsMessageBusinessIDVideoCall = viewModelBusinessIDGet.equals("message_videocall");
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelBusinessIDEqualsMessageBusinessIDVideoCall) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags_1 & 0x8L) != 0) {
                    if (viewModelBusinessIDEqualsMessageBusinessIDVideoCall) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
            }
            // Called only when a balance response exists on a non-clean screen; a null view model
            // leaves it false. It is a plain method call with no registration, so its result is
            // re-evaluated only when something in mask 0x1a2 changes.
            if ((dirtyFlags & 0x10000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showRechargeDialog()
                    viewModelShowRechargeDialog = viewModel.showRechargeDialog();
                }
            }
            // isInviter read for btnCameraClose, requested for a non-clean screen with the
            // video-call id.
            if ((dirtyFlags & 0x100000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isInviter
                    viewModelIsInviter = viewModel.isInviter();
                }
                updateRegistration(3, viewModelIsInviter);

                if (viewModelIsInviter != null) {
                    // read viewModel.isInviter.get()
                    viewModelIsInviterGet = viewModelIsInviter.get();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviterGet = ViewDataBinding.safeUnbox(viewModelIsInviterGet);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviterGet) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags_1 |= 0x1L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
            }
        }
        // clRecharge shows only when the screen is not clean, a balance response exists and
        // showRechargeDialog() returns true; a false at any earlier step leaves GONE.
        if ((dirtyFlags & 0x1a2L) != 0) {
            boolean viewModelCleanScreenBooleanFalseViewModelGetUserBalanceRespJavaLangObjectNullBooleanFalseViewModelShowRechargeDialogBooleanFalse;
            if (viewModelCleanScreenBooleanFalseViewModelGetUserBalanceRespJavaLangObjectNullBooleanFalse) {
                viewModelCleanScreenBooleanFalseViewModelGetUserBalanceRespJavaLangObjectNullBooleanFalseViewModelShowRechargeDialogBooleanFalse = viewModelShowRechargeDialog;
            } else {
                viewModelCleanScreenBooleanFalseViewModelGetUserBalanceRespJavaLangObjectNullBooleanFalseViewModelShowRechargeDialogBooleanFalse = false;
            }
            if ((dirtyFlags & 0x1a2L) != 0) {
                if (viewModelCleanScreenBooleanFalseViewModelGetUserBalanceRespJavaLangObjectNullBooleanFalseViewModelShowRechargeDialogBooleanFalse) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            viewModelCleanScreenBooleanFalseViewModelGetUserBalanceRespJavaLangObjectNullBooleanFalseViewModelShowRechargeDialogBooleanFalseViewVISIBLEViewGONE = viewModelCleanScreenBooleanFalseViewModelGetUserBalanceRespJavaLangObjectNullBooleanFalseViewModelShowRechargeDialogBooleanFalse
                    ? 0 : 8;
        }
        // Top-row condition so far: non-clean screen, voice-call id and status below CALLING; a
        // true result records 0x10000000000000 so isInviter gets read.
        if ((dirtyFlags & 0x18fL) != 0) {
            viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVoiceCallBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanFalse = viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVoiceCallBooleanFalse
                    ? viewModelCallStatusCallStatusTypeCALLINGType : false;
            if ((dirtyFlags & 0x18fL) != 0) {
                if (viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVoiceCallBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanFalse) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
        }
        // btnCameraClose shows only to the inviter during a video call on a non-clean screen.
        if ((dirtyFlags & 0x18eL) != 0) {
            boolean viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelIsInviterBooleanFalse = viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalse
                    ? androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviterGet : false;
            if ((dirtyFlags & 0x18eL) != 0) {
                if (viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelIsInviterBooleanFalse) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelIsInviterBooleanFalseViewVISIBLEViewGONE = viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelIsInviterBooleanFalse
                    ? 0 : 8;
        }
        // Non-clean screen, camera enabled and video-call id; when true, 0x100000000 requests
        // enableCamera, which the final btnSwitch expression tests again.
        if ((dirtyFlags & 0x196L) != 0) {
            viewModelCleanScreenBooleanFalseViewModelEnableCameraBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalse = viewModelCleanScreenBooleanFalseViewModelEnableCameraBooleanFalse
                    ? viewModelBusinessIDEqualsMessageBusinessIDVideoCall : false;
            if ((dirtyFlags & 0x196L) != 0) {
                if (viewModelCleanScreenBooleanFalseViewModelEnableCameraBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalse) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }
        // Fourth stage of lazy reads: businessID for the mute and speaker rows (second-word 0x8),
        // isInviter for the 'CALLING or inviter' and top-row expressions, and enableCamera for
        // btnSwitch.
        if ((dirtyFlags & 0x10002100000000L) != 0 || (dirtyFlags_1 & 0x8L) != 0) {
            // Reached when the status differs from CALLING on a non-clean screen; the bottom mute
            // and speaker buttons then depend on the video-call id and on isInviter.
            if ((dirtyFlags_1 & 0x8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.businessID
                    viewModelBusinessID = viewModel.getBusinessID();
                }
                updateRegistration(2, viewModelBusinessID);

                if (viewModelBusinessID != null) {
                    // read viewModel.businessID.get()
                    viewModelBusinessIDGet = viewModelBusinessID.get();
                }
                if (viewModelBusinessIDGet != null) {
                    viewModelBusinessIDEqualsMessageBusinessIDVideoCall = viewModelBusinessIDGet.equals("message_videocall");
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelBusinessIDEqualsMessageBusinessIDVideoCall) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags_1 & 0x8L) != 0) {
                    if (viewModelBusinessIDEqualsMessageBusinessIDVideoCall) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
            }
            // 0x10000000000000 comes from the top-row test and 0x2000000000 from a status that is
            // not CALLING; either one needs isInviter.
            if ((dirtyFlags & 0x10002000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isInviter
                    viewModelIsInviter = viewModel.isInviter();
                }
                updateRegistration(3, viewModelIsInviter);

                if (viewModelIsInviter != null) {
                    // read viewModel.isInviter.get()
                    viewModelIsInviterGet = viewModelIsInviter.get();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviterGet = ViewDataBinding.safeUnbox(viewModelIsInviterGet);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviterGet) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags_1 |= 0x1L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
            }
            // enableCamera is fetched here for btnSwitch; if the earlier stage already read it,
            // the field is simply read again.
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableCamera
                    viewModelEnableCamera = viewModel.getEnableCamera();
                }
                updateRegistration(4, viewModelEnableCamera);

                if (viewModelEnableCamera != null) {
                    // read viewModel.enableCamera.get()
                    viewModelEnableCameraGet = viewModelEnableCamera.get();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnableCameraGet = ViewDataBinding.safeUnbox(viewModelEnableCameraGet);
            }
        }
        // btnSwitch ends up VISIBLE only when the screen is not clean, the camera is enabled and
        // businessID is "message_videocall"; any false input gives GONE.
        if ((dirtyFlags & 0x196L) != 0) {
            boolean viewModelCleanScreenBooleanFalseViewModelEnableCameraBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelEnableCameraBooleanFalse = viewModelCleanScreenBooleanFalseViewModelEnableCameraBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalse
                    ? androidxDatabindingViewDataBindingSafeUnboxViewModelEnableCameraGet : false;
            if ((dirtyFlags & 0x196L) != 0) {
                if (viewModelCleanScreenBooleanFalseViewModelEnableCameraBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelEnableCameraBooleanFalse) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if (viewModelCleanScreenBooleanFalseViewModelEnableCameraBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelEnableCameraBooleanFalse) {
                viewModelCleanScreenBooleanFalseViewModelEnableCameraBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelEnableCameraBooleanFalseViewVISIBLEViewGONE = 0;
            } else {
                viewModelCleanScreenBooleanFalseViewModelEnableCameraBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelEnableCameraBooleanFalseViewVISIBLEViewGONE = 8;
            }
        }
        // 'CALLING or inviter': true once the status equals CALLING, otherwise the isInviter
        // value; shared by llEffects and llChangeSound.
        if ((dirtyFlags_1 & 0x104L) != 0) {
            viewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelIsInviter = viewModelCallStatusCallStatusTypeCALLINGType1
                    ? true : androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviterGet;
        }
        // Final top-row condition, used for both llMuteTop and llSpeakerTop. For example a
        // non-clean screen, id "steady_message_voicecall", status below CALLING and inviter true
        // gives VISIBLE; the same state with the status at CALLING gives GONE.
        if ((dirtyFlags & 0x18fL) != 0) {
            boolean viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVoiceCallBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanFalseViewModelIsInviterBooleanFalse = viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVoiceCallBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanFalse
                    ? androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviterGet : false;
            if ((dirtyFlags & 0x18fL) != 0) {
                if (viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVoiceCallBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanFalseViewModelIsInviterBooleanFalse) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVoiceCallBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanFalseViewModelIsInviterBooleanFalseViewVISIBLEViewGONE = viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVoiceCallBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanFalseViewModelIsInviterBooleanFalse
                    ? 0 : 8;
        }
        // llEffects: non-clean screen, video-call id, and either status at CALLING or the user is
        // the inviter; a non-inviter in a video call sees effects only once the status equals
        // CALLING.
        if ((dirtyFlags & 0x18fL) != 0) {
            boolean viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelIsInviterBooleanFalse = viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalse
                    ? viewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelIsInviter : false;
            if ((dirtyFlags & 0x18fL) != 0) {
                if (viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelIsInviterBooleanFalse) {
                    dirtyFlags |= 0x4000000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
            viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelIsInviterBooleanFalseViewVISIBLEViewGONE = viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelIsInviterBooleanFalse
                    ? 0 : 8;
        }
        // llChangeSound follows the same 'CALLING or inviter' rule as effects but without the
        // video-call requirement, so it also appears in voice calls.
        if ((dirtyFlags & 0x18bL) != 0) {
            boolean viewModelCleanScreenBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelIsInviterBooleanFalse = viewModelCleanScreenBooleanFalse
                    ? viewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelIsInviter : false;
            if ((dirtyFlags & 0x18bL) != 0) {
                if (viewModelCleanScreenBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelIsInviterBooleanFalse) {
                    dirtyFlags |= 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
            viewModelCleanScreenBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelIsInviterBooleanFalseViewVISIBLEViewGONE = viewModelCleanScreenBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelIsInviterBooleanFalse
                    ? 0 : 8;
        }
        // Requested by 0x40000000000000 when the video-call id matched for the mute and speaker
        // rows; reads isInviter for the next step.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isInviter
                viewModelIsInviter = viewModel.isInviter();
            }
            updateRegistration(3, viewModelIsInviter);

            if (viewModelIsInviter != null) {
                // read viewModel.isInviter.get()
                viewModelIsInviterGet = viewModelIsInviter.get();
            }
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviterGet = ViewDataBinding.safeUnbox(viewModelIsInviterGet);
            if ((dirtyFlags & 0x188L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviterGet) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x2000000000000L;
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
        }
        // True only for the inviter in a video call; false for any other business id.
        if ((dirtyFlags_1 & 0x8L) != 0) {
            viewModelBusinessIDEqualsMessageBusinessIDVideoCallViewModelIsInviterBooleanFalse = viewModelBusinessIDEqualsMessageBusinessIDVideoCall
                    ? androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviterGet : false;
        }
        // A status at CALLING shows the bottom rows whatever the role; otherwise only the inviter
        // in a video call gets them.
        if ((dirtyFlags & 0x4000L) != 0) {
            viewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelBusinessIDEqualsMessageBusinessIDVideoCallViewModelIsInviterBooleanFalse = viewModelCallStatusCallStatusTypeCALLINGType1
                    ? true : viewModelBusinessIDEqualsMessageBusinessIDVideoCallViewModelIsInviterBooleanFalse;
        }
        // Final rule for llMute and llSpeakerBottom. Example: non-clean screen, status not
        // CALLING, id "message_videocall", inviter true gives true in both previous steps, so
        // VISIBLE; with inviter false the result is GONE until the status reaches CALLING.
        if ((dirtyFlags & 0x18fL) != 0) {
            boolean viewModelCleanScreenBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelBusinessIDEqualsMessageBusinessIDVideoCallViewModelIsInviterBooleanFalseBooleanFalse;
            if (viewModelCleanScreenBooleanFalse) {
                viewModelCleanScreenBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelBusinessIDEqualsMessageBusinessIDVideoCallViewModelIsInviterBooleanFalseBooleanFalse = viewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelBusinessIDEqualsMessageBusinessIDVideoCallViewModelIsInviterBooleanFalse;
            } else {
                viewModelCleanScreenBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelBusinessIDEqualsMessageBusinessIDVideoCallViewModelIsInviterBooleanFalseBooleanFalse = false;
            }
            if ((dirtyFlags & 0x18fL) != 0) {
                if (viewModelCleanScreenBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelBusinessIDEqualsMessageBusinessIDVideoCallViewModelIsInviterBooleanFalseBooleanFalse) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            viewModelCleanScreenBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelBusinessIDEqualsMessageBusinessIDVideoCallViewModelIsInviterBooleanFalseBooleanFalseViewVISIBLEViewGONE = viewModelCleanScreenBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelBusinessIDEqualsMessageBusinessIDVideoCallViewModelIsInviterBooleanFalseBooleanFalse
                    ? 0 : 8;
        }
        // Runs only on a full rebind (0x100): attaches the twelve tap listeners and sets the fixed
        // labels from JsonResUtil keys. A view-model change does not redo this block, so changed
        // label texts show only after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            CustomBindAdapter.setOnClick(this.bigVideoViewContainer, mCallback5);
            CustomBindAdapter.setOnClick(this.btnCameraClose, mCallback9);
            CustomBindAdapter.setOnClick(this.btnRecharge, mCallback10);
            TextViewBindingAdapter.setText(this.btnRecharge, JsonResUtil.INSTANCE.getString("recharge"));
            CustomBindAdapter.setOnClick(this.btnSwitch, mCallback1);
            CustomBindAdapter.setOnClick(this.llChangeSound, mCallback2);
            CustomBindAdapter.setOnClick(this.llEffects, mCallback13);
            CustomBindAdapter.setOnClick(this.llGift, mCallback11);
            CustomBindAdapter.setOnClick(this.llMute, mCallback8);
            CustomBindAdapter.setOnClick(this.llMuteTop, mCallback4);
            CustomBindAdapter.setOnClick(this.llSpeakerBottom, mCallback3);
            CustomBindAdapter.setOnClick(this.llSpeakerTop, mCallback6);
            // The "speaker" and "microphone" keys each fill two text views below.
            TextViewBindingAdapter.setText(this.mboundView13, JsonResUtil.INSTANCE.getString("minutes"));
            TextViewBindingAdapter.setText(this.mboundView18, JsonResUtil.INSTANCE.getString("change_of_voice"));
            TextViewBindingAdapter.setText(this.mboundView20, JsonResUtil.INSTANCE.getString("special_effects"));
            TextViewBindingAdapter.setText(this.mboundView22, JsonResUtil.INSTANCE.getString("speaker"));
            TextViewBindingAdapter.setText(this.mboundView24, JsonResUtil.INSTANCE.getString("microphone"));
            TextViewBindingAdapter.setText(this.mboundView26, JsonResUtil.INSTANCE.getString("gift"));
            TextViewBindingAdapter.setText(this.mboundView28, JsonResUtil.INSTANCE.getString("speaker"));
            TextViewBindingAdapter.setText(this.mboundView31, JsonResUtil.INSTANCE.getString("microphone"));
            TextViewBindingAdapter.setText(this.mboundView32, JsonResUtil.INSTANCE.getString("hang_up"));
            TextViewBindingAdapter.setText(this.mboundView33, JsonResUtil.INSTANCE.getString("answer"));
            CustomBindAdapter.setOnClick(this.smallVideoViewContainer, mCallback7);
            TextViewBindingAdapter.setText(this.tvDurationAlert, JsonResUtil.INSTANCE.getString("duration_countdown"));
            TextViewBindingAdapter.setText(this.tvFreeDurationAlert, JsonResUtil.INSTANCE.getString("free_duration_countdown"));
        }
        // Both video containers follow only the business id, so they stay visible even on a clean
        // screen.
        if ((dirtyFlags & 0x184L) != 0) {
            this.bigVideoViewContainer.setVisibility(viewModelBusinessIDEqualsMessageBusinessIDVideoCallViewVISIBLEViewGONE);
            this.flVideoContainer.setVisibility(viewModelBusinessIDEqualsMessageBusinessIDVideoCallViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18eL) != 0) {
            this.btnCameraClose.setVisibility(viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelIsInviterBooleanFalseViewVISIBLEViewGONE);
        }
        // All isInviter-driven outputs are written together; the image names go to
        // CustomBindAdapter.databindImageName as file-name strings, not resource ids.
        if ((dirtyFlags & 0x188L) != 0) {
            this.btnRecharge.setVisibility(viewModelIsInviterViewVISIBLEViewGONE);
            CustomBindAdapter.databindImageName(this.mboundView12, viewModelIsInviterJavaLangStringMatchDiamondPngJavaLangStringMatchGoldPng);
            CustomBindAdapter.databindImageName(this.mboundView5, viewModelIsInviterJavaLangStringCallRechargeBgPngJavaLangStringCallRechargeBgCoinPng);
            CustomBindAdapter.databindImageName(this.mboundView7, viewModelIsInviterJavaLangStringMatchDiamondPngJavaLangStringMatchGoldPng);
            TextViewBindingAdapter.setText(this.tvLeftover, viewModelIsInviterJsonResUtilINSTANCEGetStringJavaLangStringLeftoverJsonResUtilINSTANCEGetStringJavaLangStringCallReceived);
        }
        if ((dirtyFlags & 0x196L) != 0) {
            this.btnSwitch.setVisibility(viewModelCleanScreenBooleanFalseViewModelEnableCameraBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelEnableCameraBooleanFalseViewVISIBLEViewGONE);
        }
        // Both panels share mask 0x1a2 because they depend on the same inputs: cleanScreen, the
        // balance response and the view model.
        if ((dirtyFlags & 0x1a2L) != 0) {
            this.clDurationCountdown.setVisibility(viewModelCleanScreenBooleanFalseViewModelGetUserBalanceRespJavaLangObjectNullBooleanFalseViewVISIBLEViewGONE);
            this.clRecharge.setVisibility(viewModelCleanScreenBooleanFalseViewModelGetUserBalanceRespJavaLangObjectNullBooleanFalseViewModelShowRechargeDialogBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.ll2.setVisibility(viewModelCleanScreenBooleanFalseViewVISIBLEViewGONE);
            this.tvTime.setVisibility(viewModelCleanScreenBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18bL) != 0) {
            this.llChangeSound.setVisibility(viewModelCleanScreenBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelIsInviterBooleanFalseViewVISIBLEViewGONE);
        }
        // Five rows share mask 0x18f; each speaker button reuses the visibility value of the mute
        // button in its row, so llSpeakerTop always matches llMuteTop and llSpeakerBottom always
        // matches llMute.
        if ((dirtyFlags & 0x18fL) != 0) {
            this.llEffects.setVisibility(viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVideoCallBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelIsInviterBooleanFalseViewVISIBLEViewGONE);
            this.llMute.setVisibility(viewModelCleanScreenBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelBusinessIDEqualsMessageBusinessIDVideoCallViewModelIsInviterBooleanFalseBooleanFalseViewVISIBLEViewGONE);
            this.llMuteTop.setVisibility(viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVoiceCallBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanFalseViewModelIsInviterBooleanFalseViewVISIBLEViewGONE);
            this.llSpeakerBottom.setVisibility(viewModelCleanScreenBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanTrueViewModelBusinessIDEqualsMessageBusinessIDVideoCallViewModelIsInviterBooleanFalseBooleanFalseViewVISIBLEViewGONE);
            this.llSpeakerTop.setVisibility(viewModelCleanScreenBooleanFalseViewModelBusinessIDEqualsMessageBusinessIDVoiceCallBooleanFalseViewModelCallStatusCallStatusTypeCALLINGTypeBooleanFalseViewModelIsInviterBooleanFalseViewVISIBLEViewGONE);
        }
        // llGift uses the inverted mapping: a true condition means GONE.
        if ((dirtyFlags & 0x183L) != 0) {
            this.llGift.setVisibility(viewModelCleanScreenBooleanTrueViewModelCallStatusCallStatusTypeCALLINGTypeViewGONEViewVISIBLE);
        }
    }

    /**
     * Receives every tap with the source id its OnClickListener was given in the constructor;
     * mClick is copied once per tap, and a null proxy makes the tap do nothing. An id outside 1 to
     * 12 falls through the switch without effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source 2 comes from smallVideoViewContainer.
            case 2: {
                // localize variables for thread safety
                VoiceTelephoneActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click::switchVideoViewLocation
                    click.switchVideoViewLocation();
                }
                break;
            }
            // Source 10 comes from llGift.
            case 10: {
                // localize variables for thread safety
                VoiceTelephoneActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click::clickGift
                    click.clickGift();
                }
                break;
            }
            // Source 8 comes from llSpeakerTop; source 11 calls the same method.
            case 8: {
                // localize variables for thread safety
                VoiceTelephoneActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click::clickSpeaker
                    click.clickSpeaker();
                }
                break;
            }
            // Source 4 comes from btnCameraClose.
            case 4: {
                // localize variables for thread safety
                VoiceTelephoneActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click::clickCloseCamera
                    click.clickCloseCamera();
                }
                break;
            }
            // Source 1: tapping bigVideoViewContainer calls clickCleanScreen.
            case 1: {
                // localize variables for thread safety
                VoiceTelephoneActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click::clickCleanScreen
                    click.clickCleanScreen();
                }
                break;
            }
            // Source 7 comes from llEffects.
            case 7: {
                // localize variables for thread safety
                VoiceTelephoneActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click::clickEffects
                    click.clickEffects();
                }
                break;
            }
            // Source 11 comes from llSpeakerBottom.
            case 11: {
                // localize variables for thread safety
                VoiceTelephoneActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click::clickSpeaker
                    click.clickSpeaker();
                }
                break;
            }
            // Source 3 comes from btnRecharge.
            case 3: {
                // localize variables for thread safety
                VoiceTelephoneActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click::clickRecharge
                    click.clickRecharge();
                }
                break;
            }
            // Source 9 comes from llMuteTop; source 12 calls the same method.
            case 9: {
                // localize variables for thread safety
                VoiceTelephoneActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click::clickMute
                    click.clickMute();
                }
                break;
            }
            // Source 5 comes from btnSwitch.
            case 5: {
                // localize variables for thread safety
                VoiceTelephoneActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click::clickSwitchCamera
                    click.clickSwitchCamera();
                }
                break;
            }
            // Source 12 comes from llMute.
            case 12: {
                // localize variables for thread safety
                VoiceTelephoneActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click::clickMute
                    click.clickMute();
                }
                break;
            }
            // Source 6 comes from llChangeSound.
            case 6: {
                // localize variables for thread safety
                VoiceTelephoneActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click::clickChangeSound
                    click.clickChangeSound();
                }
                break;
            }
        }
    }
}

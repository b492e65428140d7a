/*
 * Maps each of this package's 190 data-binding layouts from its resource id to a binding object,
 * and maps tag strings and binding-variable ids back to their keys. getDataBinder turns an
 * R.layout id into a dense internal id from 1 to 190 through INTERNAL_LAYOUT_ID_LOOKUP and rejects
 * a root view without a tag. It then picks one of four helper switches by (id - 1) / 50, and that
 * helper builds the matching BindingImpl only if the tag equals the expected "layout/<name>_0"
 * string. getLayoutId and convertBrIdToString read two holder tables that are built on first use,
 * and collectDependencies lists four further mappers from other packages. All tables are static,
 * filled once in static initializers, and only read afterwards.
 */
package com.android.twines;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.databinding.AccountSecurityFragmentBindingImpl;
import com.android.twines.databinding.ActivityFileViewBindingImpl;
import com.android.twines.databinding.ActivityGroupVoiceCallInviteBindingImpl;
import com.android.twines.databinding.ActivityGroupVoiceTelephoneBindingImpl;
import com.android.twines.databinding.ActivityMainBindingImpl;
import com.android.twines.databinding.ActivityMaintainBindingImpl;
import com.android.twines.databinding.ActivityMyQrcodeBindingImpl;
import com.android.twines.databinding.ActivityPreviewPictureBindingImpl;
import com.android.twines.databinding.ActivityScanQrcodeBindingImpl;
import com.android.twines.databinding.ActivityStartBindingImpl;
import com.android.twines.databinding.ActivitySubscriptionQrcodeBindingImpl;
import com.android.twines.databinding.ActivityWebBindingImpl;
import com.android.twines.databinding.ActivityWebH5BindingImpl;
import com.android.twines.databinding.ActivityWebLoginBindingImpl;
import com.android.twines.databinding.AdapterAtUserBindingImpl;
import com.android.twines.databinding.AdapterBlacklistBindingImpl;
import com.android.twines.databinding.AdapterContactsBindingImpl;
import com.android.twines.databinding.AdapterCountryBindingImpl;
import com.android.twines.databinding.AdapterForwardBindingImpl;
import com.android.twines.databinding.AdapterFriendApplicationBindingImpl;
import com.android.twines.databinding.AdapterFriendsBindingImpl;
import com.android.twines.databinding.AdapterFriendsHeaderBindingImpl;
import com.android.twines.databinding.AdapterGroupAllUserBindingImpl;
import com.android.twines.databinding.AdapterGroupInviteManageBindingImpl;
import com.android.twines.databinding.AdapterGroupListBindingImpl;
import com.android.twines.databinding.AdapterGroupSelectedUserBindingImpl;
import com.android.twines.databinding.AdapterGroupUserBindingImpl;
import com.android.twines.databinding.AdapterGroupVoiceUserBindingImpl;
import com.android.twines.databinding.AdapterGroupVoiceUserTipBindingImpl;
import com.android.twines.databinding.AdapterGroupVoiceUserWaitingBindingImpl;
import com.android.twines.databinding.AdapterIndicatorBindingImpl;
import com.android.twines.databinding.AdapterReportPicAddBindingImpl;
import com.android.twines.databinding.AdapterReportPicBindingImpl;
import com.android.twines.databinding.AdapterReportReasonBindingImpl;
import com.android.twines.databinding.AdapterSelectFriendsBindingImpl;
import com.android.twines.databinding.AdapterSelectGroupBindingImpl;
import com.android.twines.databinding.AdapterStatusBindingImpl;
import com.android.twines.databinding.AdapterSubscriptionUserBindingImpl;
import com.android.twines.databinding.ChatDeleteLayoutBindingImpl;
import com.android.twines.databinding.ChatFragmentBindingImpl;
import com.android.twines.databinding.ChatInputLayoutBindingImpl;
import com.android.twines.databinding.ChatLayoutBindingImpl;
import com.android.twines.databinding.ChatNoticeLayoutBindingImpl;
import com.android.twines.databinding.DialogAddFriendBindingImpl;
import com.android.twines.databinding.DialogAppUpdateBindingImpl;
import com.android.twines.databinding.DialogCancelAccountBindingImpl;
import com.android.twines.databinding.DialogChangeOfVoiceListBindingImpl;
import com.android.twines.databinding.DialogChangeStatusBindingImpl;
import com.android.twines.databinding.DialogClearChatHistoryBindingImpl;
import com.android.twines.databinding.DialogCommonAlertBindingImpl;
import com.android.twines.databinding.DialogCommonVerifyAlertBindingImpl;
import com.android.twines.databinding.DialogDateApplicationBindingImpl;
import com.android.twines.databinding.DialogDatingAcceptBindingImpl;
import com.android.twines.databinding.DialogDatingApplicationBindingImpl;
import com.android.twines.databinding.DialogDeleteFriendBindingImpl;
import com.android.twines.databinding.DialogDisbandGroupBindingImpl;
import com.android.twines.databinding.DialogForwardMessageBindingImpl;
import com.android.twines.databinding.DialogFriendApplicationBindingImpl;
import com.android.twines.databinding.DialogGiftListBindingImpl;
import com.android.twines.databinding.DialogGroupNameBindingImpl;
import com.android.twines.databinding.DialogHomeAdBindingImpl;
import com.android.twines.databinding.DialogInviteGroupMemberApplyBindingImpl;
import com.android.twines.databinding.DialogLoginAnotherAlertBindingImpl;
import com.android.twines.databinding.DialogMergeEmailConfirmBindingImpl;
import com.android.twines.databinding.DialogMessageRevokeAlertBindingImpl;
import com.android.twines.databinding.DialogRechargeBindingImpl;
import com.android.twines.databinding.DialogResetQrCodeConfirmBindingImpl;
import com.android.twines.databinding.DialogSelectPictureBindingImpl;
import com.android.twines.databinding.DialogSystemPermissionsBindingImpl;
import com.android.twines.databinding.DialogTwoBtnWithTitleBindingImpl;
import com.android.twines.databinding.DialogUnboundConfirmBindingImpl;
import com.android.twines.databinding.ForwardDialogLayoutBindingImpl;
import com.android.twines.databinding.ForwardFragmentBindingImpl;
import com.android.twines.databinding.FragmentActivityChatMoreBindingImpl;
import com.android.twines.databinding.FragmentAddFriendBindingImpl;
import com.android.twines.databinding.FragmentAtUserListBindingImpl;
import com.android.twines.databinding.FragmentBasePostListBindingImpl;
import com.android.twines.databinding.FragmentBeCurrentBindingImpl;
import com.android.twines.databinding.FragmentBlackListBindingImpl;
import com.android.twines.databinding.FragmentBoundEmailBindingImpl;
import com.android.twines.databinding.FragmentBoundPhoneBindingImpl;
import com.android.twines.databinding.FragmentCallFinishBindingImpl;
import com.android.twines.databinding.FragmentChangeEmailBindingImpl;
import com.android.twines.databinding.FragmentChangePasswordBindingImpl;
import com.android.twines.databinding.FragmentChangePhoneBindingImpl;
import com.android.twines.databinding.FragmentChatGroupBindingImpl;
import com.android.twines.databinding.FragmentChatHistoryManageBindingImpl;
import com.android.twines.databinding.FragmentChatMoreBindingImpl;
import com.android.twines.databinding.FragmentChatReadDetailBindingImpl;
import com.android.twines.databinding.FragmentChatReadListBindingImpl;
import com.android.twines.databinding.FragmentCountryAreaBindingImpl;
import com.android.twines.databinding.FragmentCreateSubscriptionBindingImpl;
import com.android.twines.databinding.FragmentCustomerBindingImpl;
import com.android.twines.databinding.FragmentDarkModeBindingImpl;
import com.android.twines.databinding.FragmentDateApplicationBindingImpl;
import com.android.twines.databinding.FragmentDateEditBindingImpl;
import com.android.twines.databinding.FragmentDateRecordBindingImpl;
import com.android.twines.databinding.FragmentFontSizeBindingImpl;
import com.android.twines.databinding.FragmentForgetPasswordBindingImpl;
import com.android.twines.databinding.FragmentForgetPasswordByEmailBindingImpl;
import com.android.twines.databinding.FragmentForgetPasswordByPhoneBindingImpl;
import com.android.twines.databinding.FragmentForwardBindingImpl;
import com.android.twines.databinding.FragmentForwardSearchUserBindingImpl;
import com.android.twines.databinding.FragmentFriendApplicationBindingImpl;
import com.android.twines.databinding.FragmentFriendApplicationInfoBindingImpl;
import com.android.twines.databinding.FragmentFriendBindingImpl;
import com.android.twines.databinding.FragmentFriendsBindingImpl;
import com.android.twines.databinding.FragmentGroupChatMoreBindingImpl;
import com.android.twines.databinding.FragmentGroupListBindingImpl;
import com.android.twines.databinding.FragmentHeartHelperBindingImpl;
import com.android.twines.databinding.FragmentHomeBindingImpl;
import com.android.twines.databinding.FragmentInvitGroupMemberBindingImpl;
import com.android.twines.databinding.FragmentLoginAccountBindingImpl;
import com.android.twines.databinding.FragmentLoginBindingImpl;
import com.android.twines.databinding.FragmentLoginEmailCodeBindingImpl;
import com.android.twines.databinding.FragmentLoginEmailPasswordBindingImpl;
import com.android.twines.databinding.FragmentLoginPhoneCodeBindingImpl;
import com.android.twines.databinding.FragmentLoginPhonePasswordBindingImpl;
import com.android.twines.databinding.FragmentMainBindingImpl;
import com.android.twines.databinding.FragmentMatchBindingImpl;
import com.android.twines.databinding.FragmentMatchingBindingImpl;
import com.android.twines.databinding.FragmentMessageBindingImpl;
import com.android.twines.databinding.FragmentMessageSearchBindingImpl;
import com.android.twines.databinding.FragmentMessageSearchFileBindingImpl;
import com.android.twines.databinding.FragmentMessageSearchImageAndVideoBindingImpl;
import com.android.twines.databinding.FragmentMessageSearchRecordBindingImpl;
import com.android.twines.databinding.FragmentMineMainBindingImpl;
import com.android.twines.databinding.FragmentMyStatusItemBindingImpl;
import com.android.twines.databinding.FragmentNoticeMoreBindingImpl;
import com.android.twines.databinding.FragmentOthersHomePageBindingImpl;
import com.android.twines.databinding.FragmentPersonalHomepageBindingImpl;
import com.android.twines.databinding.FragmentPreLoginBindingImpl;
import com.android.twines.databinding.FragmentPublisherMoreBindingImpl;
import com.android.twines.databinding.FragmentPushNotificationBindingImpl;
import com.android.twines.databinding.FragmentRefundDetailBindingImpl;
import com.android.twines.databinding.FragmentRegisterEmailBindingImpl;
import com.android.twines.databinding.FragmentRegisterPhoneBindingImpl;
import com.android.twines.databinding.FragmentReportBindingImpl;
import com.android.twines.databinding.FragmentResetPasswordByEmailBindingImpl;
import com.android.twines.databinding.FragmentResetPasswordByPhoneBindingImpl;
import com.android.twines.databinding.FragmentScanSubscriptionQrcodeResultBindingImpl;
import com.android.twines.databinding.FragmentScheduleBindingImpl;
import com.android.twines.databinding.FragmentScheduleDetailBindingImpl;
import com.android.twines.databinding.FragmentSelectFriendBindingImpl;
import com.android.twines.databinding.FragmentSelectGroupBindingImpl;
import com.android.twines.databinding.FragmentSetPasswordBindingImpl;
import com.android.twines.databinding.FragmentSettingBindingImpl;
import com.android.twines.databinding.FragmentSignUpSetProfileBindingImpl;
import com.android.twines.databinding.FragmentStorageManageBindingImpl;
import com.android.twines.databinding.FragmentSubscriberMoreBindingImpl;
import com.android.twines.databinding.FragmentSubscriptionTypeBindingImpl;
import com.android.twines.databinding.FragmentSwitchBtnBindingImpl;
import com.android.twines.databinding.FragmentSystemMessageBindingImpl;
import com.android.twines.databinding.FragmentUpdateAnnouncementBindingImpl;
import com.android.twines.databinding.FragmentUpdateCountryBindingImpl;
import com.android.twines.databinding.FragmentUpdateGenerBindingImpl;
import com.android.twines.databinding.FragmentUpdateGroupnameBindingImpl;
import com.android.twines.databinding.FragmentUpdateNicknameBindingImpl;
import com.android.twines.databinding.FragmentUpdateSignBindingImpl;
import com.android.twines.databinding.FragmentVoiceRecordBindingImpl;
import com.android.twines.databinding.FragmentVoiceTelephoneBindingImpl;
import com.android.twines.databinding.HeaderHomeBindingImpl;
import com.android.twines.databinding.HomeEmptyViewBindingImpl;
import com.android.twines.databinding.HomeFilterBottomSheetBindingImpl;
import com.android.twines.databinding.ItemAnimojiBindingImpl;
import com.android.twines.databinding.ItemBottomSheetQuickReplyBindingImpl;
import com.android.twines.databinding.ItemChatHistoryClearBindingImpl;
import com.android.twines.databinding.ItemGiftSelectedBindingImpl;
import com.android.twines.databinding.ItemHomeRecommendHorizontalBindingImpl;
import com.android.twines.databinding.ItemHomeStaggeredBindingImpl;
import com.android.twines.databinding.ItemSearchResultBindingImpl;
import com.android.twines.databinding.ItemSearchResultHeaderBindingImpl;
import com.android.twines.databinding.LayoutConversationHeaderBindingImpl;
import com.android.twines.databinding.LayoutErrorBindingImpl;
import com.android.twines.databinding.LayoutItem1BindingImpl;
import com.android.twines.databinding.LayoutItem2BindingImpl;
import com.android.twines.databinding.LayoutNetworkErrorBindingImpl;
import com.android.twines.databinding.LayoutSearchTitleBindingImpl;
import com.android.twines.databinding.LayoutTitleOldBindingImpl;
import com.android.twines.databinding.LayoutVoiceJoinPopupBindingImpl;
import com.android.twines.databinding.PersonalHomePicBindingImpl;
import com.android.twines.databinding.PickerviewTimeCommonBindingImpl;
import com.android.twines.databinding.SearchMainActivityBindingImpl;
import com.android.twines.databinding.SelectCountryBottomSheetBindingImpl;
import com.android.twines.databinding.SetStateBottomSheetBindingImpl;
import com.android.twines.databinding.ShItemPhotoview1BindingImpl;
import com.android.twines.databinding.ShItemVideoviewBindingImpl;
import com.android.twines.databinding.ShLayoutPreviewBindingImpl;
import com.android.twines.databinding.SrlMyClassicsFooterBindingImpl;
import com.android.twines.databinding.VideoSelectMethodLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper subclass with no instance state, so every instance answers the same way. Each
 * layout is wired in five places that must agree: its LAYOUT_ constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper chosen by (id - 1) / 50, the tag string tested
 * in that case, and the same string as a key in InnerLayoutIdLookup. If one of these is changed
 * without the others, getDataBinder returns null or throws IllegalArgumentException for that
 * layout, or getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any result of 0 as an unknown layout. The ids run without gaps
   * from 1 to 190, so (id - 1) / 50 picks one of four helpers. Here (1 - 1) / 50 = 0 sends this
   * layout to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACCOUNTSECURITYFRAGMENT = 1;

  /**
   * Ids follow the alphabetical order of the layout names, so activity_file_view gets 2 right
   * after account_security_fragment. Inserting a new name in the middle of that order renumbers
   * every later constant. Any constant that then crosses a multiple of 50 must also have its case
   * moved to the next helper.
   */
  private static final int LAYOUT_ACTIVITYFILEVIEW = 2;

  private static final int LAYOUT_ACTIVITYGROUPVOICECALLINVITE = 3;

  private static final int LAYOUT_ACTIVITYGROUPVOICETELEPHONE = 4;

  /**
   * Worked dispatch: (5 - 1) / 50 = 0 in integer division, so a request for activity_main is
   * served by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 5;

  /**
   * activity_maintain sorts after activity_main because a name that is a prefix of a longer one
   * comes first. That is why it gets 6 and its shorter neighbour gets 5.
   */
  private static final int LAYOUT_ACTIVITYMAINTAIN = 6;

  private static final int LAYOUT_ACTIVITYMYQRCODE = 7;

  private static final int LAYOUT_ACTIVITYPREVIEWPICTURE = 8;

  private static final int LAYOUT_ACTIVITYSCANQRCODE = 9;

  private static final int LAYOUT_ACTIVITYSTART = 10;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONQRCODE = 11;

  private static final int LAYOUT_ACTIVITYWEB = 12;

  /**
   * activity_web (12), activity_web_h5 (13) and activity_web_login (14) keep the prefix rule: the
   * bare name first, then the longer names in character order, 'h' before 'l'.
   */
  private static final int LAYOUT_ACTIVITYWEBH5 = 13;

  private static final int LAYOUT_ACTIVITYWEBLOGIN = 14;

  /**
   * The adapter_ names start at 15. They follow account_security_fragment and the thirteen
   * activity_ layouts, which take ids 1 to 14.
   */
  private static final int LAYOUT_ADAPTERATUSER = 15;

  private static final int LAYOUT_ADAPTERBLACKLIST = 16;

  /**
   * adapter_contacts is 17, so (17 - 1) / 50 = 0 and its case sits in the first helper with every
   * other adapter_ layout.
   */
  private static final int LAYOUT_ADAPTERCONTACTS = 17;

  private static final int LAYOUT_ADAPTERCOUNTRY = 18;

  private static final int LAYOUT_ADAPTERFORWARD = 19;

  private static final int LAYOUT_ADAPTERFRIENDAPPLICATION = 20;

  /**
   * adapter_friends (21) comes before adapter_friends_header (22) by the prefix rule. Both come
   * after adapter_friend_application (20), because '_' (code 95) sorts below 's' (code 115).
   */
  private static final int LAYOUT_ADAPTERFRIENDS = 21;

  private static final int LAYOUT_ADAPTERFRIENDSHEADER = 22;

  private static final int LAYOUT_ADAPTERGROUPALLUSER = 23;

  private static final int LAYOUT_ADAPTERGROUPINVITEMANAGE = 24;

  private static final int LAYOUT_ADAPTERGROUPLIST = 25;

  private static final int LAYOUT_ADAPTERGROUPSELECTEDUSER = 26;

  private static final int LAYOUT_ADAPTERGROUPUSER = 27;

  private static final int LAYOUT_ADAPTERGROUPVOICEUSER = 28;

  private static final int LAYOUT_ADAPTERGROUPVOICEUSERTIP = 29;

  private static final int LAYOUT_ADAPTERGROUPVOICEUSERWAITING = 30;

  private static final int LAYOUT_ADAPTERINDICATOR = 31;

  /**
   * adapter_report_pic (32) comes before adapter_report_pic_add (33) by the same prefix rule. The
   * imports list these two classes the other way round, but import order has no effect on the ids.
   */
  private static final int LAYOUT_ADAPTERREPORTPIC = 32;

  private static final int LAYOUT_ADAPTERREPORTPICADD = 33;

  private static final int LAYOUT_ADAPTERREPORTREASON = 34;

  private static final int LAYOUT_ADAPTERSELECTFRIENDS = 35;

  private static final int LAYOUT_ADAPTERSELECTGROUP = 36;

  private static final int LAYOUT_ADAPTERSTATUS = 37;

  /**
   * The last adapter_ id. The five chat_ layouts follow with ids 39 to 43.
   */
  private static final int LAYOUT_ADAPTERSUBSCRIPTIONUSER = 38;

  private static final int LAYOUT_CHATDELETELAYOUT = 39;

  private static final int LAYOUT_CHATFRAGMENT = 40;

  private static final int LAYOUT_CHATINPUTLAYOUT = 41;

  private static final int LAYOUT_CHATLAYOUT = 42;

  private static final int LAYOUT_CHATNOTICELAYOUT = 43;

  /**
   * The dialog_ run starts here at 44 and goes past the first helper's limit of 50. Ids 44 to 50
   * are therefore served by internalGetViewDataBinding0 and ids 51 to 71 by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGADDFRIEND = 44;

  private static final int LAYOUT_DIALOGAPPUPDATE = 45;

  private static final int LAYOUT_DIALOGCANCELACCOUNT = 46;

  private static final int LAYOUT_DIALOGCHANGEOFVOICELIST = 47;

  private static final int LAYOUT_DIALOGCHANGESTATUS = 48;

  private static final int LAYOUT_DIALOGCLEARCHATHISTORY = 49;

  /**
   * The highest id served by the first helper: (50 - 1) / 50 = 49 / 50 = 0.
   */
  private static final int LAYOUT_DIALOGCOMMONALERT = 50;

  /**
   * The first id of the second helper: (51 - 1) / 50 = 50 / 50 = 1.
   */
  private static final int LAYOUT_DIALOGCOMMONVERIFYALERT = 51;

  private static final int LAYOUT_DIALOGDATEAPPLICATION = 52;

  private static final int LAYOUT_DIALOGDATINGACCEPT = 53;

  private static final int LAYOUT_DIALOGDATINGAPPLICATION = 54;

  private static final int LAYOUT_DIALOGDELETEFRIEND = 55;

  private static final int LAYOUT_DIALOGDISBANDGROUP = 56;

  private static final int LAYOUT_DIALOGFORWARDMESSAGE = 57;

  private static final int LAYOUT_DIALOGFRIENDAPPLICATION = 58;

  private static final int LAYOUT_DIALOGGIFTLIST = 59;

  private static final int LAYOUT_DIALOGGROUPNAME = 60;

  private static final int LAYOUT_DIALOGHOMEAD = 61;

  private static final int LAYOUT_DIALOGINVITEGROUPMEMBERAPPLY = 62;

  private static final int LAYOUT_DIALOGLOGINANOTHERALERT = 63;

  private static final int LAYOUT_DIALOGMERGEEMAILCONFIRM = 64;

  private static final int LAYOUT_DIALOGMESSAGEREVOKEALERT = 65;

  /**
   * dialog_recharge is 66, and (66 - 1) / 50 = 1, so its case is in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGRECHARGE = 66;

  private static final int LAYOUT_DIALOGRESETQRCODECONFIRM = 67;

  private static final int LAYOUT_DIALOGSELECTPICTURE = 68;

  private static final int LAYOUT_DIALOGSYSTEMPERMISSIONS = 69;

  private static final int LAYOUT_DIALOGTWOBTNWITHTITLE = 70;

  private static final int LAYOUT_DIALOGUNBOUNDCONFIRM = 71;

  /**
   * forward_dialog_layout (72) and forward_fragment (73) sort before every fragment_ name because
   * 'o' (code 111) is lower than 'r' (code 114) at the second letter.
   */
  private static final int LAYOUT_FORWARDDIALOGLAYOUT = 72;

  private static final int LAYOUT_FORWARDFRAGMENT = 73;

  /**
   * The fragment_ run covers ids 74 to 161, so it is spread over three helpers: 74–100 in the
   * second, 101–150 in the third and 151–161 in the fourth.
   */
  private static final int LAYOUT_FRAGMENTACTIVITYCHATMORE = 74;

  private static final int LAYOUT_FRAGMENTADDFRIEND = 75;

  private static final int LAYOUT_FRAGMENTATUSERLIST = 76;

  private static final int LAYOUT_FRAGMENTBASEPOSTLIST = 77;

  private static final int LAYOUT_FRAGMENTBECURRENT = 78;

  private static final int LAYOUT_FRAGMENTBLACKLIST = 79;

  private static final int LAYOUT_FRAGMENTBOUNDEMAIL = 80;

  private static final int LAYOUT_FRAGMENTBOUNDPHONE = 81;

  private static final int LAYOUT_FRAGMENTCALLFINISH = 82;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 83;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 84;

  private static final int LAYOUT_FRAGMENTCHANGEPHONE = 85;

  private static final int LAYOUT_FRAGMENTCHATGROUP = 86;

  private static final int LAYOUT_FRAGMENTCHATHISTORYMANAGE = 87;

  /**
   * fragment_chat_more is 88, and (88 - 1) / 50 = 1, so it is served by
   * internalGetViewDataBinding1 although other fragment_ layouts are in later helpers.
   */
  private static final int LAYOUT_FRAGMENTCHATMORE = 88;

  private static final int LAYOUT_FRAGMENTCHATREADDETAIL = 89;

  private static final int LAYOUT_FRAGMENTCHATREADLIST = 90;

  private static final int LAYOUT_FRAGMENTCOUNTRYAREA = 91;

  private static final int LAYOUT_FRAGMENTCREATESUBSCRIPTION = 92;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 93;

  private static final int LAYOUT_FRAGMENTDARKMODE = 94;

  private static final int LAYOUT_FRAGMENTDATEAPPLICATION = 95;

  private static final int LAYOUT_FRAGMENTDATEEDIT = 96;

  private static final int LAYOUT_FRAGMENTDATERECORD = 97;

  private static final int LAYOUT_FRAGMENTFONTSIZE = 98;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 99;

  /**
   * The last id of the second helper: (100 - 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTFORGETPASSWORDBYEMAIL = 100;

  /**
   * The first id of the third helper: (101 - 1) / 50 = 2. This layout and
   * fragment_forget_password_by_email (100) differ only in their last word, yet they are served by
   * different methods.
   */
  private static final int LAYOUT_FRAGMENTFORGETPASSWORDBYPHONE = 101;

  private static final int LAYOUT_FRAGMENTFORWARD = 102;

  private static final int LAYOUT_FRAGMENTFORWARDSEARCHUSER = 103;

  /**
   * fragment_friend (104), fragment_friend_application (105), fragment_friend_application_info
   * (106) and fragment_friends (107) fall in this order because '_' sorts before 's'.
   */
  private static final int LAYOUT_FRAGMENTFRIEND = 104;

  private static final int LAYOUT_FRAGMENTFRIENDAPPLICATION = 105;

  private static final int LAYOUT_FRAGMENTFRIENDAPPLICATIONINFO = 106;

  private static final int LAYOUT_FRAGMENTFRIENDS = 107;

  private static final int LAYOUT_FRAGMENTGROUPCHATMORE = 108;

  private static final int LAYOUT_FRAGMENTGROUPLIST = 109;

  private static final int LAYOUT_FRAGMENTHEARTHELPER = 110;

  /**
   * fragment_home is 111. The trace for this id is worked through at getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTHOME = 111;

  private static final int LAYOUT_FRAGMENTINVITGROUPMEMBER = 112;

  /**
   * fragment_login (113) precedes fragment_login_account (114) by the prefix rule. Their tags
   * differ too, so a view tagged for one cannot be bound as the other.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 113;

  private static final int LAYOUT_FRAGMENTLOGINACCOUNT = 114;

  private static final int LAYOUT_FRAGMENTLOGINEMAILCODE = 115;

  private static final int LAYOUT_FRAGMENTLOGINEMAILPASSWORD = 116;

  private static final int LAYOUT_FRAGMENTLOGINPHONECODE = 117;

  private static final int LAYOUT_FRAGMENTLOGINPHONEPASSWORD = 118;

  private static final int LAYOUT_FRAGMENTMAIN = 119;

  /**
   * fragment_match (120) and fragment_matching (121) are separate layouts with separate ids. The
   * shorter name comes first.
   */
  private static final int LAYOUT_FRAGMENTMATCH = 120;

  private static final int LAYOUT_FRAGMENTMATCHING = 121;

  private static final int LAYOUT_FRAGMENTMESSAGE = 122;

  private static final int LAYOUT_FRAGMENTMESSAGESEARCH = 123;

  private static final int LAYOUT_FRAGMENTMESSAGESEARCHFILE = 124;

  /**
   * fragment_message_search_image_and_video is 125, and (125 - 1) / 50 = 2, so it is served by the
   * third helper.
   */
  private static final int LAYOUT_FRAGMENTMESSAGESEARCHIMAGEANDVIDEO = 125;

  private static final int LAYOUT_FRAGMENTMESSAGESEARCHRECORD = 126;

  private static final int LAYOUT_FRAGMENTMINEMAIN = 127;

  private static final int LAYOUT_FRAGMENTMYSTATUSITEM = 128;

  private static final int LAYOUT_FRAGMENTNOTICEMORE = 129;

  private static final int LAYOUT_FRAGMENTOTHERSHOMEPAGE = 130;

  private static final int LAYOUT_FRAGMENTPERSONALHOMEPAGE = 131;

  private static final int LAYOUT_FRAGMENTPRELOGIN = 132;

  private static final int LAYOUT_FRAGMENTPUBLISHERMORE = 133;

  private static final int LAYOUT_FRAGMENTPUSHNOTIFICATION = 134;

  private static final int LAYOUT_FRAGMENTREFUNDDETAIL = 135;

  private static final int LAYOUT_FRAGMENTREGISTEREMAIL = 136;

  private static final int LAYOUT_FRAGMENTREGISTERPHONE = 137;

  private static final int LAYOUT_FRAGMENTREPORT = 138;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDBYEMAIL = 139;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDBYPHONE = 140;

  private static final int LAYOUT_FRAGMENTSCANSUBSCRIPTIONQRCODERESULT = 141;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 142;

  private static final int LAYOUT_FRAGMENTSCHEDULEDETAIL = 143;

  private static final int LAYOUT_FRAGMENTSELECTFRIEND = 144;

  private static final int LAYOUT_FRAGMENTSELECTGROUP = 145;

  private static final int LAYOUT_FRAGMENTSETPASSWORD = 146;

  /**
   * fragment_setting is 147, and (147 - 1) / 50 = 2, so it is served by the third helper.
   */
  private static final int LAYOUT_FRAGMENTSETTING = 147;

  private static final int LAYOUT_FRAGMENTSIGNUPSETPROFILE = 148;

  private static final int LAYOUT_FRAGMENTSTORAGEMANAGE = 149;

  /**
   * The last id of the third helper: (150 - 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTSUBSCRIBERMORE = 150;

  /**
   * The first id of the fourth helper: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONTYPE = 151;

  private static final int LAYOUT_FRAGMENTSWITCHBTN = 152;

  private static final int LAYOUT_FRAGMENTSYSTEMMESSAGE = 153;

  private static final int LAYOUT_FRAGMENTUPDATEANNOUNCEMENT = 154;

  private static final int LAYOUT_FRAGMENTUPDATECOUNTRY = 155;

  private static final int LAYOUT_FRAGMENTUPDATEGENER = 156;

  private static final int LAYOUT_FRAGMENTUPDATEGROUPNAME = 157;

  private static final int LAYOUT_FRAGMENTUPDATENICKNAME = 158;

  private static final int LAYOUT_FRAGMENTUPDATESIGN = 159;

  private static final int LAYOUT_FRAGMENTVOICERECORD = 160;

  /**
   * The last fragment_ id. header_home follows at 162 because 'h' sorts after 'f'.
   */
  private static final int LAYOUT_FRAGMENTVOICETELEPHONE = 161;

  /**
   * header_home is 162, and (162 - 1) / 50 = 3, so it is served by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_HEADERHOME = 162;

  private static final int LAYOUT_HOMEEMPTYVIEW = 163;

  private static final int LAYOUT_HOMEFILTERBOTTOMSHEET = 164;

  private static final int LAYOUT_ITEMANIMOJI = 165;

  private static final int LAYOUT_ITEMBOTTOMSHEETQUICKREPLY = 166;

  private static final int LAYOUT_ITEMCHATHISTORYCLEAR = 167;

  private static final int LAYOUT_ITEMGIFTSELECTED = 168;

  private static final int LAYOUT_ITEMHOMERECOMMENDHORIZONTAL = 169;

  private static final int LAYOUT_ITEMHOMESTAGGERED = 170;

  private static final int LAYOUT_ITEMSEARCHRESULT = 171;

  private static final int LAYOUT_ITEMSEARCHRESULTHEADER = 172;

  private static final int LAYOUT_LAYOUTCONVERSATIONHEADER = 173;

  private static final int LAYOUT_LAYOUTERROR = 174;

  /**
   * layout_item1 (175) precedes layout_item2 (176) because '1' sorts before '2'. Both follow
   * layout_error (174) because 'i' sorts after 'e'.
   */
  private static final int LAYOUT_LAYOUTITEM1 = 175;

  private static final int LAYOUT_LAYOUTITEM2 = 176;

  private static final int LAYOUT_LAYOUTNETWORKERROR = 177;

  private static final int LAYOUT_LAYOUTSEARCHTITLE = 178;

  private static final int LAYOUT_LAYOUTTITLEOLD = 179;

  private static final int LAYOUT_LAYOUTVOICEJOINPOPUP = 180;

  private static final int LAYOUT_PERSONALHOMEPIC = 181;

  private static final int LAYOUT_PICKERVIEWTIMECOMMON = 182;

  private static final int LAYOUT_SEARCHMAINACTIVITY = 183;

  private static final int LAYOUT_SELECTCOUNTRYBOTTOMSHEET = 184;

  private static final int LAYOUT_SETSTATEBOTTOMSHEET = 185;

  /**
   * sh_item_photoview1 is 186, and (186 - 1) / 50 = 3, so it is served by
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_SHITEMPHOTOVIEW1 = 186;

  private static final int LAYOUT_SHITEMVIDEOVIEW = 187;

  private static final int LAYOUT_SHLAYOUTPREVIEW = 188;

  /**
   * The only layout with a second binding path. The View[] overload of getDataBinder switches on
   * this constant alone. The single-view path wraps its one view in an array so that the same
   * array-taking constructor serves both.
   */
  private static final int LAYOUT_SRLMYCLASSICSFOOTER = 189;

  /**
   * The highest id, 190. The fourth helper holds ids 151 to 190, 40 entries, so ten more layouts
   * would fill it to 200. An id of 201 would give (201 - 1) / 50 = 4, which getDataBinder has no
   * case for, so that layout would get null until a fifth helper and its case were added.
   */
  private static final int LAYOUT_VIDEOSELECTMETHODLAYOUT = 190;

  /**
   * Maps an R.layout resource id to its internal id from 1 to 190. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so a lookup among 190 entries takes about eight
   * comparisons (log2 190 ≈ 7.6) and boxes nothing. The 190 is only the starting capacity; it
   * equals the entry count, so filling the table needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(190);

  static {
    // Runs once, when the class is initialised, before any method can read the table. Each put
    // pairs a resource id with its constant. SparseIntArray.put overwrites an existing key, so two
    // entries with the same key would leave only the later mapping. The put order does not affect
    // lookups because the array stays sorted by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_security_fragment, LAYOUT_ACCOUNTSECURITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_view, LAYOUT_ACTIVITYFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_voice_call_invite, LAYOUT_ACTIVITYGROUPVOICECALLINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_voice_telephone, LAYOUT_ACTIVITYGROUPVOICETELEPHONE);
    // R.layout.activity_main maps to 5, which getDataBinder then routes to helper 0. This is the
    // first step of the trace at the activity_main case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintain, LAYOUT_ACTIVITYMAINTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_qrcode, LAYOUT_ACTIVITYMYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_picture, LAYOUT_ACTIVITYPREVIEWPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qrcode, LAYOUT_ACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_qrcode, LAYOUT_ACTIVITYSUBSCRIPTIONQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_h5, LAYOUT_ACTIVITYWEBH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_login, LAYOUT_ACTIVITYWEBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_at_user, LAYOUT_ADAPTERATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_blacklist, LAYOUT_ADAPTERBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contacts, LAYOUT_ADAPTERCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_country, LAYOUT_ADAPTERCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_forward, LAYOUT_ADAPTERFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_friend_application, LAYOUT_ADAPTERFRIENDAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_friends, LAYOUT_ADAPTERFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_friends_header, LAYOUT_ADAPTERFRIENDSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_group_all_user, LAYOUT_ADAPTERGROUPALLUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_group_invite_manage, LAYOUT_ADAPTERGROUPINVITEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_group_list, LAYOUT_ADAPTERGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_group_selected_user, LAYOUT_ADAPTERGROUPSELECTEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_group_user, LAYOUT_ADAPTERGROUPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_group_voice_user, LAYOUT_ADAPTERGROUPVOICEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_group_voice_user_tip, LAYOUT_ADAPTERGROUPVOICEUSERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_group_voice_user_waiting, LAYOUT_ADAPTERGROUPVOICEUSERWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_indicator, LAYOUT_ADAPTERINDICATOR);
    // adapter_report_pic maps to 32 and the next line maps adapter_report_pic_add to 33: similar
    // names, but distinct resource ids and distinct internal ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_report_pic, LAYOUT_ADAPTERREPORTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_report_pic_add, LAYOUT_ADAPTERREPORTPICADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_report_reason, LAYOUT_ADAPTERREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_friends, LAYOUT_ADAPTERSELECTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_group, LAYOUT_ADAPTERSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_status, LAYOUT_ADAPTERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_subscription_user, LAYOUT_ADAPTERSUBSCRIPTIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_delete_layout, LAYOUT_CHATDELETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment, LAYOUT_CHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_input_layout, LAYOUT_CHATINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_layout, LAYOUT_CHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_notice_layout, LAYOUT_CHATNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_friend, LAYOUT_DIALOGADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_account, LAYOUT_DIALOGCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_of_voice_list, LAYOUT_DIALOGCHANGEOFVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_status, LAYOUT_DIALOGCHANGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clear_chat_history, LAYOUT_DIALOGCLEARCHATHISTORY);
    // dialog_common_alert maps to 50, the last id of the first block. Giving it 51 would move its
    // binding to the second helper, and its case would have to move with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_alert, LAYOUT_DIALOGCOMMONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_verify_alert, LAYOUT_DIALOGCOMMONVERIFYALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_application, LAYOUT_DIALOGDATEAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dating_accept, LAYOUT_DIALOGDATINGACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dating_application, LAYOUT_DIALOGDATINGAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_friend, LAYOUT_DIALOGDELETEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disband_group, LAYOUT_DIALOGDISBANDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forward_message, LAYOUT_DIALOGFORWARDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_friend_application, LAYOUT_DIALOGFRIENDAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_list, LAYOUT_DIALOGGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_name, LAYOUT_DIALOGGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_ad, LAYOUT_DIALOGHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_group_member_apply, LAYOUT_DIALOGINVITEGROUPMEMBERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_another_alert, LAYOUT_DIALOGLOGINANOTHERALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_merge_email_confirm, LAYOUT_DIALOGMERGEEMAILCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_revoke_alert, LAYOUT_DIALOGMESSAGEREVOKEALERT);
    // R.layout.dialog_recharge maps to 66. getDataBinder computes (66 - 1) / 50 = 1 from it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge, LAYOUT_DIALOGRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_qr_code_confirm, LAYOUT_DIALOGRESETQRCODECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_picture, LAYOUT_DIALOGSELECTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_system_permissions, LAYOUT_DIALOGSYSTEMPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_btn_with_title, LAYOUT_DIALOGTWOBTNWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unbound_confirm, LAYOUT_DIALOGUNBOUNDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forward_dialog_layout, LAYOUT_FORWARDDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forward_fragment, LAYOUT_FORWARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_chat_more, LAYOUT_FRAGMENTACTIVITYCHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_friend, LAYOUT_FRAGMENTADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_at_user_list, LAYOUT_FRAGMENTATUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_post_list, LAYOUT_FRAGMENTBASEPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_be_current, LAYOUT_FRAGMENTBECURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_black_list, LAYOUT_FRAGMENTBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bound_email, LAYOUT_FRAGMENTBOUNDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bound_phone, LAYOUT_FRAGMENTBOUNDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_finish, LAYOUT_FRAGMENTCALLFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone, LAYOUT_FRAGMENTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_group, LAYOUT_FRAGMENTCHATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_history_manage, LAYOUT_FRAGMENTCHATHISTORYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_more, LAYOUT_FRAGMENTCHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_read_detail, LAYOUT_FRAGMENTCHATREADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_read_list, LAYOUT_FRAGMENTCHATREADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_area, LAYOUT_FRAGMENTCOUNTRYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_subscription, LAYOUT_FRAGMENTCREATESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dark_mode, LAYOUT_FRAGMENTDARKMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_application, LAYOUT_FRAGMENTDATEAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_edit, LAYOUT_FRAGMENTDATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_record, LAYOUT_FRAGMENTDATERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_size, LAYOUT_FRAGMENTFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password_by_email, LAYOUT_FRAGMENTFORGETPASSWORDBYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password_by_phone, LAYOUT_FRAGMENTFORGETPASSWORDBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forward, LAYOUT_FRAGMENTFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forward_search_user, LAYOUT_FRAGMENTFORWARDSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_application, LAYOUT_FRAGMENTFRIENDAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_application_info, LAYOUT_FRAGMENTFRIENDAPPLICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_chat_more, LAYOUT_FRAGMENTGROUPCHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_list, LAYOUT_FRAGMENTGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_helper, LAYOUT_FRAGMENTHEARTHELPER);
    // R.layout.fragment_home maps to 111. getDataBinder computes (111 - 1) / 50 = 2 and calls
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invit_group_member, LAYOUT_FRAGMENTINVITGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_account, LAYOUT_FRAGMENTLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_email_code, LAYOUT_FRAGMENTLOGINEMAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_email_password, LAYOUT_FRAGMENTLOGINEMAILPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone_code, LAYOUT_FRAGMENTLOGINPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone_password, LAYOUT_FRAGMENTLOGINPHONEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matching, LAYOUT_FRAGMENTMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_search, LAYOUT_FRAGMENTMESSAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_search_file, LAYOUT_FRAGMENTMESSAGESEARCHFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_search_image_and_video, LAYOUT_FRAGMENTMESSAGESEARCHIMAGEANDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_search_record, LAYOUT_FRAGMENTMESSAGESEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_main, LAYOUT_FRAGMENTMINEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_status_item, LAYOUT_FRAGMENTMYSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_more, LAYOUT_FRAGMENTNOTICEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_others_home_page, LAYOUT_FRAGMENTOTHERSHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_homepage, LAYOUT_FRAGMENTPERSONALHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_login, LAYOUT_FRAGMENTPRELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publisher_more, LAYOUT_FRAGMENTPUBLISHERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_notification, LAYOUT_FRAGMENTPUSHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_detail, LAYOUT_FRAGMENTREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_email, LAYOUT_FRAGMENTREGISTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_phone, LAYOUT_FRAGMENTREGISTERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password_by_email, LAYOUT_FRAGMENTRESETPASSWORDBYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password_by_phone, LAYOUT_FRAGMENTRESETPASSWORDBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_subscription_qrcode_result, LAYOUT_FRAGMENTSCANSUBSCRIPTIONQRCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_detail, LAYOUT_FRAGMENTSCHEDULEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_friend, LAYOUT_FRAGMENTSELECTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_group, LAYOUT_FRAGMENTSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_password, LAYOUT_FRAGMENTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_set_profile, LAYOUT_FRAGMENTSIGNUPSETPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_storage_manage, LAYOUT_FRAGMENTSTORAGEMANAGE);
    // fragment_subscriber_more maps to 150, the last id the third helper serves. The next line,
    // 151, opens the fourth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscriber_more, LAYOUT_FRAGMENTSUBSCRIBERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_type, LAYOUT_FRAGMENTSUBSCRIPTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_btn, LAYOUT_FRAGMENTSWITCHBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_message, LAYOUT_FRAGMENTSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_announcement, LAYOUT_FRAGMENTUPDATEANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_country, LAYOUT_FRAGMENTUPDATECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_gener, LAYOUT_FRAGMENTUPDATEGENER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_groupname, LAYOUT_FRAGMENTUPDATEGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_nickname, LAYOUT_FRAGMENTUPDATENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_sign, LAYOUT_FRAGMENTUPDATESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_record, LAYOUT_FRAGMENTVOICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_telephone, LAYOUT_FRAGMENTVOICETELEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home, LAYOUT_HEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_empty_view, LAYOUT_HOMEEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_filter_bottom_sheet, LAYOUT_HOMEFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_animoji, LAYOUT_ITEMANIMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_quick_reply, LAYOUT_ITEMBOTTOMSHEETQUICKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_history_clear, LAYOUT_ITEMCHATHISTORYCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_selected, LAYOUT_ITEMGIFTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_horizontal, LAYOUT_ITEMHOMERECOMMENDHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_staggered, LAYOUT_ITEMHOMESTAGGERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_header, LAYOUT_ITEMSEARCHRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_conversation_header, LAYOUT_LAYOUTCONVERSATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item1, LAYOUT_LAYOUTITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item2, LAYOUT_LAYOUTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_error, LAYOUT_LAYOUTNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_title, LAYOUT_LAYOUTSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_old, LAYOUT_LAYOUTTITLEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_join_popup, LAYOUT_LAYOUTVOICEJOINPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_home_pic, LAYOUT_PERSONALHOMEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickerview_time_common, LAYOUT_PICKERVIEWTIMECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_main_activity, LAYOUT_SEARCHMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_country_bottom_sheet, LAYOUT_SELECTCOUNTRYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_state_bottom_sheet, LAYOUT_SETSTATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sh_item_photoview1, LAYOUT_SHITEMPHOTOVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sh_item_videoview, LAYOUT_SHITEMVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sh_layout_preview, LAYOUT_SHLAYOUTPREVIEW);
    // Mapping srl_my_classics_footer to 189 is what lets both overloads of getDataBinder find the
    // footer; without this entry both return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.srl_my_classics_footer, LAYOUT_SRLMYCLASSICSFOOTER);
    // The last entry. After this block the table is never written again; the methods below only
    // call get on it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_select_method_layout, LAYOUT_VIDEOSELECTMETHODLAYOUT);
  }

  /**
   * Builds bindings for internal ids 1 to 50, the ids for which (id - 1) / 50 = 0. getDataBinder
   * has already rejected a null tag, so each case only compares the tag with the one string
   * expected for that layout. Each call returns a new binding object; nothing is cached.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids outside 1 to 50 match no case here and fall through to the null at the end of the
    // method.
    switch(internalId) {
      case  LAYOUT_ACCOUNTSECURITYFRAGMENT: {
        // The string literal is the receiver of equals, so a tag that is not a String, or not
        // equal, gives false and goes to the throw below. It cannot cause a NullPointerException
        // or ClassCastException here.
        if ("layout/account_security_fragment_0".equals(tag)) {
          // Built from the component and the single root view. Every layout uses this two-argument
          // form except srl_my_classics_footer, whose constructor takes a View array.
          return new AccountSecurityFragmentBindingImpl(component, view);
        }
        // A known layout with a wrong tag is a hard error, not a null. A view inflated from one
        // layout therefore cannot be bound with another layout's class without notice. String
        // concatenation puts the tag's toString() into the message.
        throw new IllegalArgumentException("The tag for account_security_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEVIEW: {
        if ("layout/activity_file_view_0".equals(tag)) {
          return new ActivityFileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPVOICECALLINVITE: {
        if ("layout/activity_group_voice_call_invite_0".equals(tag)) {
          return new ActivityGroupVoiceCallInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_voice_call_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPVOICETELEPHONE: {
        if ("layout/activity_group_voice_telephone_0".equals(tag)) {
          return new ActivityGroupVoiceTelephoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_voice_telephone is invalid. Received: " + tag);
      }
      // Full trace for R.layout.activity_main. INTERNAL_LAYOUT_ID_LOOKUP gives 5, the tag is
      // non-null, and (5 - 1) / 50 = 0 selects this helper. If the tag is "layout/activity_main_0"
      // an ActivityMainBindingImpl comes back; any other tag throws.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTAIN: {
        if ("layout/activity_maintain_0".equals(tag)) {
          return new ActivityMaintainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYQRCODE: {
        if ("layout/activity_my_qrcode_0".equals(tag)) {
          return new ActivityMyQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWPICTURE: {
        if ("layout/activity_preview_picture_0".equals(tag)) {
          return new ActivityPreviewPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANQRCODE: {
        if ("layout/activity_scan_qrcode_0".equals(tag)) {
          return new ActivityScanQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONQRCODE: {
        if ("layout/activity_subscription_qrcode_0".equals(tag)) {
          return new ActivitySubscriptionQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBH5: {
        if ("layout/activity_web_h5_0".equals(tag)) {
          return new ActivityWebH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBLOGIN: {
        if ("layout/activity_web_login_0".equals(tag)) {
          return new ActivityWebLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_login is invalid. Received: " + tag);
      }
      // adapter_at_user is 15, the first adapter_ case. Like the cases around it, it accepts
      // exactly one tag string and nothing else.
      case  LAYOUT_ADAPTERATUSER: {
        if ("layout/adapter_at_user_0".equals(tag)) {
          return new AdapterAtUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_at_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBLACKLIST: {
        if ("layout/adapter_blacklist_0".equals(tag)) {
          return new AdapterBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_blacklist is invalid. Received: " + tag);
      }
      // A view tagged "layout/adapter_country_0" but requested as R.layout.adapter_contacts
      // reaches this case with id 17. The equals fails, and the exception names adapter_contacts
      // together with the tag it actually received.
      case  LAYOUT_ADAPTERCONTACTS: {
        if ("layout/adapter_contacts_0".equals(tag)) {
          return new AdapterContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOUNTRY: {
        if ("layout/adapter_country_0".equals(tag)) {
          return new AdapterCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFORWARD: {
        if ("layout/adapter_forward_0".equals(tag)) {
          return new AdapterForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_forward is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFRIENDAPPLICATION: {
        if ("layout/adapter_friend_application_0".equals(tag)) {
          return new AdapterFriendApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_friend_application is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFRIENDS: {
        if ("layout/adapter_friends_0".equals(tag)) {
          return new AdapterFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFRIENDSHEADER: {
        if ("layout/adapter_friends_header_0".equals(tag)) {
          return new AdapterFriendsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_friends_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGROUPALLUSER: {
        if ("layout/adapter_group_all_user_0".equals(tag)) {
          return new AdapterGroupAllUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_all_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGROUPINVITEMANAGE: {
        if ("layout/adapter_group_invite_manage_0".equals(tag)) {
          return new AdapterGroupInviteManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_invite_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGROUPLIST: {
        if ("layout/adapter_group_list_0".equals(tag)) {
          return new AdapterGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGROUPSELECTEDUSER: {
        if ("layout/adapter_group_selected_user_0".equals(tag)) {
          return new AdapterGroupSelectedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_selected_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGROUPUSER: {
        if ("layout/adapter_group_user_0".equals(tag)) {
          return new AdapterGroupUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGROUPVOICEUSER: {
        if ("layout/adapter_group_voice_user_0".equals(tag)) {
          return new AdapterGroupVoiceUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_voice_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGROUPVOICEUSERTIP: {
        if ("layout/adapter_group_voice_user_tip_0".equals(tag)) {
          return new AdapterGroupVoiceUserTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_voice_user_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGROUPVOICEUSERWAITING: {
        if ("layout/adapter_group_voice_user_waiting_0".equals(tag)) {
          return new AdapterGroupVoiceUserWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_voice_user_waiting is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINDICATOR: {
        if ("layout/adapter_indicator_0".equals(tag)) {
          return new AdapterIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREPORTPIC: {
        if ("layout/adapter_report_pic_0".equals(tag)) {
          return new AdapterReportPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_report_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREPORTPICADD: {
        if ("layout/adapter_report_pic_add_0".equals(tag)) {
          return new AdapterReportPicAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_report_pic_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREPORTREASON: {
        if ("layout/adapter_report_reason_0".equals(tag)) {
          return new AdapterReportReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_report_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSELECTFRIENDS: {
        if ("layout/adapter_select_friends_0".equals(tag)) {
          return new AdapterSelectFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSELECTGROUP: {
        if ("layout/adapter_select_group_0".equals(tag)) {
          return new AdapterSelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTATUS: {
        if ("layout/adapter_status_0".equals(tag)) {
          return new AdapterStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSUBSCRIPTIONUSER: {
        if ("layout/adapter_subscription_user_0".equals(tag)) {
          return new AdapterSubscriptionUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscription_user is invalid. Received: " + tag);
      }
      // chat_delete_layout (39) opens the chat_ group. All five chat_ cases, ids 39 to 43, are in
      // this first helper.
      case  LAYOUT_CHATDELETELAYOUT: {
        if ("layout/chat_delete_layout_0".equals(tag)) {
          return new ChatDeleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_delete_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATFRAGMENT: {
        if ("layout/chat_fragment_0".equals(tag)) {
          return new ChatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATINPUTLAYOUT: {
        if ("layout/chat_input_layout_0".equals(tag)) {
          return new ChatInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_input_layout is invalid. Received: " + tag);
      }
      // chat_layout is 42, so (42 - 1) / 50 = 0 keeps it in this helper next to chat_input_layout
      // (41) and chat_notice_layout (43).
      case  LAYOUT_CHATLAYOUT: {
        if ("layout/chat_layout_0".equals(tag)) {
          return new ChatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATNOTICELAYOUT: {
        if ("layout/chat_notice_layout_0".equals(tag)) {
          return new ChatNoticeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_notice_layout is invalid. Received: " + tag);
      }
      // The first dialog_ case. Only dialog_add_friend through dialog_common_alert (44 to 50) are
      // here; the remaining dialog_ cases are in internalGetViewDataBinding1.
      case  LAYOUT_DIALOGADDFRIEND: {
        if ("layout/dialog_add_friend_0".equals(tag)) {
          return new DialogAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPUPDATE: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new DialogAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELACCOUNT: {
        if ("layout/dialog_cancel_account_0".equals(tag)) {
          return new DialogCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEOFVOICELIST: {
        if ("layout/dialog_change_of_voice_list_0".equals(tag)) {
          return new DialogChangeOfVoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_of_voice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGESTATUS: {
        if ("layout/dialog_change_status_0".equals(tag)) {
          return new DialogChangeStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLEARCHATHISTORY: {
        if ("layout/dialog_clear_chat_history_0".equals(tag)) {
          return new DialogClearChatHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clear_chat_history is invalid. Received: " + tag);
      }
      // The last case of this helper, id 50. The next id, dialog_common_verify_alert, is in the
      // second helper.
      case  LAYOUT_DIALOGCOMMONALERT: {
        if ("layout/dialog_common_alert_0".equals(tag)) {
          return new DialogCommonAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_alert is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder picks this helper from that
    // same id, so in practice each call here returns from a case or throws.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, where (id - 1) / 50 = 1. These are the rest of the
   * dialog_ layouts, both forward_ layouts and the fragment_ layouts up to
   * fragment_forget_password_by_email. Tag checks and failures work as in
   * internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // A value from another block, such as 5 or 111, matches no case and falls through to the null
    // at the end of the method.
    switch(internalId) {
      // Id 51, the first in this helper. A request for R.layout.dialog_common_verify_alert arrives
      // here because (51 - 1) / 50 = 1.
      case  LAYOUT_DIALOGCOMMONVERIFYALERT: {
        if ("layout/dialog_common_verify_alert_0".equals(tag)) {
          return new DialogCommonVerifyAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_verify_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEAPPLICATION: {
        if ("layout/dialog_date_application_0".equals(tag)) {
          return new DialogDateApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_application is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATINGACCEPT: {
        if ("layout/dialog_dating_accept_0".equals(tag)) {
          return new DialogDatingAcceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dating_accept is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATINGAPPLICATION: {
        if ("layout/dialog_dating_application_0".equals(tag)) {
          return new DialogDatingApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dating_application is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEFRIEND: {
        if ("layout/dialog_delete_friend_0".equals(tag)) {
          return new DialogDeleteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISBANDGROUP: {
        if ("layout/dialog_disband_group_0".equals(tag)) {
          return new DialogDisbandGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disband_group is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORWARDMESSAGE: {
        if ("layout/dialog_forward_message_0".equals(tag)) {
          return new DialogForwardMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forward_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRIENDAPPLICATION: {
        if ("layout/dialog_friend_application_0".equals(tag)) {
          return new DialogFriendApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_friend_application is invalid. Received: " + tag);
      }
      // dialog_gift_list is 59, and (59 - 1) / 50 = 1. Only the tag "layout/dialog_gift_list_0"
      // produces a binding here.
      case  LAYOUT_DIALOGGIFTLIST: {
        if ("layout/dialog_gift_list_0".equals(tag)) {
          return new DialogGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPNAME: {
        if ("layout/dialog_group_name_0".equals(tag)) {
          return new DialogGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEAD: {
        if ("layout/dialog_home_ad_0".equals(tag)) {
          return new DialogHomeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEGROUPMEMBERAPPLY: {
        if ("layout/dialog_invite_group_member_apply_0".equals(tag)) {
          return new DialogInviteGroupMemberApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_group_member_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINANOTHERALERT: {
        if ("layout/dialog_login_another_alert_0".equals(tag)) {
          return new DialogLoginAnotherAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_another_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMERGEEMAILCONFIRM: {
        if ("layout/dialog_merge_email_confirm_0".equals(tag)) {
          return new DialogMergeEmailConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_merge_email_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGEREVOKEALERT: {
        if ("layout/dialog_message_revoke_alert_0".equals(tag)) {
          return new DialogMessageRevokeAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_revoke_alert is invalid. Received: " + tag);
      }
      // Trace: R.layout.dialog_recharge gives 66, (66 - 1) / 50 = 1, and this case returns a
      // DialogRechargeBindingImpl when the tag is "layout/dialog_recharge_0".
      case  LAYOUT_DIALOGRECHARGE: {
        if ("layout/dialog_recharge_0".equals(tag)) {
          return new DialogRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESETQRCODECONFIRM: {
        if ("layout/dialog_reset_qr_code_confirm_0".equals(tag)) {
          return new DialogResetQrCodeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset_qr_code_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPICTURE: {
        if ("layout/dialog_select_picture_0".equals(tag)) {
          return new DialogSelectPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSYSTEMPERMISSIONS: {
        if ("layout/dialog_system_permissions_0".equals(tag)) {
          return new DialogSystemPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_system_permissions is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOBTNWITHTITLE: {
        if ("layout/dialog_two_btn_with_title_0".equals(tag)) {
          return new DialogTwoBtnWithTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_btn_with_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNBOUNDCONFIRM: {
        if ("layout/dialog_unbound_confirm_0".equals(tag)) {
          return new DialogUnboundConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unbound_confirm is invalid. Received: " + tag);
      }
      // forward_dialog_layout (72) and forward_fragment (73) are in this helper between the last
      // dialog_ and the first fragment_ cases, as the name order puts them.
      case  LAYOUT_FORWARDDIALOGLAYOUT: {
        if ("layout/forward_dialog_layout_0".equals(tag)) {
          return new ForwardDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forward_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FORWARDFRAGMENT: {
        if ("layout/forward_fragment_0".equals(tag)) {
          return new ForwardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forward_fragment is invalid. Received: " + tag);
      }
      // The first fragment_ case, id 74. Ids 74 to 100 of the fragment_ run are handled in this
      // method.
      case  LAYOUT_FRAGMENTACTIVITYCHATMORE: {
        if ("layout/fragment_activity_chat_more_0".equals(tag)) {
          return new FragmentActivityChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_chat_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDFRIEND: {
        if ("layout/fragment_add_friend_0".equals(tag)) {
          return new FragmentAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATUSERLIST: {
        if ("layout/fragment_at_user_list_0".equals(tag)) {
          return new FragmentAtUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_at_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEPOSTLIST: {
        if ("layout/fragment_base_post_list_0".equals(tag)) {
          return new FragmentBasePostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_post_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBECURRENT: {
        if ("layout/fragment_be_current_0".equals(tag)) {
          return new FragmentBeCurrentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_be_current is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLACKLIST: {
        if ("layout/fragment_black_list_0".equals(tag)) {
          return new FragmentBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOUNDEMAIL: {
        if ("layout/fragment_bound_email_0".equals(tag)) {
          return new FragmentBoundEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bound_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOUNDPHONE: {
        if ("layout/fragment_bound_phone_0".equals(tag)) {
          return new FragmentBoundPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bound_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLFINISH: {
        if ("layout/fragment_call_finish_0".equals(tag)) {
          return new FragmentCallFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEEMAIL: {
        if ("layout/fragment_change_email_0".equals(tag)) {
          return new FragmentChangeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPHONE: {
        if ("layout/fragment_change_phone_0".equals(tag)) {
          return new FragmentChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATGROUP: {
        if ("layout/fragment_chat_group_0".equals(tag)) {
          return new FragmentChatGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATHISTORYMANAGE: {
        if ("layout/fragment_chat_history_manage_0".equals(tag)) {
          return new FragmentChatHistoryManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_history_manage is invalid. Received: " + tag);
      }
      // fragment_chat_more (88) and fragment_group_chat_more (108) are different layouts in
      // different helpers. Each case accepts only its own tag.
      case  LAYOUT_FRAGMENTCHATMORE: {
        if ("layout/fragment_chat_more_0".equals(tag)) {
          return new FragmentChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATREADDETAIL: {
        if ("layout/fragment_chat_read_detail_0".equals(tag)) {
          return new FragmentChatReadDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_read_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATREADLIST: {
        if ("layout/fragment_chat_read_list_0".equals(tag)) {
          return new FragmentChatReadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_read_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRYAREA: {
        if ("layout/fragment_country_area_0".equals(tag)) {
          return new FragmentCountryAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATESUBSCRIPTION: {
        if ("layout/fragment_create_subscription_0".equals(tag)) {
          return new FragmentCreateSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMER: {
        if ("layout/fragment_customer_0".equals(tag)) {
          return new FragmentCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDARKMODE: {
        if ("layout/fragment_dark_mode_0".equals(tag)) {
          return new FragmentDarkModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dark_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATEAPPLICATION: {
        if ("layout/fragment_date_application_0".equals(tag)) {
          return new FragmentDateApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_application is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATEEDIT: {
        if ("layout/fragment_date_edit_0".equals(tag)) {
          return new FragmentDateEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATERECORD: {
        if ("layout/fragment_date_record_0".equals(tag)) {
          return new FragmentDateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFONTSIZE: {
        if ("layout/fragment_font_size_0".equals(tag)) {
          return new FragmentFontSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_font_size is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGETPASSWORD: {
        if ("layout/fragment_forget_password_0".equals(tag)) {
          return new FragmentForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
      }
      // The last case of this helper, id 100. fragment_forget_password_by_phone (101) continues in
      // internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTFORGETPASSWORDBYEMAIL: {
        if ("layout/fragment_forget_password_by_email_0".equals(tag)) {
          return new FragmentForgetPasswordByEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password_by_email is invalid. Received: " + tag);
      }
    }
    // As in the first helper, reached only for an id outside 51 to 100, which getDataBinder never
    // passes here.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, where (id - 1) / 50 = 2. All of them are
   * fragment_ layouts, from fragment_forget_password_by_phone to fragment_subscriber_more.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids outside 101 to 150 fall through to the null at the end of the method.
    switch(internalId) {
      // Id 101 opens this helper: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTFORGETPASSWORDBYPHONE: {
        if ("layout/fragment_forget_password_by_phone_0".equals(tag)) {
          return new FragmentForgetPasswordByPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password_by_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORWARD: {
        if ("layout/fragment_forward_0".equals(tag)) {
          return new FragmentForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORWARDSEARCHUSER: {
        if ("layout/fragment_forward_search_user_0".equals(tag)) {
          return new FragmentForwardSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forward_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIEND: {
        if ("layout/fragment_friend_0".equals(tag)) {
          return new FragmentFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDAPPLICATION: {
        if ("layout/fragment_friend_application_0".equals(tag)) {
          return new FragmentFriendApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_application is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDAPPLICATIONINFO: {
        if ("layout/fragment_friend_application_info_0".equals(tag)) {
          return new FragmentFriendApplicationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_application_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPCHATMORE: {
        if ("layout/fragment_group_chat_more_0".equals(tag)) {
          return new FragmentGroupChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chat_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPLIST: {
        if ("layout/fragment_group_list_0".equals(tag)) {
          return new FragmentGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTHELPER: {
        if ("layout/fragment_heart_helper_0".equals(tag)) {
          return new FragmentHeartHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_helper is invalid. Received: " + tag);
      }
      // Trace for R.layout.fragment_home. The lookup gives 111, (111 - 1) / 50 = 2 reaches this
      // helper, and a FragmentHomeBindingImpl is returned only for the tag
      // "layout/fragment_home_0".
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITGROUPMEMBER: {
        if ("layout/fragment_invit_group_member_0".equals(tag)) {
          return new FragmentInvitGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invit_group_member is invalid. Received: " + tag);
      }
      // Requested as R.layout.fragment_login, a view tagged "layout/fragment_login_account_0"
      // fails this equals and throws. The tags are compared whole, not by prefix.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINACCOUNT: {
        if ("layout/fragment_login_account_0".equals(tag)) {
          return new FragmentLoginAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINEMAILCODE: {
        if ("layout/fragment_login_email_code_0".equals(tag)) {
          return new FragmentLoginEmailCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_email_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINEMAILPASSWORD: {
        if ("layout/fragment_login_email_password_0".equals(tag)) {
          return new FragmentLoginEmailPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_email_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPHONECODE: {
        if ("layout/fragment_login_phone_code_0".equals(tag)) {
          return new FragmentLoginPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_phone_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPHONEPASSWORD: {
        if ("layout/fragment_login_phone_password_0".equals(tag)) {
          return new FragmentLoginPhonePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_phone_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCH: {
        if ("layout/fragment_match_0".equals(tag)) {
          return new FragmentMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHING: {
        if ("layout/fragment_matching_0".equals(tag)) {
          return new FragmentMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matching is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESEARCH: {
        if ("layout/fragment_message_search_0".equals(tag)) {
          return new FragmentMessageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESEARCHFILE: {
        if ("layout/fragment_message_search_file_0".equals(tag)) {
          return new FragmentMessageSearchFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_search_file is invalid. Received: " + tag);
      }
      // The longest tag in this helper. It is still compared whole, so any difference in case or
      // underscores makes this layout throw.
      case  LAYOUT_FRAGMENTMESSAGESEARCHIMAGEANDVIDEO: {
        if ("layout/fragment_message_search_image_and_video_0".equals(tag)) {
          return new FragmentMessageSearchImageAndVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_search_image_and_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESEARCHRECORD: {
        if ("layout/fragment_message_search_record_0".equals(tag)) {
          return new FragmentMessageSearchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_search_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEMAIN: {
        if ("layout/fragment_mine_main_0".equals(tag)) {
          return new FragmentMineMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSTATUSITEM: {
        if ("layout/fragment_my_status_item_0".equals(tag)) {
          return new FragmentMyStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_status_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICEMORE: {
        if ("layout/fragment_notice_more_0".equals(tag)) {
          return new FragmentNoticeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERSHOMEPAGE: {
        if ("layout/fragment_others_home_page_0".equals(tag)) {
          return new FragmentOthersHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_others_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALHOMEPAGE: {
        if ("layout/fragment_personal_homepage_0".equals(tag)) {
          return new FragmentPersonalHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRELOGIN: {
        if ("layout/fragment_pre_login_0".equals(tag)) {
          return new FragmentPreLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLISHERMORE: {
        if ("layout/fragment_publisher_more_0".equals(tag)) {
          return new FragmentPublisherMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publisher_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUSHNOTIFICATION: {
        if ("layout/fragment_push_notification_0".equals(tag)) {
          return new FragmentPushNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUNDDETAIL: {
        if ("layout/fragment_refund_detail_0".equals(tag)) {
          return new FragmentRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTEREMAIL: {
        if ("layout/fragment_register_email_0".equals(tag)) {
          return new FragmentRegisterEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERPHONE: {
        if ("layout/fragment_register_phone_0".equals(tag)) {
          return new FragmentRegisterPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORDBYEMAIL: {
        if ("layout/fragment_reset_password_by_email_0".equals(tag)) {
          return new FragmentResetPasswordByEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password_by_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORDBYPHONE: {
        if ("layout/fragment_reset_password_by_phone_0".equals(tag)) {
          return new FragmentResetPasswordByPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password_by_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANSUBSCRIPTIONQRCODERESULT: {
        if ("layout/fragment_scan_subscription_qrcode_result_0".equals(tag)) {
          return new FragmentScanSubscriptionQrcodeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_subscription_qrcode_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new FragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEDETAIL: {
        if ("layout/fragment_schedule_detail_0".equals(tag)) {
          return new FragmentScheduleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFRIEND: {
        if ("layout/fragment_select_friend_0".equals(tag)) {
          return new FragmentSelectFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTGROUP: {
        if ("layout/fragment_select_group_0".equals(tag)) {
          return new FragmentSelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETPASSWORD: {
        if ("layout/fragment_set_password_0".equals(tag)) {
          return new FragmentSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
      }
      // fragment_setting is 147. It is served here because (147 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPSETPROFILE: {
        if ("layout/fragment_sign_up_set_profile_0".equals(tag)) {
          return new FragmentSignUpSetProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_set_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORAGEMANAGE: {
        if ("layout/fragment_storage_manage_0".equals(tag)) {
          return new FragmentStorageManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_storage_manage is invalid. Received: " + tag);
      }
      // The last case of this helper, id 150. The next id, 151, is in internalGetViewDataBinding3.
      case  LAYOUT_FRAGMENTSUBSCRIBERMORE: {
        if ("layout/fragment_subscriber_more_0".equals(tag)) {
          return new FragmentSubscriberMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscriber_more is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150, which getDataBinder never passes here.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 190, where (id - 1) / 50 = 3. This is the only helper
   * with fewer than 50 cases, 40 in all. It holds the last fragment_ layouts and every header_,
   * home_, item_, layout_, sh_ and remaining layout.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids outside 151 to 190 fall through to the null at the end of the method.
    switch(internalId) {
      // Id 151 opens this helper: (151 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTSUBSCRIPTIONTYPE: {
        if ("layout/fragment_subscription_type_0".equals(tag)) {
          return new FragmentSubscriptionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWITCHBTN: {
        if ("layout/fragment_switch_btn_0".equals(tag)) {
          return new FragmentSwitchBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSTEMMESSAGE: {
        if ("layout/fragment_system_message_0".equals(tag)) {
          return new FragmentSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEANNOUNCEMENT: {
        if ("layout/fragment_update_announcement_0".equals(tag)) {
          return new FragmentUpdateAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATECOUNTRY: {
        if ("layout/fragment_update_country_0".equals(tag)) {
          return new FragmentUpdateCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_country is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEGENER: {
        if ("layout/fragment_update_gener_0".equals(tag)) {
          return new FragmentUpdateGenerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_gener is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEGROUPNAME: {
        if ("layout/fragment_update_groupname_0".equals(tag)) {
          return new FragmentUpdateGroupnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_groupname is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATENICKNAME: {
        if ("layout/fragment_update_nickname_0".equals(tag)) {
          return new FragmentUpdateNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATESIGN: {
        if ("layout/fragment_update_sign_0".equals(tag)) {
          return new FragmentUpdateSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICERECORD: {
        if ("layout/fragment_voice_record_0".equals(tag)) {
          return new FragmentVoiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_record is invalid. Received: " + tag);
      }
      // fragment_voice_telephone (161) is the last fragment_ case. Everything after it in this
      // helper has a different prefix.
      case  LAYOUT_FRAGMENTVOICETELEPHONE: {
        if ("layout/fragment_voice_telephone_0".equals(tag)) {
          return new FragmentVoiceTelephoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_telephone is invalid. Received: " + tag);
      }
      // header_home is 162, and (162 - 1) / 50 = 3, so it is served here.
      case  LAYOUT_HEADERHOME: {
        if ("layout/header_home_0".equals(tag)) {
          return new HeaderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_home is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEMPTYVIEW: {
        if ("layout/home_empty_view_0".equals(tag)) {
          return new HomeEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFILTERBOTTOMSHEET: {
        if ("layout/home_filter_bottom_sheet_0".equals(tag)) {
          return new HomeFilterBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANIMOJI: {
        if ("layout/item_animoji_0".equals(tag)) {
          return new ItemAnimojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_animoji is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEETQUICKREPLY: {
        if ("layout/item_bottom_sheet_quick_reply_0".equals(tag)) {
          return new ItemBottomSheetQuickReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_quick_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATHISTORYCLEAR: {
        if ("layout/item_chat_history_clear_0".equals(tag)) {
          return new ItemChatHistoryClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_history_clear is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTSELECTED: {
        if ("layout/item_gift_selected_0".equals(tag)) {
          return new ItemGiftSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDHORIZONTAL: {
        if ("layout/item_home_recommend_horizontal_0".equals(tag)) {
          return new ItemHomeRecommendHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESTAGGERED: {
        if ("layout/item_home_staggered_0".equals(tag)) {
          return new ItemHomeStaggeredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_staggered is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTHEADER: {
        if ("layout/item_search_result_header_0".equals(tag)) {
          return new ItemSearchResultHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONVERSATIONHEADER: {
        if ("layout/layout_conversation_header_0".equals(tag)) {
          return new LayoutConversationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversation_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERROR: {
        if ("layout/layout_error_0".equals(tag)) {
          return new LayoutErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      // layout_item1 (175) and layout_item2 (176) have separate cases and tags. Swapping their
      // tags on the root views would make both requests throw.
      case  LAYOUT_LAYOUTITEM1: {
        if ("layout/layout_item1_0".equals(tag)) {
          return new LayoutItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEM2: {
        if ("layout/layout_item2_0".equals(tag)) {
          return new LayoutItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNETWORKERROR: {
        if ("layout/layout_network_error_0".equals(tag)) {
          return new LayoutNetworkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHTITLE: {
        if ("layout/layout_search_title_0".equals(tag)) {
          return new LayoutSearchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEOLD: {
        if ("layout/layout_title_old_0".equals(tag)) {
          return new LayoutTitleOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_old is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOICEJOINPOPUP: {
        if ("layout/layout_voice_join_popup_0".equals(tag)) {
          return new LayoutVoiceJoinPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voice_join_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALHOMEPIC: {
        if ("layout/personal_home_pic_0".equals(tag)) {
          return new PersonalHomePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_home_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKERVIEWTIMECOMMON: {
        if ("layout/pickerview_time_common_0".equals(tag)) {
          return new PickerviewTimeCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickerview_time_common is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHMAINACTIVITY: {
        if ("layout/search_main_activity_0".equals(tag)) {
          return new SearchMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCOUNTRYBOTTOMSHEET: {
        if ("layout/select_country_bottom_sheet_0".equals(tag)) {
          return new SelectCountryBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_country_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SETSTATEBOTTOMSHEET: {
        if ("layout/set_state_bottom_sheet_0".equals(tag)) {
          return new SetStateBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_state_bottom_sheet is invalid. Received: " + tag);
      }
      // sh_item_photoview1 is 186. Its tag keeps the trailing digit of the layout name before the
      // "_0" suffix, as the literal shows.
      case  LAYOUT_SHITEMPHOTOVIEW1: {
        if ("layout/sh_item_photoview1_0".equals(tag)) {
          return new ShItemPhotoview1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sh_item_photoview1 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHITEMVIDEOVIEW: {
        if ("layout/sh_item_videoview_0".equals(tag)) {
          return new ShItemVideoviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sh_item_videoview is invalid. Received: " + tag);
      }
      case  LAYOUT_SHLAYOUTPREVIEW: {
        if ("layout/sh_layout_preview_0".equals(tag)) {
          return new ShLayoutPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sh_layout_preview is invalid. Received: " + tag);
      }
      // The one case with two entry points: getDataBinder with a single view leads here, and
      // getDataBinder with a View array handles the same layout on its own.
      case  LAYOUT_SRLMYCLASSICSFOOTER: {
        if ("layout/srl_my_classics_footer_0".equals(tag)) {
          // The footer's constructor takes a View array, so the single root view is wrapped in a
          // one-element array. Both overloads then construct the binding the same way.
          return new SrlMyClassicsFooterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for srl_my_classics_footer is invalid. Received: " + tag);
      }
      // The last case, id 190. Ids 191 to 200 would still land in this helper, since (200 - 1) /
      // 50 = 3.
      case  LAYOUT_VIDEOSELECTMETHODLAYOUT: {
        if ("layout/video_select_method_layout_0".equals(tag)) {
          return new VideoSelectMethodLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_select_method_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 190, which getDataBinder never passes here.
    return null;
  }

  /**
   * Entry point for a layout with one root view. For R.layout.fragment_home the lookup gives 111,
   * and a null tag throws. (111 - 1) / 50 = 2 selects internalGetViewDataBinding2, which returns a
   * FragmentHomeBindingImpl if the tag is "layout/fragment_home_0". A resource id this mapper does
   * not hold gives null; a known layout throws on a null or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key gives 0 rather than an exception. The resource id is not used after this line;
    // only the internal id is passed on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A 0 means the layout is not one of these 190, so the tag check is skipped and the method
    // returns null. An unknown layout with a null tag therefore does not throw.
    if(localizedLayoutId > 0) {
      // Read only once the layout is known here, then passed to the helper so each case can
      // compare it without reading the view again.
      final Object tag = view.getTag();
      // Checked once before dispatch, so no case below has to handle null. A missing tag raises
      // RuntimeException, while a wrong tag raises IllegalArgumentException in the helper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts the ids into blocks of 50: 1–50 → 0, 51–100 → 1, 101–150 → 2,
      // 151–190 → 3. Subtracting 1 keeps id 50 in block 0 and id 100 in block 1. Without it, 50 /
      // 50 = 1 would send dialog_common_alert to the second helper, which has no case for it and
      // would return null.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Each case returns the helper's result directly and lets its IllegalArgumentException pass
      // through.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // No id in the lookup reaches this branch, since the largest, 190, gives (190 - 1) / 50 =
        // 3. Control leaves the switch and reaches the final return null.
        default: {
        }
      }
    }
    // Reached for resource ids not in INTERNAL_LAYOUT_ID_LOOKUP, and in principle from the empty
    // default above.
    return null;
  }

  /**
   * Overload for a binding built from several root views. Only srl_my_classics_footer is handled.
   * For any other of the 190 layouts the switch below has no case, and the method returns null
   * even though the layout is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id lookup as the single-view overload, with the same 0 result for a layout
    // this mapper does not hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags of views[1] onward are not examined here.
      final Object tag = views[0].getTag();
      // A null tag on the first view throws even for a layout this overload then has no case for,
      // because this check comes before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A switch on the internal id with a single case, 189. Every other id leaves it and falls to
      // the final return null.
      switch(localizedLayoutId) {
        case LAYOUT_SRLMYCLASSICSFOOTER: {
          // The same tag string as the single-view path, so both overloads accept and reject the
          // same tags for the footer.
          if ("layout/srl_my_classics_footer_0".equals(tag)) {
            // Unlike the single-view path, the caller's whole array is passed on without wrapping.
            return new SrlMyClassicsFooterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for srl_my_classics_footer is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an empty-lookup result and for every known layout other than the footer.
    return null;
  }

  /**
   * The reverse of the tag check: turns a tag such as "layout/fragment_home_0" back into
   * R.layout.fragment_home, which getDataBinder then maps to 111. Returns 0 for null and for any
   * string not in the table. Android resource ids are never 0, so 0 also misses
   * INTERNAL_LAYOUT_ID_LOOKUP, and passing the result straight to getDataBinder gives null, not a
   * wrong binding.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null. HashMap.get(null) would find nothing here either, since no null key
    // is ever put, so the result would be 0 in both cases.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 190-entry map is
    // built on the first call here and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found Integer. The null branch avoids the NullPointerException that unboxing null
    // would throw for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through the six-entry InnerBrLookup table, for example
   * 4 → "title" and 5 → "viewModel". Any other id, negative or above 5, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call initialises the holder class. SparseArray.get returns null
    // for a key it does not hold, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of four other packages so their layouts can be resolved alongside this
   * one's. For any resource id outside this class's 190, getDataBinder here returns null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below. Each call creates a new list and new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base-adapters mapper from the androidx data binding library, listed first. The list
    // keeps the order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next three adds name mappers by fully qualified class name. They share the simple name
    // DataBinderMapperImpl with this class, so they cannot be imported.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for convertBrIdToString. By Java's class-initialisation rules its table is built
   * the first time sKeys is read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches ids 0 to 5, which the block below puts in ascending order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all". The other five names follow in alphabetical order with ids 1 to 5, so
      // convertBrIdToString(1) gives "click".
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "leftIcon");
      sKeys.put(3, "rightIcon");
      sKeys.put(4, "title");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId, built on first use like
   * InnerBrLookup. Its keys are exactly the strings the 190 cases compare tags against. Its values
   * are the same R.layout ids that key INTERNAL_LAYOUT_ID_LOOKUP, so tag → resource id → internal
   * id leads back to the case that checks that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 190 up to a table of 256, with a resize threshold
     * of 256 × 0.75 = 192. All 190 entries therefore fit without a rehash; a 193rd entry would
     * cause one resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(190);

    static {
      // com.android.twines.R is the same class as the bare R used in INTERNAL_LAYOUT_ID_LOOKUP,
      // because this file is in package com.android.twines.
      sKeys.put("layout/account_security_fragment_0", com.android.twines.R.layout.account_security_fragment);
      sKeys.put("layout/activity_file_view_0", com.android.twines.R.layout.activity_file_view);
      sKeys.put("layout/activity_group_voice_call_invite_0", com.android.twines.R.layout.activity_group_voice_call_invite);
      sKeys.put("layout/activity_group_voice_telephone_0", com.android.twines.R.layout.activity_group_voice_telephone);
      // getLayoutId("layout/activity_main_0") returns R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 5.
      sKeys.put("layout/activity_main_0", com.android.twines.R.layout.activity_main);
      sKeys.put("layout/activity_maintain_0", com.android.twines.R.layout.activity_maintain);
      sKeys.put("layout/activity_my_qrcode_0", com.android.twines.R.layout.activity_my_qrcode);
      sKeys.put("layout/activity_preview_picture_0", com.android.twines.R.layout.activity_preview_picture);
      sKeys.put("layout/activity_scan_qrcode_0", com.android.twines.R.layout.activity_scan_qrcode);
      sKeys.put("layout/activity_start_0", com.android.twines.R.layout.activity_start);
      sKeys.put("layout/activity_subscription_qrcode_0", com.android.twines.R.layout.activity_subscription_qrcode);
      sKeys.put("layout/activity_web_0", com.android.twines.R.layout.activity_web);
      sKeys.put("layout/activity_web_h5_0", com.android.twines.R.layout.activity_web_h5);
      sKeys.put("layout/activity_web_login_0", com.android.twines.R.layout.activity_web_login);
      sKeys.put("layout/adapter_at_user_0", com.android.twines.R.layout.adapter_at_user);
      sKeys.put("layout/adapter_blacklist_0", com.android.twines.R.layout.adapter_blacklist);
      sKeys.put("layout/adapter_contacts_0", com.android.twines.R.layout.adapter_contacts);
      sKeys.put("layout/adapter_country_0", com.android.twines.R.layout.adapter_country);
      sKeys.put("layout/adapter_forward_0", com.android.twines.R.layout.adapter_forward);
      sKeys.put("layout/adapter_friend_application_0", com.android.twines.R.layout.adapter_friend_application);
      sKeys.put("layout/adapter_friends_0", com.android.twines.R.layout.adapter_friends);
      sKeys.put("layout/adapter_friends_header_0", com.android.twines.R.layout.adapter_friends_header);
      sKeys.put("layout/adapter_group_all_user_0", com.android.twines.R.layout.adapter_group_all_user);
      sKeys.put("layout/adapter_group_invite_manage_0", com.android.twines.R.layout.adapter_group_invite_manage);
      sKeys.put("layout/adapter_group_list_0", com.android.twines.R.layout.adapter_group_list);
      sKeys.put("layout/adapter_group_selected_user_0", com.android.twines.R.layout.adapter_group_selected_user);
      sKeys.put("layout/adapter_group_user_0", com.android.twines.R.layout.adapter_group_user);
      sKeys.put("layout/adapter_group_voice_user_0", com.android.twines.R.layout.adapter_group_voice_user);
      sKeys.put("layout/adapter_group_voice_user_tip_0", com.android.twines.R.layout.adapter_group_voice_user_tip);
      sKeys.put("layout/adapter_group_voice_user_waiting_0", com.android.twines.R.layout.adapter_group_voice_user_waiting);
      sKeys.put("layout/adapter_indicator_0", com.android.twines.R.layout.adapter_indicator);
      sKeys.put("layout/adapter_report_pic_0", com.android.twines.R.layout.adapter_report_pic);
      sKeys.put("layout/adapter_report_pic_add_0", com.android.twines.R.layout.adapter_report_pic_add);
      sKeys.put("layout/adapter_report_reason_0", com.android.twines.R.layout.adapter_report_reason);
      sKeys.put("layout/adapter_select_friends_0", com.android.twines.R.layout.adapter_select_friends);
      sKeys.put("layout/adapter_select_group_0", com.android.twines.R.layout.adapter_select_group);
      sKeys.put("layout/adapter_status_0", com.android.twines.R.layout.adapter_status);
      sKeys.put("layout/adapter_subscription_user_0", com.android.twines.R.layout.adapter_subscription_user);
      sKeys.put("layout/chat_delete_layout_0", com.android.twines.R.layout.chat_delete_layout);
      sKeys.put("layout/chat_fragment_0", com.android.twines.R.layout.chat_fragment);
      sKeys.put("layout/chat_input_layout_0", com.android.twines.R.layout.chat_input_layout);
      sKeys.put("layout/chat_layout_0", com.android.twines.R.layout.chat_layout);
      sKeys.put("layout/chat_notice_layout_0", com.android.twines.R.layout.chat_notice_layout);
      sKeys.put("layout/dialog_add_friend_0", com.android.twines.R.layout.dialog_add_friend);
      sKeys.put("layout/dialog_app_update_0", com.android.twines.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_cancel_account_0", com.android.twines.R.layout.dialog_cancel_account);
      sKeys.put("layout/dialog_change_of_voice_list_0", com.android.twines.R.layout.dialog_change_of_voice_list);
      sKeys.put("layout/dialog_change_status_0", com.android.twines.R.layout.dialog_change_status);
      sKeys.put("layout/dialog_clear_chat_history_0", com.android.twines.R.layout.dialog_clear_chat_history);
      sKeys.put("layout/dialog_common_alert_0", com.android.twines.R.layout.dialog_common_alert);
      sKeys.put("layout/dialog_common_verify_alert_0", com.android.twines.R.layout.dialog_common_verify_alert);
      sKeys.put("layout/dialog_date_application_0", com.android.twines.R.layout.dialog_date_application);
      sKeys.put("layout/dialog_dating_accept_0", com.android.twines.R.layout.dialog_dating_accept);
      sKeys.put("layout/dialog_dating_application_0", com.android.twines.R.layout.dialog_dating_application);
      sKeys.put("layout/dialog_delete_friend_0", com.android.twines.R.layout.dialog_delete_friend);
      sKeys.put("layout/dialog_disband_group_0", com.android.twines.R.layout.dialog_disband_group);
      sKeys.put("layout/dialog_forward_message_0", com.android.twines.R.layout.dialog_forward_message);
      sKeys.put("layout/dialog_friend_application_0", com.android.twines.R.layout.dialog_friend_application);
      sKeys.put("layout/dialog_gift_list_0", com.android.twines.R.layout.dialog_gift_list);
      sKeys.put("layout/dialog_group_name_0", com.android.twines.R.layout.dialog_group_name);
      sKeys.put("layout/dialog_home_ad_0", com.android.twines.R.layout.dialog_home_ad);
      sKeys.put("layout/dialog_invite_group_member_apply_0", com.android.twines.R.layout.dialog_invite_group_member_apply);
      sKeys.put("layout/dialog_login_another_alert_0", com.android.twines.R.layout.dialog_login_another_alert);
      sKeys.put("layout/dialog_merge_email_confirm_0", com.android.twines.R.layout.dialog_merge_email_confirm);
      sKeys.put("layout/dialog_message_revoke_alert_0", com.android.twines.R.layout.dialog_message_revoke_alert);
      sKeys.put("layout/dialog_recharge_0", com.android.twines.R.layout.dialog_recharge);
      sKeys.put("layout/dialog_reset_qr_code_confirm_0", com.android.twines.R.layout.dialog_reset_qr_code_confirm);
      sKeys.put("layout/dialog_select_picture_0", com.android.twines.R.layout.dialog_select_picture);
      sKeys.put("layout/dialog_system_permissions_0", com.android.twines.R.layout.dialog_system_permissions);
      sKeys.put("layout/dialog_two_btn_with_title_0", com.android.twines.R.layout.dialog_two_btn_with_title);
      sKeys.put("layout/dialog_unbound_confirm_0", com.android.twines.R.layout.dialog_unbound_confirm);
      sKeys.put("layout/forward_dialog_layout_0", com.android.twines.R.layout.forward_dialog_layout);
      sKeys.put("layout/forward_fragment_0", com.android.twines.R.layout.forward_fragment);
      sKeys.put("layout/fragment_activity_chat_more_0", com.android.twines.R.layout.fragment_activity_chat_more);
      sKeys.put("layout/fragment_add_friend_0", com.android.twines.R.layout.fragment_add_friend);
      sKeys.put("layout/fragment_at_user_list_0", com.android.twines.R.layout.fragment_at_user_list);
      sKeys.put("layout/fragment_base_post_list_0", com.android.twines.R.layout.fragment_base_post_list);
      sKeys.put("layout/fragment_be_current_0", com.android.twines.R.layout.fragment_be_current);
      sKeys.put("layout/fragment_black_list_0", com.android.twines.R.layout.fragment_black_list);
      sKeys.put("layout/fragment_bound_email_0", com.android.twines.R.layout.fragment_bound_email);
      sKeys.put("layout/fragment_bound_phone_0", com.android.twines.R.layout.fragment_bound_phone);
      sKeys.put("layout/fragment_call_finish_0", com.android.twines.R.layout.fragment_call_finish);
      sKeys.put("layout/fragment_change_email_0", com.android.twines.R.layout.fragment_change_email);
      sKeys.put("layout/fragment_change_password_0", com.android.twines.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_phone_0", com.android.twines.R.layout.fragment_change_phone);
      sKeys.put("layout/fragment_chat_group_0", com.android.twines.R.layout.fragment_chat_group);
      sKeys.put("layout/fragment_chat_history_manage_0", com.android.twines.R.layout.fragment_chat_history_manage);
      sKeys.put("layout/fragment_chat_more_0", com.android.twines.R.layout.fragment_chat_more);
      sKeys.put("layout/fragment_chat_read_detail_0", com.android.twines.R.layout.fragment_chat_read_detail);
      sKeys.put("layout/fragment_chat_read_list_0", com.android.twines.R.layout.fragment_chat_read_list);
      sKeys.put("layout/fragment_country_area_0", com.android.twines.R.layout.fragment_country_area);
      sKeys.put("layout/fragment_create_subscription_0", com.android.twines.R.layout.fragment_create_subscription);
      sKeys.put("layout/fragment_customer_0", com.android.twines.R.layout.fragment_customer);
      sKeys.put("layout/fragment_dark_mode_0", com.android.twines.R.layout.fragment_dark_mode);
      sKeys.put("layout/fragment_date_application_0", com.android.twines.R.layout.fragment_date_application);
      sKeys.put("layout/fragment_date_edit_0", com.android.twines.R.layout.fragment_date_edit);
      sKeys.put("layout/fragment_date_record_0", com.android.twines.R.layout.fragment_date_record);
      sKeys.put("layout/fragment_font_size_0", com.android.twines.R.layout.fragment_font_size);
      sKeys.put("layout/fragment_forget_password_0", com.android.twines.R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_forget_password_by_email_0", com.android.twines.R.layout.fragment_forget_password_by_email);
      sKeys.put("layout/fragment_forget_password_by_phone_0", com.android.twines.R.layout.fragment_forget_password_by_phone);
      sKeys.put("layout/fragment_forward_0", com.android.twines.R.layout.fragment_forward);
      sKeys.put("layout/fragment_forward_search_user_0", com.android.twines.R.layout.fragment_forward_search_user);
      sKeys.put("layout/fragment_friend_0", com.android.twines.R.layout.fragment_friend);
      sKeys.put("layout/fragment_friend_application_0", com.android.twines.R.layout.fragment_friend_application);
      sKeys.put("layout/fragment_friend_application_info_0", com.android.twines.R.layout.fragment_friend_application_info);
      sKeys.put("layout/fragment_friends_0", com.android.twines.R.layout.fragment_friends);
      sKeys.put("layout/fragment_group_chat_more_0", com.android.twines.R.layout.fragment_group_chat_more);
      sKeys.put("layout/fragment_group_list_0", com.android.twines.R.layout.fragment_group_list);
      sKeys.put("layout/fragment_heart_helper_0", com.android.twines.R.layout.fragment_heart_helper);
      // The start of the fragment_home round trip: this key gives R.layout.fragment_home, the
      // lookup gives 111, and the case at id 111 accepts this same string as the view's tag.
      sKeys.put("layout/fragment_home_0", com.android.twines.R.layout.fragment_home);
      sKeys.put("layout/fragment_invit_group_member_0", com.android.twines.R.layout.fragment_invit_group_member);
      sKeys.put("layout/fragment_login_0", com.android.twines.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_account_0", com.android.twines.R.layout.fragment_login_account);
      sKeys.put("layout/fragment_login_email_code_0", com.android.twines.R.layout.fragment_login_email_code);
      sKeys.put("layout/fragment_login_email_password_0", com.android.twines.R.layout.fragment_login_email_password);
      sKeys.put("layout/fragment_login_phone_code_0", com.android.twines.R.layout.fragment_login_phone_code);
      sKeys.put("layout/fragment_login_phone_password_0", com.android.twines.R.layout.fragment_login_phone_password);
      sKeys.put("layout/fragment_main_0", com.android.twines.R.layout.fragment_main);
      sKeys.put("layout/fragment_match_0", com.android.twines.R.layout.fragment_match);
      sKeys.put("layout/fragment_matching_0", com.android.twines.R.layout.fragment_matching);
      sKeys.put("layout/fragment_message_0", com.android.twines.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_search_0", com.android.twines.R.layout.fragment_message_search);
      sKeys.put("layout/fragment_message_search_file_0", com.android.twines.R.layout.fragment_message_search_file);
      sKeys.put("layout/fragment_message_search_image_and_video_0", com.android.twines.R.layout.fragment_message_search_image_and_video);
      sKeys.put("layout/fragment_message_search_record_0", com.android.twines.R.layout.fragment_message_search_record);
      sKeys.put("layout/fragment_mine_main_0", com.android.twines.R.layout.fragment_mine_main);
      sKeys.put("layout/fragment_my_status_item_0", com.android.twines.R.layout.fragment_my_status_item);
      sKeys.put("layout/fragment_notice_more_0", com.android.twines.R.layout.fragment_notice_more);
      sKeys.put("layout/fragment_others_home_page_0", com.android.twines.R.layout.fragment_others_home_page);
      sKeys.put("layout/fragment_personal_homepage_0", com.android.twines.R.layout.fragment_personal_homepage);
      sKeys.put("layout/fragment_pre_login_0", com.android.twines.R.layout.fragment_pre_login);
      sKeys.put("layout/fragment_publisher_more_0", com.android.twines.R.layout.fragment_publisher_more);
      sKeys.put("layout/fragment_push_notification_0", com.android.twines.R.layout.fragment_push_notification);
      sKeys.put("layout/fragment_refund_detail_0", com.android.twines.R.layout.fragment_refund_detail);
      sKeys.put("layout/fragment_register_email_0", com.android.twines.R.layout.fragment_register_email);
      sKeys.put("layout/fragment_register_phone_0", com.android.twines.R.layout.fragment_register_phone);
      sKeys.put("layout/fragment_report_0", com.android.twines.R.layout.fragment_report);
      sKeys.put("layout/fragment_reset_password_by_email_0", com.android.twines.R.layout.fragment_reset_password_by_email);
      sKeys.put("layout/fragment_reset_password_by_phone_0", com.android.twines.R.layout.fragment_reset_password_by_phone);
      sKeys.put("layout/fragment_scan_subscription_qrcode_result_0", com.android.twines.R.layout.fragment_scan_subscription_qrcode_result);
      sKeys.put("layout/fragment_schedule_0", com.android.twines.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_schedule_detail_0", com.android.twines.R.layout.fragment_schedule_detail);
      sKeys.put("layout/fragment_select_friend_0", com.android.twines.R.layout.fragment_select_friend);
      sKeys.put("layout/fragment_select_group_0", com.android.twines.R.layout.fragment_select_group);
      sKeys.put("layout/fragment_set_password_0", com.android.twines.R.layout.fragment_set_password);
      sKeys.put("layout/fragment_setting_0", com.android.twines.R.layout.fragment_setting);
      sKeys.put("layout/fragment_sign_up_set_profile_0", com.android.twines.R.layout.fragment_sign_up_set_profile);
      sKeys.put("layout/fragment_storage_manage_0", com.android.twines.R.layout.fragment_storage_manage);
      sKeys.put("layout/fragment_subscriber_more_0", com.android.twines.R.layout.fragment_subscriber_more);
      sKeys.put("layout/fragment_subscription_type_0", com.android.twines.R.layout.fragment_subscription_type);
      sKeys.put("layout/fragment_switch_btn_0", com.android.twines.R.layout.fragment_switch_btn);
      sKeys.put("layout/fragment_system_message_0", com.android.twines.R.layout.fragment_system_message);
      sKeys.put("layout/fragment_update_announcement_0", com.android.twines.R.layout.fragment_update_announcement);
      sKeys.put("layout/fragment_update_country_0", com.android.twines.R.layout.fragment_update_country);
      sKeys.put("layout/fragment_update_gener_0", com.android.twines.R.layout.fragment_update_gener);
      sKeys.put("layout/fragment_update_groupname_0", com.android.twines.R.layout.fragment_update_groupname);
      sKeys.put("layout/fragment_update_nickname_0", com.android.twines.R.layout.fragment_update_nickname);
      sKeys.put("layout/fragment_update_sign_0", com.android.twines.R.layout.fragment_update_sign);
      sKeys.put("layout/fragment_voice_record_0", com.android.twines.R.layout.fragment_voice_record);
      sKeys.put("layout/fragment_voice_telephone_0", com.android.twines.R.layout.fragment_voice_telephone);
      sKeys.put("layout/header_home_0", com.android.twines.R.layout.header_home);
      sKeys.put("layout/home_empty_view_0", com.android.twines.R.layout.home_empty_view);
      sKeys.put("layout/home_filter_bottom_sheet_0", com.android.twines.R.layout.home_filter_bottom_sheet);
      sKeys.put("layout/item_animoji_0", com.android.twines.R.layout.item_animoji);
      sKeys.put("layout/item_bottom_sheet_quick_reply_0", com.android.twines.R.layout.item_bottom_sheet_quick_reply);
      sKeys.put("layout/item_chat_history_clear_0", com.android.twines.R.layout.item_chat_history_clear);
      sKeys.put("layout/item_gift_selected_0", com.android.twines.R.layout.item_gift_selected);
      sKeys.put("layout/item_home_recommend_horizontal_0", com.android.twines.R.layout.item_home_recommend_horizontal);
      sKeys.put("layout/item_home_staggered_0", com.android.twines.R.layout.item_home_staggered);
      sKeys.put("layout/item_search_result_0", com.android.twines.R.layout.item_search_result);
      sKeys.put("layout/item_search_result_header_0", com.android.twines.R.layout.item_search_result_header);
      sKeys.put("layout/layout_conversation_header_0", com.android.twines.R.layout.layout_conversation_header);
      sKeys.put("layout/layout_error_0", com.android.twines.R.layout.layout_error);
      sKeys.put("layout/layout_item1_0", com.android.twines.R.layout.layout_item1);
      sKeys.put("layout/layout_item2_0", com.android.twines.R.layout.layout_item2);
      sKeys.put("layout/layout_network_error_0", com.android.twines.R.layout.layout_network_error);
      sKeys.put("layout/layout_search_title_0", com.android.twines.R.layout.layout_search_title);
      sKeys.put("layout/layout_title_old_0", com.android.twines.R.layout.layout_title_old);
      sKeys.put("layout/layout_voice_join_popup_0", com.android.twines.R.layout.layout_voice_join_popup);
      sKeys.put("layout/personal_home_pic_0", com.android.twines.R.layout.personal_home_pic);
      sKeys.put("layout/pickerview_time_common_0", com.android.twines.R.layout.pickerview_time_common);
      sKeys.put("layout/search_main_activity_0", com.android.twines.R.layout.search_main_activity);
      sKeys.put("layout/select_country_bottom_sheet_0", com.android.twines.R.layout.select_country_bottom_sheet);
      sKeys.put("layout/set_state_bottom_sheet_0", com.android.twines.R.layout.set_state_bottom_sheet);
      sKeys.put("layout/sh_item_photoview1_0", com.android.twines.R.layout.sh_item_photoview1);
      sKeys.put("layout/sh_item_videoview_0", com.android.twines.R.layout.sh_item_videoview);
      sKeys.put("layout/sh_layout_preview_0", com.android.twines.R.layout.sh_layout_preview);
      // Keyed by the same string that both getDataBinder overloads accept for the footer, so
      // getLayoutId resolves it like any other layout.
      sKeys.put("layout/srl_my_classics_footer_0", com.android.twines.R.layout.srl_my_classics_footer);
      // The last of the 190 entries, one per LAYOUT_ constant. A layout added elsewhere without a
      // key here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/video_select_method_layout_0", com.android.twines.R.layout.video_select_method_layout);
    }
  }
}

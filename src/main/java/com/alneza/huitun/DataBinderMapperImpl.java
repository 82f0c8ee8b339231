/*
 * Maps Android layout resource ids to the binding classes that wrap an inflated root view, and
 * maps layout tag strings back to resource ids. getDataBinder(View) first turns the resource id
 * into a local number from 1 to 85 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the view's
 * tag and picks one of two switch methods, each covering a block of 50 numbers, where the matching
 * case builds the binding. InnerLayoutIdLookup serves the reverse path for getLayoutId, and
 * InnerBrLookup turns a variable id into its name. The constants, both tables and the switch cases
 * must list the same layouts with identical tag strings, or lookups return null or throw.
 */
package com.alneza.huitun;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AboutAppBinding;
import app.databinding.ActivityAiChatGptDialogueBindingImpl;
import app.databinding.ActivityAiDrawWorksDetailBindingImpl;
import app.databinding.ActivityCreationStartBindingImpl;
import app.databinding.ActivityCustomContainerNoActionBindingImpl;
import app.databinding.ActivityCustomWebviewBindingImpl;
import app.databinding.ActivityDigitalSellNewBindingImpl;
import app.databinding.ActivityDigitalUploadExampleBindingImpl;
import app.databinding.ActivityDigitalVideoBindingImpl;
import app.databinding.ActivitySplashBindingImpl;
import app.databinding.AddBankCardBindingImpl;
import app.databinding.AiChatGptDialogueBindingImpl;
import app.databinding.AppBarWebViewBinding;
import app.databinding.ArtisticDrawBinding;
import app.databinding.ContainerToolbarBinding;
import app.databinding.CreationDetailBinding2;
import app.databinding.DialogSureToolbarBindingImpl;
import app.databinding.PriteRixListBinding;
import app.databinding.DigitalCaseToolbarBinding;
import app.databinding.DigitalLiveCreationBindingImpl;
import app.databinding.DigitalLiveRoomBindingImpl;
import app.databinding.FeedbackToolbarBinding;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.CreationSettingsBindingImpl;
import bindings.FragmentAiDrawDetailPageBindingImpl;
import app.databinding.FragmentMineManagerBindingImpl;
import app.databinding.FragmentAiDrawDraftDetailPageBindingImpl;
import app.databinding.TabRecyclerBinding;
import app.databinding.TabRecyclerBinding2;
import app.databinding.DubbingSoundBinding;
import app.databinding.RefreshListBinding;
import app.databinding.FragmentPriteRixNewOneBindingImpl;
import bindings.FragmentDigitalCardNewTwoBindingImpl;
import app.databinding.HomeTypeOneBindingImpl;
import app.databinding.ImageVideoTabsBinding;
import app.databinding.TabRecyclerBinding3;
import app.databinding.RefreshRecyclerBindingImpl;
import bindings.FragmentMainHomeBindingImpl;
import app.databinding.FragmentMainMineBindingImpl;
import app.databinding.FragmentRecyclerRefreshBindingImpl;
import app.databinding.SoundRecordInfoBinding;
import app.databinding.AldaTorBinding;
import app.databinding.ImageEditLayoutBindingImpl;
import app.databinding.ImageToolbarBinding;
import app.databinding.InviteRewardsBindingImpl;
import app.databinding.ArtMoreInfoDataBinding;
import app.databinding.TabBarBinding;
import app.databinding.TabStatusBinding;
import app.databinding.LayoutPriteRixCm001BindingImpl;
import bindings.LayoutDigitalCardCm002BindingImpl;
import app.databinding.ListBinding;
import app.databinding.LiveRoomBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MineActivityBinding;
import app.databinding.MineDigitalBinding;
import app.databinding.PasswordBinding;
import app.databinding.PasteExtractLayoutBindingImpl;
import app.databinding.QuestionReplyBinding;
import app.databinding.SortSelectBindingImpl;
import app.databinding.SoundSettingBindingImpl;
import app.databinding.TabRecyclerLayoutBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ToolbarContainerBinding;
import app.databinding.ToolbarContainerBinding2;
import app.databinding.ToolbarContainerBinding3;
import app.databinding.ToolbarTitleBinding;
import app.databinding.ToolbarRefreshListBinding;
import app.databinding.AppBarToolbarBinding;
import app.databinding.UploadButtonsBinding;
import app.databinding.UserInfoBinding;
import app.databinding.PreviewControlBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.ViewEmptyDataHomeBindingImpl;
import bindings.ViewEmptyDataImgBindingImpl;
import app.databinding.ViewEmptyDataImgWrap2BindingImpl;
import app.databinding.EmptyDataLayoutBinding;
import app.databinding.EmptyDataBinding2;
import app.databinding.LoadMoreDataBinding;
import app.databinding.ViewPagerArtisticBinding;
import app.databinding.ViewPagerBindingImpl;
import app.databinding.TextFrameBinding;
import app.databinding.SingleTextBinding;
import app.databinding.VipBinding;
import app.databinding.WalletBinding;

/**
 * Holds only static tables and methods with no per-instance state, so one instance serves every
 * call. collectDependencies adds a second mapper from another package alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 85 without gaps, in the same order as the puts below. Zero is
   * never used because SparseIntArray.get returns 0 for a missing key, which getDataBinder reads
   * as not found. Numbers 1 to 50 go to getBinderForLayouts1To50 and 51 to 85 go to
   * getBinderForLayouts51To85. A new layout therefore needs a constant, a put, a case in the
   * method for its block, and a tag entry in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_ACTIVITYABOUTUS = 1;

  public static final int LAYOUT_ACTIVITYAICHATGPTDIALOGUE = 2;

  public static final int LAYOUT_ACTIVITYAICHATGPTLIST = 3;

  public static final int LAYOUT_ACTIVITYAIDRAWCREATE = 4;

  public static final int LAYOUT_ACTIVITYAIDRAWCREATESUCCESS = 5;

  public static final int LAYOUT_ACTIVITYAIDRAWDETAILPAGE = 6;

  public static final int LAYOUT_ACTIVITYAIDRAWWOKSLIST = 7;

  public static final int LAYOUT_ACTIVITYAIDRAWWORKSDETAIL = 8;

  public static final int LAYOUT_ACTIVITYBANKCARDLIST = 9;

  public static final int LAYOUT_ACTIVITYBANKCARDNEW = 10;

  public static final int LAYOUT_ACTIVITYCASHIERMANAGER = 11;

  public static final int LAYOUT_ACTIVITYCREATIONDETAIL = 12;

  public static final int LAYOUT_ACTIVITYCREATIONSTART = 13;

  public static final int LAYOUT_ACTIVITYCUSTOMCONTAINERNOACTION = 14;

  public static final int LAYOUT_ACTIVITYCUSTOMLIST = 15;

  public static final int LAYOUT_ACTIVITYCUSTOMWEBVIEW = 16;

  public static final int LAYOUT_ACTIVITYDIGITALCARDLIST = 17;

  public static final int LAYOUT_ACTIVITYDIGITALCARDNEW = 18;

  public static final int LAYOUT_ACTIVITYDIGITALCASE = 19;

  public static final int LAYOUT_ACTIVITYDIGITALCHOICENESS = 20;

  public static final int LAYOUT_ACTIVITYDIGITALHUMANLIST = 21;

  public static final int LAYOUT_ACTIVITYDIGITALLIVECREATION = 22;

  public static final int LAYOUT_ACTIVITYDIGITALLIVEDECORATION = 23;

  public static final int LAYOUT_ACTIVITYDIGITALLIVEROOM = 24;

  public static final int LAYOUT_ACTIVITYDIGITALLIVESOUND = 25;

  public static final int LAYOUT_ACTIVITYDIGITALLIVESOUNDADD = 26;

  public static final int LAYOUT_ACTIVITYDIGITALSELLNEW = 27;

  public static final int LAYOUT_ACTIVITYDIGITALUPLOAD = 28;

  public static final int LAYOUT_ACTIVITYDIGITALUPLOADEXAMPLE = 29;

  public static final int LAYOUT_ACTIVITYDIGITALUPLOADEXAMPLESELECT = 30;

  public static final int LAYOUT_ACTIVITYEDITPASSWORD = 31;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 32;

  public static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 33;

  public static final int LAYOUT_ACTIVITYFEEDBACKNEW = 34;

  public static final int LAYOUT_ACTIVITYINVITEREWARDS = 35;

  public static final int LAYOUT_ACTIVITYLOGIN = 36;

  public static final int LAYOUT_ACTIVITYMAIN = 37;

  public static final int LAYOUT_ACTIVITYSETTINGMANAGER = 38;

  public static final int LAYOUT_ACTIVITYSOUNDCLONECREATION = 39;

  public static final int LAYOUT_ACTIVITYSOUNDCLONELIST = 40;

  public static final int LAYOUT_ACTIVITYSOUNDCLONEPROTOCOL = 41;

  public static final int LAYOUT_ACTIVITYSPLASH = 42;

  public static final int LAYOUT_ACTIVITYSYSTEMWEBVIEW = 43;

  public static final int LAYOUT_ACTIVITYUSERINFOEDIT = 44;

  public static final int LAYOUT_ACTIVITYVCAMPRO = 45;

  public static final int LAYOUT_ACTIVITYVIDEOEXTRACTSUCCESS = 46;

  public static final int LAYOUT_ACTIVITYVIDEOEXTRACTURL = 47;

  public static final int LAYOUT_ACTIVITYVIPDETAILNEW = 48;

  /**
   * Number 49 is the only entry whose resource name begins with dialog. It still falls in the
   * first block, so its case lives in getBinderForLayouts1To50.
   */
  public static final int LAYOUT_DIALOGCREATIONINPUTTEXT = 49;

  /**
   * Number 50 is the last one handled by the first switch, since (50 - 1) / 50 = 0. The next
   * constant, 51, gives (51 - 1) / 50 = 1 and moves to the second switch.
   */
  public static final int LAYOUT_FRAGMENTAICHATGPTDIALOGUE = 50;

  public static final int LAYOUT_FRAGMENTAICHATGPTLIST = 51;

  public static final int LAYOUT_FRAGMENTAIDRAWCREATETEXT = 52;

  public static final int LAYOUT_FRAGMENTAIDRAWDETAILPAGE = 53;

  public static final int LAYOUT_FRAGMENTAIDRAWDRAFTBOX = 54;

  public static final int LAYOUT_FRAGMENTAIDRAWDRAFTDETAILPAGE = 55;

  public static final int LAYOUT_FRAGMENTCREATIONBACKGROUND = 56;

  public static final int LAYOUT_FRAGMENTCREATIONDIGITAL = 57;

  public static final int LAYOUT_FRAGMENTCREATIONDUBBING = 58;

  public static final int LAYOUT_FRAGMENTCUSTOMLIST = 59;

  public static final int LAYOUT_FRAGMENTDIGITALCARDNEWONE = 60;

  public static final int LAYOUT_FRAGMENTDIGITALCARDNEWTWO = 61;

  public static final int LAYOUT_FRAGMENTHOMETYPEONE = 62;

  public static final int LAYOUT_FRAGMENTLIVEDECORATIONBACKGROUND = 63;

  public static final int LAYOUT_FRAGMENTLIVEDECORATIONSTICKER = 64;

  public static final int LAYOUT_FRAGMENTMAINCREATION = 65;

  public static final int LAYOUT_FRAGMENTMAINHOME = 66;

  public static final int LAYOUT_FRAGMENTMAINMINE = 67;

  public static final int LAYOUT_FRAGMENTSOUNDCLONECREATIONONE = 68;

  public static final int LAYOUT_FRAGMENTSOUNDCLONECREATIONTWO = 69;

  /**
   * From 70 on, the entries name layouts that start with layout, toolbar or view rather than
   * activity or fragment. They still pass through the same tag check and block dispatch as the
   * screens above.
   */
  public static final int LAYOUT_LAYOUTARTMOREINFO2 = 70;

  public static final int LAYOUT_LAYOUTBOTTOMNAVCREATIONDETAIL = 71;

  public static final int LAYOUT_LAYOUTBOTTOMNAVLIVEDECORATION = 72;

  /**
   * Numbers 73 and 74 differ only in the trailing digits of their layout names. They map to
   * different binding classes: one from the app.databinding package and one from the bindings
   * package.
   */
  public static final int LAYOUT_LAYOUTDIGITALCARDCM001 = 73;

  public static final int LAYOUT_LAYOUTDIGITALCARDCM002 = 74;

  public static final int LAYOUT_TOOLBAR2D3039 = 75;

  public static final int LAYOUT_TOOLBARPRIMARY = 76;

  public static final int LAYOUT_TOOLBARTRANSPARENT = 77;

  public static final int LAYOUT_VIEWEMPTYDATAHOMETYPE01 = 78;

  public static final int LAYOUT_VIEWEMPTYDATAIMG = 79;

  public static final int LAYOUT_VIEWEMPTYDATAIMGWRAP = 80;

  public static final int LAYOUT_VIEWEMPTYDATAIMGWRAP2 = 81;

  public static final int LAYOUT_VIEWEMPTYDATATXT02 = 82;

  public static final int LAYOUT_VIEWLOADMOREVSTYLE = 83;

  public static final int LAYOUT_VIEWTOOLBARACTIONVIEWTEXT = 84;

  /**
   * Number 85 is the highest local number, and (85 - 1) / 50 = 1, so block 1 is the last one in
   * use. A layout numbered above 100 would give block 2, for which getDataBinder has no branch, so
   * it would get null.
   */
  public static final int LAYOUT_VIEWTOOLBARACTIONVIEWTEXTRESET = 85;

  /**
   * The capacity of 85 equals the number of puts in the static block, so every entry fits at the
   * initial size. Keys are R.layout resource ids and values are the local numbers above. A put
   * with a key already present replaces the old value, so each layout resource must appear once.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // Runs once when the class is initialized, before any method can read the table. Example:
    // activity_about_us maps to 1, so looking up R.layout.activity_about_us yields 1 and selects
    // the first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_chat_gpt_dialogue, LAYOUT_ACTIVITYAICHATGPTDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_chat_gpt_list, LAYOUT_ACTIVITYAICHATGPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_draw_create, LAYOUT_ACTIVITYAIDRAWCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_draw_create_success, LAYOUT_ACTIVITYAIDRAWCREATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_draw_detail_page, LAYOUT_ACTIVITYAIDRAWDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_draw_woks_list, LAYOUT_ACTIVITYAIDRAWWOKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_draw_works_detail, LAYOUT_ACTIVITYAIDRAWWORKSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_list, LAYOUT_ACTIVITYBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_new, LAYOUT_ACTIVITYBANKCARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashier_manager, LAYOUT_ACTIVITYCASHIERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creation_detail, LAYOUT_ACTIVITYCREATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creation_start, LAYOUT_ACTIVITYCREATIONSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_container_no_action, LAYOUT_ACTIVITYCUSTOMCONTAINERNOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_list, LAYOUT_ACTIVITYCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_webview, LAYOUT_ACTIVITYCUSTOMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_card_list, LAYOUT_ACTIVITYDIGITALCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_card_new, LAYOUT_ACTIVITYDIGITALCARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_case, LAYOUT_ACTIVITYDIGITALCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_choiceness, LAYOUT_ACTIVITYDIGITALCHOICENESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_human_list, LAYOUT_ACTIVITYDIGITALHUMANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_live_creation, LAYOUT_ACTIVITYDIGITALLIVECREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_live_decoration, LAYOUT_ACTIVITYDIGITALLIVEDECORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_live_room, LAYOUT_ACTIVITYDIGITALLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_live_sound, LAYOUT_ACTIVITYDIGITALLIVESOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_live_sound_add, LAYOUT_ACTIVITYDIGITALLIVESOUNDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_sell_new, LAYOUT_ACTIVITYDIGITALSELLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_upload, LAYOUT_ACTIVITYDIGITALUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_upload_example, LAYOUT_ACTIVITYDIGITALUPLOADEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_upload_example_select, LAYOUT_ACTIVITYDIGITALUPLOADEXAMPLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_password, LAYOUT_ACTIVITYEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_new, LAYOUT_ACTIVITYFEEDBACKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_rewards, LAYOUT_ACTIVITYINVITEREWARDS);
    // activity_login maps to 36. getDataBinder computes (36 - 1) / 50 = 0, and
    // getBinderForLayouts1To50 then needs the tag layout/activity_login_0 to build
    // LoginBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_manager, LAYOUT_ACTIVITYSETTINGMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound_clone_creation, LAYOUT_ACTIVITYSOUNDCLONECREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound_clone_list, LAYOUT_ACTIVITYSOUNDCLONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound_clone_protocol, LAYOUT_ACTIVITYSOUNDCLONEPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_webview, LAYOUT_ACTIVITYSYSTEMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_edit, LAYOUT_ACTIVITYUSERINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vcam_pro, LAYOUT_ACTIVITYVCAMPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_extract_success, LAYOUT_ACTIVITYVIDEOEXTRACTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_extract_url, LAYOUT_ACTIVITYVIDEOEXTRACTURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_detail_new, LAYOUT_ACTIVITYVIPDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_creation_input_text, LAYOUT_DIALOGCREATIONINPUTTEXT);
    // fragment_ai_chat_gpt_dialogue is number 50, the last entry served by the first switch
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_chat_gpt_dialogue, LAYOUT_FRAGMENTAICHATGPTDIALOGUE);
    // fragment_ai_chat_gpt_list is number 51, the first entry served by the second switch method,
    // since (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_chat_gpt_list, LAYOUT_FRAGMENTAICHATGPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_draw_create_text, LAYOUT_FRAGMENTAIDRAWCREATETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_draw_detail_page, LAYOUT_FRAGMENTAIDRAWDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_draw_draft_box, LAYOUT_FRAGMENTAIDRAWDRAFTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_draw_draft_detail_page, LAYOUT_FRAGMENTAIDRAWDRAFTDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creation_background, LAYOUT_FRAGMENTCREATIONBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creation_digital, LAYOUT_FRAGMENTCREATIONDIGITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creation_dubbing, LAYOUT_FRAGMENTCREATIONDUBBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_list, LAYOUT_FRAGMENTCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_card_new_one, LAYOUT_FRAGMENTDIGITALCARDNEWONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_card_new_two, LAYOUT_FRAGMENTDIGITALCARDNEWTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_type_one, LAYOUT_FRAGMENTHOMETYPEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_decoration_background, LAYOUT_FRAGMENTLIVEDECORATIONBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_decoration_sticker, LAYOUT_FRAGMENTLIVEDECORATIONSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_creation, LAYOUT_FRAGMENTMAINCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_mine, LAYOUT_FRAGMENTMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound_clone_creation_one, LAYOUT_FRAGMENTSOUNDCLONECREATIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound_clone_creation_two, LAYOUT_FRAGMENTSOUNDCLONECREATIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_art_more_info_2, LAYOUT_LAYOUTARTMOREINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_nav_creation_detail, LAYOUT_LAYOUTBOTTOMNAVCREATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_nav_live_decoration, LAYOUT_LAYOUTBOTTOMNAVLIVEDECORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_digital_card_cm001, LAYOUT_LAYOUTDIGITALCARDCM001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_digital_card_cm002, LAYOUT_LAYOUTDIGITALCARDCM002);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_2d3039, LAYOUT_TOOLBAR2D3039);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_primary, LAYOUT_TOOLBARPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_transparent, LAYOUT_TOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_data_home_type_01, LAYOUT_VIEWEMPTYDATAHOMETYPE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_data_img, LAYOUT_VIEWEMPTYDATAIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_data_img_wrap, LAYOUT_VIEWEMPTYDATAIMGWRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_data_img_wrap2, LAYOUT_VIEWEMPTYDATAIMGWRAP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_data_txt_02, LAYOUT_VIEWEMPTYDATATXT02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_load_more_v_style, LAYOUT_VIEWLOADMOREVSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_action_view_text, LAYOUT_VIEWTOOLBARACTIONVIEWTEXT);
    // The last put fills the 85th slot. A resource id absent from this table reads back as 0, and
    // getDataBinder then returns null without touching the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_action_view_text_reset, LAYOUT_VIEWTOOLBARACTIONVIEWTEXTRESET);
  }

  /**
   * Lists one other package's DataBinderMapperImpl as a dependency of this mapper. A new instance
   * of it is made each time this method runs, and this class keeps no reference to it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the mapper added below. The list is returned new on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.zt.commonlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout resource id into a binding for an already inflated root view. An id missing
   * from INTERNAL_LAYOUT_ID_LOOKUP returns null before the view is read, so a null view is
   * dereferenced only for known layouts. For a known id, the view's tag is required, and the
   * chosen switch method checks that the tag names the same layout. A tag for a different layout
   * throws IllegalArgumentException instead of building the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for keys it does not hold, which is why the test below uses >
    // 0. An unknown, zero or negative id all skip the block and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known. The switch methods compare it with a string
      // such as layout/activity_main_0 to confirm the view came from the expected layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is rejected here with RuntimeException before any switch is entered, so
        // the switch methods never receive a null tag from this path.
        throw new RuntimeException("view must have a tag");
      }
      // local layout ids are handled in blocks of 50
      int blockIndex = (localizedLayoutId - 1) / 50;
      if (blockIndex == 0) {
        return getBinderForLayouts1To50(component, view, localizedLayoutId, tag);
      }
      if (blockIndex == 1) {
        // Block 1 covers 51 to 85. The tag passed on is the one already checked for null above.
        return getBinderForLayouts51To85(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is not in this mapper's table, or when its block index matches
    // neither branch.
    return null;
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts only its own layout's tag
   * string and passes the component and view to that binding class's two-argument constructor. Any
   * other tag, including a non-String object, throws IllegalArgumentException naming the layout
   * and showing the tag received. A number outside 1 to 50 matches no case and returns null. The
   * method is public, so a caller other than getDataBinder could pass a null tag; that also
   * throws, because the equality check fails for null.
   */
  public final ViewDataBinding getBinderForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the string constant, so the check works for any tag object. A tag
          // such as layout/activity_about_us_1, or an Integer, fails equality and leads to the
          // throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            // activity_about_us is built as AboutAppBinding. Binding class names in this switch do
            // not follow the layout names, so each case must keep its class paired with its own
            // tag string.
            return new AboutAppBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAICHATGPTDIALOGUE: {
          if ("layout/activity_ai_chat_gpt_dialogue_0".equals(tag)) {
            return new ActivityAiChatGptDialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_chat_gpt_dialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAICHATGPTLIST: {
          if ("layout/activity_ai_chat_gpt_list_0".equals(tag)) {
            // activity_ai_chat_gpt_list, activity_ai_draw_create and activity_digital_card_new use
            // three separate classes: ToolbarContainerBinding, ToolbarContainerBinding2 and
            // ToolbarContainerBinding3. Swapping them would attach a view to a class built for a
            // different layout.
            return new ToolbarContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_chat_gpt_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIDRAWCREATE: {
          if ("layout/activity_ai_draw_create_0".equals(tag)) {
            return new ToolbarContainerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_draw_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIDRAWCREATESUCCESS: {
          if ("layout/activity_ai_draw_create_success_0".equals(tag)) {
            return new ArtisticDrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_draw_create_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIDRAWDETAILPAGE: {
          if ("layout/activity_ai_draw_detail_page_0".equals(tag)) {
            return new ViewPagerArtisticBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_draw_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIDRAWWOKSLIST: {
          if ("layout/activity_ai_draw_woks_list_0".equals(tag)) {
            return new ContainerToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_draw_woks_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIDRAWWORKSDETAIL: {
          if ("layout/activity_ai_draw_works_detail_0".equals(tag)) {
            return new ActivityAiDrawWorksDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_draw_works_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARDLIST: {
          if ("layout/activity_bank_card_list_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARDNEW: {
          if ("layout/activity_bank_card_new_0".equals(tag)) {
            return new AddBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHIERMANAGER: {
          if ("layout/activity_cashier_manager_0".equals(tag)) {
            return new WalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cashier_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIONDETAIL: {
          if ("layout/activity_creation_detail_0".equals(tag)) {
            return new CreationDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIONSTART: {
          if ("layout/activity_creation_start_0".equals(tag)) {
            return new ActivityCreationStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creation_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMCONTAINERNOACTION: {
          if ("layout/activity_custom_container_no_action_0".equals(tag)) {
            return new ActivityCustomContainerNoActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_container_no_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMLIST: {
          if ("layout/activity_custom_list_0".equals(tag)) {
            // activity_custom_list, number 15, is bound by FragmentRecyclerRefreshBindingImpl even
            // though the resource is an activity layout. fragment_custom_list, number 59, uses
            // RefreshListBinding instead.
            return new FragmentRecyclerRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMWEBVIEW: {
          if ("layout/activity_custom_webview_0".equals(tag)) {
            return new ActivityCustomWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALCARDLIST: {
          if ("layout/activity_digital_card_list_0".equals(tag)) {
            // activity_digital_card_list builds PriteRixListBinding from the app.databinding
            // package. The fragment at 60 and the cm001 layout at 73 in the same digital card
            // group also use classes with that prefix.
            return new PriteRixListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALCARDNEW: {
          if ("layout/activity_digital_card_new_0".equals(tag)) {
            return new ToolbarContainerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_card_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALCASE: {
          if ("layout/activity_digital_case_0".equals(tag)) {
            return new DigitalCaseToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALCHOICENESS: {
          if ("layout/activity_digital_choiceness_0".equals(tag)) {
            return new MineDigitalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_choiceness is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALHUMANLIST: {
          if ("layout/activity_digital_human_list_0".equals(tag)) {
            return new TabRecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_human_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALLIVECREATION: {
          if ("layout/activity_digital_live_creation_0".equals(tag)) {
            return new DigitalLiveCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_live_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALLIVEDECORATION: {
          if ("layout/activity_digital_live_decoration_0".equals(tag)) {
            // activity_digital_live_decoration builds LiveRoomBindingImpl, while
            // activity_digital_live_room two numbers later builds DigitalLiveRoomBindingImpl. The
            // two classes are distinct and not interchangeable.
            return new LiveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_live_decoration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALLIVEROOM: {
          if ("layout/activity_digital_live_room_0".equals(tag)) {
            return new DigitalLiveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_live_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALLIVESOUND: {
          if ("layout/activity_digital_live_sound_0".equals(tag)) {
            return new SortSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_live_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALLIVESOUNDADD: {
          if ("layout/activity_digital_live_sound_add_0".equals(tag)) {
            return new UploadButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_live_sound_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALSELLNEW: {
          if ("layout/activity_digital_sell_new_0".equals(tag)) {
            return new ActivityDigitalSellNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_sell_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALUPLOAD: {
          if ("layout/activity_digital_upload_0".equals(tag)) {
            // activity_digital_upload, number 28, builds ActivityDigitalVideoBindingImpl, and
            // number 29 builds ActivityDigitalUploadExampleBindingImpl. The tag strings, not the
            // class names, tie each case to its layout.
            return new ActivityDigitalVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALUPLOADEXAMPLE: {
          if ("layout/activity_digital_upload_example_0".equals(tag)) {
            return new ActivityDigitalUploadExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_upload_example is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALUPLOADEXAMPLESELECT: {
          if ("layout/activity_digital_upload_example_select_0".equals(tag)) {
            return new ImageToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_upload_example_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPASSWORD: {
          if ("layout/activity_edit_password_0".equals(tag)) {
            return new PasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new FeedbackToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
          if ("layout/activity_feedback_detail_0".equals(tag)) {
            return new QuestionReplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKNEW: {
          if ("layout/activity_feedback_new_0".equals(tag)) {
            return new ImageEditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEREWARDS: {
          if ("layout/activity_invite_rewards_0".equals(tag)) {
            return new InviteRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // activity_main is number 37, so a call with R.layout.activity_main lands in block 0
            // and reaches this case. With the tag layout/activity_main_0 it returns
            // MainActivityBindingImpl; any other tag throws.
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGMANAGER: {
          if ("layout/activity_setting_manager_0".equals(tag)) {
            return new MineActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDCLONECREATION: {
          if ("layout/activity_sound_clone_creation_0".equals(tag)) {
            return new ViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sound_clone_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDCLONELIST: {
          if ("layout/activity_sound_clone_list_0".equals(tag)) {
            return new ToolbarRefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sound_clone_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDCLONEPROTOCOL: {
          if ("layout/activity_sound_clone_protocol_0".equals(tag)) {
            return new DialogSureToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sound_clone_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMWEBVIEW: {
          if ("layout/activity_system_webview_0".equals(tag)) {
            return new AppBarWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFOEDIT: {
          if ("layout/activity_user_info_edit_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVCAMPRO: {
          if ("layout/activity_vcam_pro_0".equals(tag)) {
            return new PreviewControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vcam_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOEXTRACTSUCCESS: {
          if ("layout/activity_video_extract_success_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_extract_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOEXTRACTURL: {
          if ("layout/activity_video_extract_url_0".equals(tag)) {
            return new PasteExtractLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_extract_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPDETAILNEW: {
          if ("layout/activity_vip_detail_new_0".equals(tag)) {
            return new VipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATIONINPUTTEXT: {
          if ("layout/dialog_creation_input_text_0".equals(tag)) {
            // dialog_creation_input_text is bound by SoundSettingBindingImpl. It is the only
            // dialog layout in the table.
            return new SoundSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_creation_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAICHATGPTDIALOGUE: {
          if ("layout/fragment_ai_chat_gpt_dialogue_0".equals(tag)) {
            // Number 50 is the last case of this switch. fragment_ai_chat_gpt_list at 51 is
            // handled by the other method, so passing 51 here matches nothing and returns null.
            return new AiChatGptDialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_chat_gpt_dialogue is invalid. Received: " + tag);
        }
      }
    // Reached only when localizedLayoutId is outside 1 to 50, because every case either returns or
    // throws. The tag is not examined on this path.
    return null;
  }

  /**
   * Same contract as the first switch, for local numbers 51 to 85: a matching tag builds the
   * binding, a wrong tag throws IllegalArgumentException, and a number outside the range returns
   * null. Several classes here come from the bindings package rather than app.databinding:
   * FragmentAiDrawDetailPageBindingImpl, FragmentDigitalCardNewTwoBindingImpl,
   * FragmentMainHomeBindingImpl, LayoutDigitalCardCm002BindingImpl and
   * ViewEmptyDataImgBindingImpl.
   */
  public final ViewDataBinding getBinderForLayouts51To85(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAICHATGPTLIST: {
          if ("layout/fragment_ai_chat_gpt_list_0".equals(tag)) {
            // fragment_ai_chat_gpt_list builds RefreshRecyclerBinding, while
            // fragment_main_creation at 65 builds RefreshRecyclerBindingImpl. The names differ
            // only by the Impl suffix, but they are separate classes.
            return new RefreshRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_chat_gpt_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIDRAWCREATETEXT: {
          if ("layout/fragment_ai_draw_create_text_0".equals(tag)) {
            return new CreationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_draw_create_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIDRAWDETAILPAGE: {
          if ("layout/fragment_ai_draw_detail_page_0".equals(tag)) {
            return new FragmentAiDrawDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_draw_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIDRAWDRAFTBOX: {
          if ("layout/fragment_ai_draw_draft_box_0".equals(tag)) {
            // fragment_ai_draw_draft_box is bound by FragmentMineManagerBindingImpl. The draft
            // detail page at 55 has its own class, so the two draft layouts do not share a
            // binding.
            return new FragmentMineManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_draw_draft_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIDRAWDRAFTDETAILPAGE: {
          if ("layout/fragment_ai_draw_draft_detail_page_0".equals(tag)) {
            return new FragmentAiDrawDraftDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_draw_draft_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATIONBACKGROUND: {
          if ("layout/fragment_creation_background_0".equals(tag)) {
            // fragment_creation_background, fragment_creation_digital and
            // fragment_live_decoration_sticker use three separate classes: TabRecyclerBinding,
            // TabRecyclerBinding2 and TabRecyclerBinding3. The numeric suffixes must stay matched
            // to their tags.
            return new TabRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creation_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATIONDIGITAL: {
          if ("layout/fragment_creation_digital_0".equals(tag)) {
            return new TabRecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creation_digital is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATIONDUBBING: {
          if ("layout/fragment_creation_dubbing_0".equals(tag)) {
            return new DubbingSoundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creation_dubbing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMLIST: {
          if ("layout/fragment_custom_list_0".equals(tag)) {
            return new RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALCARDNEWONE: {
          if ("layout/fragment_digital_card_new_one_0".equals(tag)) {
            // fragment_digital_card_new_one uses FragmentPriteRixNewOneBindingImpl from
            // app.databinding. new_two at 61 uses FragmentDigitalCardNewTwoBindingImpl from the
            // bindings package, so the two pages of this pair come from different packages.
            return new FragmentPriteRixNewOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_card_new_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALCARDNEWTWO: {
          if ("layout/fragment_digital_card_new_two_0".equals(tag)) {
            return new FragmentDigitalCardNewTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_card_new_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETYPEONE: {
          if ("layout/fragment_home_type_one_0".equals(tag)) {
            return new HomeTypeOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_type_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEDECORATIONBACKGROUND: {
          if ("layout/fragment_live_decoration_background_0".equals(tag)) {
            return new ImageVideoTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_decoration_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEDECORATIONSTICKER: {
          if ("layout/fragment_live_decoration_sticker_0".equals(tag)) {
            return new TabRecyclerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_decoration_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCREATION: {
          if ("layout/fragment_main_creation_0".equals(tag)) {
            return new RefreshRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOME: {
          if ("layout/fragment_main_home_0".equals(tag)) {
            // (66 - 1) / 50 = 1 sends R.layout.fragment_main_home to this method. Its class comes
            // from the bindings package, while fragment_main_mine just below uses one from
            // app.databinding.
            return new FragmentMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMINE: {
          if ("layout/fragment_main_mine_0".equals(tag)) {
            return new FragmentMainMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDCLONECREATIONONE: {
          if ("layout/fragment_sound_clone_creation_one_0".equals(tag)) {
            return new SoundRecordInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sound_clone_creation_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDCLONECREATIONTWO: {
          if ("layout/fragment_sound_clone_creation_two_0".equals(tag)) {
            // fragment_sound_clone_creation_two builds AldaTorBinding. The first page of the same
            // pair, at 68, builds SoundRecordInfoBinding.
            return new AldaTorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sound_clone_creation_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTARTMOREINFO2: {
          if ("layout/layout_art_more_info_2_0".equals(tag)) {
            return new ArtMoreInfoDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_art_more_info_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMNAVCREATIONDETAIL: {
          if ("layout/layout_bottom_nav_creation_detail_0".equals(tag)) {
            return new TabBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_nav_creation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMNAVLIVEDECORATION: {
          if ("layout/layout_bottom_nav_live_decoration_0".equals(tag)) {
            return new TabStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_nav_live_decoration is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIGITALCARDCM001: {
          if ("layout/layout_digital_card_cm001_0".equals(tag)) {
            return new LayoutPriteRixCm001BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_digital_card_cm001 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIGITALCARDCM002: {
          if ("layout/layout_digital_card_cm002_0".equals(tag)) {
            return new LayoutDigitalCardCm002BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_digital_card_cm002 is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR2D3039: {
          if ("layout/toolbar_2d3039_0".equals(tag)) {
            // The three toolbar layouts, numbers 75 to 77, each use a different binding class:
            // ToolbarBindingImpl, ToolbarTitleBinding and AppBarToolbarBinding.
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_2d3039 is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARPRIMARY: {
          if ("layout/toolbar_primary_0".equals(tag)) {
            return new ToolbarTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_primary is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARTRANSPARENT: {
          if ("layout/toolbar_transparent_0".equals(tag)) {
            return new AppBarToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYDATAHOMETYPE01: {
          if ("layout/view_empty_data_home_type_01_0".equals(tag)) {
            // Numbers 78 to 82 are the empty-data views. 78, 79 and 81 use Impl classes, while 80
            // and 82 use EmptyDataLayoutBinding and EmptyDataBinding2. 79 is the only one of them
            // from the bindings package.
            return new ViewEmptyDataHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_data_home_type_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYDATAIMG: {
          if ("layout/view_empty_data_img_0".equals(tag)) {
            return new ViewEmptyDataImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_data_img is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYDATAIMGWRAP: {
          if ("layout/view_empty_data_img_wrap_0".equals(tag)) {
            return new EmptyDataLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_data_img_wrap is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYDATAIMGWRAP2: {
          if ("layout/view_empty_data_img_wrap2_0".equals(tag)) {
            return new ViewEmptyDataImgWrap2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_data_img_wrap2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYDATATXT02: {
          if ("layout/view_empty_data_txt_02_0".equals(tag)) {
            return new EmptyDataBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_data_txt_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADMOREVSTYLE: {
          if ("layout/view_load_more_v_style_0".equals(tag)) {
            // view_load_more_v_style, number 83, builds LoadMoreDataBinding once its tag matches
            // exactly.
            return new LoadMoreDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_load_more_v_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBARACTIONVIEWTEXT: {
          if ("layout/view_toolbar_action_view_text_0".equals(tag)) {
            return new TextFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_action_view_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBARACTIONVIEWTEXTRESET: {
          if ("layout/view_toolbar_action_view_text_reset_0".equals(tag)) {
            // Number 85 is the last case in either switch. If
            // R.layout.view_toolbar_action_view_text_reset is passed with a view tagged for
            // view_toolbar_action_view_text, the tag check fails and this case throws instead of
            // building SingleTextBinding.
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_action_view_text_reset is invalid. Received: " + tag);
        }
      }
    // Reached for numbers outside 51 to 85. getDataBinder never sends those here, but the method
    // is public and other callers can.
    return null;
  }

  /**
   * Handles a layout inflated as several root views. A null or empty array returns null at once.
   * For a layout in the table, only the first view's tag is checked, and a missing tag throws
   * RuntimeException. Apart from that throw, every path returns null, so this mapper builds no
   * binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // Returning before the table lookup keeps views[0] from being read on an empty array.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; tags on later views are not checked. A null first element throws
      // NullPointerException here for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag, or a tag absent from
   * InnerLayoutIdLookup, returns 0. For example, layout/activity_splash_0 returns
   * R.layout.activity_splash, while layout/activity_splash_1 returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map. The cost of its 85
    // puts is therefore paid on the first call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so the null check comes first and turns a miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a variable id from InnerBrLookup. Only id 0 is registered, mapped to
   * _all; any other id returns null, because SparseArray.get gives null for keys it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds one entry, so its SparseArray is sized 1. It is filled when convertBrIdToString first
   * uses the nested class.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP as seen through the tags. Each key is the same string a
   * switch case compares the view tag with, and each value is the R.layout id whose local number
   * selects that case. A tag changed in one place but not the other makes getLayoutId and
   * getDataBinder disagree about which layout a view belongs to.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(85) rounds its capacity up to 128. At the default load factor of 0.75 that gives a
     * resize threshold of 96, so all 85 entries go in without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Keys have the form layout/, then the resource name, then _0. Example:
      // layout/activity_about_us_0 maps to R.layout.activity_about_us, whose local number is 1.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_ai_chat_gpt_dialogue_0", R.layout.activity_ai_chat_gpt_dialogue);
      sKeys.put("layout/activity_ai_chat_gpt_list_0", R.layout.activity_ai_chat_gpt_list);
      sKeys.put("layout/activity_ai_draw_create_0", R.layout.activity_ai_draw_create);
      sKeys.put("layout/activity_ai_draw_create_success_0", R.layout.activity_ai_draw_create_success);
      sKeys.put("layout/activity_ai_draw_detail_page_0", R.layout.activity_ai_draw_detail_page);
      sKeys.put("layout/activity_ai_draw_woks_list_0", R.layout.activity_ai_draw_woks_list);
      sKeys.put("layout/activity_ai_draw_works_detail_0", R.layout.activity_ai_draw_works_detail);
      sKeys.put("layout/activity_bank_card_list_0", R.layout.activity_bank_card_list);
      sKeys.put("layout/activity_bank_card_new_0", R.layout.activity_bank_card_new);
      sKeys.put("layout/activity_cashier_manager_0", R.layout.activity_cashier_manager);
      sKeys.put("layout/activity_creation_detail_0", R.layout.activity_creation_detail);
      sKeys.put("layout/activity_creation_start_0", R.layout.activity_creation_start);
      sKeys.put("layout/activity_custom_container_no_action_0", R.layout.activity_custom_container_no_action);
      sKeys.put("layout/activity_custom_list_0", R.layout.activity_custom_list);
      sKeys.put("layout/activity_custom_webview_0", R.layout.activity_custom_webview);
      sKeys.put("layout/activity_digital_card_list_0", R.layout.activity_digital_card_list);
      sKeys.put("layout/activity_digital_card_new_0", R.layout.activity_digital_card_new);
      sKeys.put("layout/activity_digital_case_0", R.layout.activity_digital_case);
      sKeys.put("layout/activity_digital_choiceness_0", R.layout.activity_digital_choiceness);
      sKeys.put("layout/activity_digital_human_list_0", R.layout.activity_digital_human_list);
      sKeys.put("layout/activity_digital_live_creation_0", R.layout.activity_digital_live_creation);
      sKeys.put("layout/activity_digital_live_decoration_0", R.layout.activity_digital_live_decoration);
      sKeys.put("layout/activity_digital_live_room_0", R.layout.activity_digital_live_room);
      sKeys.put("layout/activity_digital_live_sound_0", R.layout.activity_digital_live_sound);
      sKeys.put("layout/activity_digital_live_sound_add_0", R.layout.activity_digital_live_sound_add);
      sKeys.put("layout/activity_digital_sell_new_0", R.layout.activity_digital_sell_new);
      sKeys.put("layout/activity_digital_upload_0", R.layout.activity_digital_upload);
      sKeys.put("layout/activity_digital_upload_example_0", R.layout.activity_digital_upload_example);
      sKeys.put("layout/activity_digital_upload_example_select_0", R.layout.activity_digital_upload_example_select);
      sKeys.put("layout/activity_edit_password_0", R.layout.activity_edit_password);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_detail_0", R.layout.activity_feedback_detail);
      sKeys.put("layout/activity_feedback_new_0", R.layout.activity_feedback_new);
      sKeys.put("layout/activity_invite_rewards_0", R.layout.activity_invite_rewards);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_setting_manager_0", R.layout.activity_setting_manager);
      sKeys.put("layout/activity_sound_clone_creation_0", R.layout.activity_sound_clone_creation);
      sKeys.put("layout/activity_sound_clone_list_0", R.layout.activity_sound_clone_list);
      sKeys.put("layout/activity_sound_clone_protocol_0", R.layout.activity_sound_clone_protocol);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_system_webview_0", R.layout.activity_system_webview);
      sKeys.put("layout/activity_user_info_edit_0", R.layout.activity_user_info_edit);
      sKeys.put("layout/activity_vcam_pro_0", R.layout.activity_vcam_pro);
      sKeys.put("layout/activity_video_extract_success_0", R.layout.activity_video_extract_success);
      sKeys.put("layout/activity_video_extract_url_0", R.layout.activity_video_extract_url);
      sKeys.put("layout/activity_vip_detail_new_0", R.layout.activity_vip_detail_new);
      sKeys.put("layout/dialog_creation_input_text_0", R.layout.dialog_creation_input_text);
      sKeys.put("layout/fragment_ai_chat_gpt_dialogue_0", R.layout.fragment_ai_chat_gpt_dialogue);
      sKeys.put("layout/fragment_ai_chat_gpt_list_0", R.layout.fragment_ai_chat_gpt_list);
      sKeys.put("layout/fragment_ai_draw_create_text_0", R.layout.fragment_ai_draw_create_text);
      sKeys.put("layout/fragment_ai_draw_detail_page_0", R.layout.fragment_ai_draw_detail_page);
      sKeys.put("layout/fragment_ai_draw_draft_box_0", R.layout.fragment_ai_draw_draft_box);
      sKeys.put("layout/fragment_ai_draw_draft_detail_page_0", R.layout.fragment_ai_draw_draft_detail_page);
      sKeys.put("layout/fragment_creation_background_0", R.layout.fragment_creation_background);
      sKeys.put("layout/fragment_creation_digital_0", R.layout.fragment_creation_digital);
      sKeys.put("layout/fragment_creation_dubbing_0", R.layout.fragment_creation_dubbing);
      sKeys.put("layout/fragment_custom_list_0", R.layout.fragment_custom_list);
      sKeys.put("layout/fragment_digital_card_new_one_0", R.layout.fragment_digital_card_new_one);
      sKeys.put("layout/fragment_digital_card_new_two_0", R.layout.fragment_digital_card_new_two);
      sKeys.put("layout/fragment_home_type_one_0", R.layout.fragment_home_type_one);
      sKeys.put("layout/fragment_live_decoration_background_0", R.layout.fragment_live_decoration_background);
      sKeys.put("layout/fragment_live_decoration_sticker_0", R.layout.fragment_live_decoration_sticker);
      sKeys.put("layout/fragment_main_creation_0", R.layout.fragment_main_creation);
      sKeys.put("layout/fragment_main_home_0", R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_mine_0", R.layout.fragment_main_mine);
      sKeys.put("layout/fragment_sound_clone_creation_one_0", R.layout.fragment_sound_clone_creation_one);
      sKeys.put("layout/fragment_sound_clone_creation_two_0", R.layout.fragment_sound_clone_creation_two);
      sKeys.put("layout/layout_art_more_info_2_0", R.layout.layout_art_more_info_2);
      sKeys.put("layout/layout_bottom_nav_creation_detail_0", R.layout.layout_bottom_nav_creation_detail);
      sKeys.put("layout/layout_bottom_nav_live_decoration_0", R.layout.layout_bottom_nav_live_decoration);
      sKeys.put("layout/layout_digital_card_cm001_0", R.layout.layout_digital_card_cm001);
      sKeys.put("layout/layout_digital_card_cm002_0", R.layout.layout_digital_card_cm002);
      sKeys.put("layout/toolbar_2d3039_0", R.layout.toolbar_2d3039);
      sKeys.put("layout/toolbar_primary_0", R.layout.toolbar_primary);
      sKeys.put("layout/toolbar_transparent_0", R.layout.toolbar_transparent);
      sKeys.put("layout/view_empty_data_home_type_01_0", R.layout.view_empty_data_home_type_01);
      sKeys.put("layout/view_empty_data_img_0", R.layout.view_empty_data_img);
      sKeys.put("layout/view_empty_data_img_wrap_0", R.layout.view_empty_data_img_wrap);
      sKeys.put("layout/view_empty_data_img_wrap2_0", R.layout.view_empty_data_img_wrap2);
      sKeys.put("layout/view_empty_data_txt_02_0", R.layout.view_empty_data_txt_02);
      sKeys.put("layout/view_load_more_v_style_0", R.layout.view_load_more_v_style);
      sKeys.put("layout/view_toolbar_action_view_text_0", R.layout.view_toolbar_action_view_text);
      // Last of the 85 entries, matching the last put into INTERNAL_LAYOUT_ID_LOOKUP. HashMap.put
      // with a repeated key overwrites the earlier value, so each tag string must be unique.
      sKeys.put("layout/view_toolbar_action_view_text_reset_0", R.layout.view_toolbar_action_view_text_reset);
    }
  }
}

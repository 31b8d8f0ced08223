/*
 * Maps view names to fixed integer IDs, one public static final int per name, so layouts and code
 * can find and tag views by a shared number. Holds no other state or methods. Each value matches
 * the hex in its Javadoc. For example, ALT is 2131296256, which is 0x7f090000. The values follow
 * the Android resource ID layout of package byte, type byte, then a 16-bit entry index. Here the
 * package byte is 0x7f and the type byte is 0x09. The entries run in name order, with uppercase
 * names first, and each entry's index is one more than the one before it.
 */
package com.gardavan.engagements;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it
 * at compile time. Changing a number here does not reach callers that were already compiled until
 * they are rebuilt. Two entries must never share a value, or the views they name would be mixed
 * up. The entry index is the low 16 bits of the value. For example, zfb_recycler is 2131297942, or
 * 0x7f090696, so its index is 0x0696, which is 1686, and 2131296256 + 1686 = 2131297942.
 */
public final class R$id {

    /** 0x7f090000 */
    public static final int ALT = 2131296256;

    /** 0x7f090001 */
    public static final int BaseQuickAdapter_databinding_support = 2131296257;

    /** 0x7f090002 */
    public static final int BaseQuickAdapter_dragging_support = 2131296258;

    /** 0x7f090003 */
    public static final int BaseQuickAdapter_swiping_support = 2131296259;

    /** 0x7f090004 */
    public static final int BaseQuickAdapter_viewholder_support = 2131296260;

    /** 0x7f090005 */
    public static final int C = 2131296261;

    /** 0x7f090006 */
    public static final int CE = 2131296262;

    /** 0x7f090007 */
    public static final int CTRL = 2131296263;

    /** 0x7f090008 */
    public static final int EC = 2131296264;

    /** 0x7f090009 */
    public static final int FILL = 2131296265;

    /** 0x7f09000a */
    public static final int FUNCTION = 2131296266;

    /** 0x7f09000b */
    public static final int FixedBehind = 2131296267;

    /** 0x7f09000c */
    public static final int FixedFront = 2131296268;

    /** 0x7f09000d */
    public static final int LoadingView = 2131296269;

    /** 0x7f09000e */
    public static final int META = 2131296270;

    /** 0x7f09000f */
    public static final int MatchLayout = 2131296271;

    /** 0x7f090010 */
    public static final int SC = 2131296272;

    /** 0x7f090011 */
    public static final int SCE = 2131296273;

    /** 0x7f090012 */
    public static final int SHIFT = 2131296274;

    /** 0x7f090013 */
    public static final int STROKE = 2131296275;

    /** 0x7f090014 */
    public static final int SYM = 2131296276;

    /** 0x7f090015 */
    public static final int Scale = 2131296277;

    /** 0x7f090016 */
    public static final int Translate = 2131296278;

    /** 0x7f090017 */
    public static final int abface_camera_surfaceview = 2131296279;

    /** 0x7f090018 */
    public static final int abface_camera_surfaceview_framelayout = 2131296280;

    /** 0x7f090019 */
    public static final int abface_coverimage = 2131296281;

    /** 0x7f09001a */
    public static final int abface_dialog_button_container = 2131296282;

    /** 0x7f09001b */
    public static final int abface_dialog_cancel = 2131296283;

    /** 0x7f09001c */
    public static final int abface_dialog_cancel_text = 2131296284;

    /** 0x7f09001d */
    public static final int abface_dialog_msg = 2131296285;

    /** 0x7f09001e */
    public static final int abface_dialog_msg_2 = 2131296286;

    /** 0x7f09001f */
    public static final int abface_dialog_msg_icons = 2131296287;

    /** 0x7f090020 */
    public static final int abface_dialog_ok = 2131296288;

    /** 0x7f090021 */
    public static final int abface_dialog_ok_text = 2131296289;

    /** 0x7f090022 */
    public static final int abface_dialog_split = 2131296290;

    /** 0x7f090023 */
    public static final int abface_facedetect_pattern = 2131296291;

    /** 0x7f090024 */
    public static final int abface_title_bar_title = 2131296292;

    /** 0x7f090025 */
    public static final int abface_title_bar_title_second = 2131296293;

    /** 0x7f090026 */
    public static final int abface_title_bar_top_ll = 2131296294;

    /** 0x7f090027 */
    public static final int about_layout = 2131296295;

    /** 0x7f090028 */
    public static final int ac_iv_search_loading = 2131296296;

    /** 0x7f090029 */
    public static final int ac_ll_filter_view = 2131296297;

    /** 0x7f09002a */
    public static final int account = 2131296298;

    /** 0x7f09002b */
    public static final int account_edit = 2131296299;

    /** 0x7f09002c */
    public static final int action = 2131296300;

    /** 0x7f09002d */
    public static final int action0 = 2131296301;

    /** 0x7f09002e */
    public static final int action_bar = 2131296302;

    /** 0x7f09002f */
    public static final int action_bar_activity_content = 2131296303;

    /** 0x7f090030 */
    public static final int action_bar_container = 2131296304;

    /** 0x7f090031 */
    public static final int action_bar_root = 2131296305;

    /** 0x7f090032 */
    public static final int action_bar_spinner = 2131296306;

    /** 0x7f090033 */
    public static final int action_bar_subtitle = 2131296307;

    /** 0x7f090034 */
    public static final int action_bar_title = 2131296308;

    /** 0x7f090035 */
    public static final int action_container = 2131296309;

    /** 0x7f090036 */
    public static final int action_context_bar = 2131296310;

    /** 0x7f090037 */
    public static final int action_divider = 2131296311;

    /** 0x7f090038 */
    public static final int action_image = 2131296312;

    /** 0x7f090039 */
    public static final int action_menu_divider = 2131296313;

    /** 0x7f09003a */
    public static final int action_menu_presenter = 2131296314;

    /** 0x7f09003b */
    public static final int action_mode_bar = 2131296315;

    /** 0x7f09003c */
    public static final int action_mode_bar_stub = 2131296316;

    /** 0x7f09003d */
    public static final int action_mode_close_button = 2131296317;

    /** 0x7f09003e */
    public static final int action_text = 2131296318;

    /** 0x7f09003f */
    public static final int actionbarLayoutId = 2131296319;

    /** 0x7f090040 */
    public static final int actions = 2131296320;

    /** 0x7f090041 */
    public static final int activity_chooser_view_content = 2131296321;

    /** 0x7f090042 */
    public static final int add = 2131296322;

    /** 0x7f090043 */
    public static final int address = 2131296323;

    /** 0x7f090044 */
    public static final int address_tv = 2131296324;

    /** 0x7f090045 */
    public static final int age_tips = 2131296325;

    /** 0x7f090046 */
    public static final int album_clock_layout = 2131296326;

    /** 0x7f090047 */
    public static final int album_empty_tv = 2131296327;

    /** 0x7f090048 */
    public static final int album_img = 2131296328;

    /** 0x7f090049 */
    public static final int album_img_bg = 2131296329;

    /** 0x7f09004a */
    public static final int album_num = 2131296330;

    /** 0x7f09004b */
    public static final int album_recycler = 2131296331;

    /** 0x7f09004c */
    public static final int album_text = 2131296332;

    /** 0x7f09004d */
    public static final int album_tv = 2131296333;

    /** 0x7f09004e */
    public static final int alertTitle = 2131296334;

    /** 0x7f09004f */
    public static final int ali_h5_web = 2131296335;

    /** 0x7f090050 */
    public static final int all = 2131296336;

    /** 0x7f090051 */
    public static final int allsize_textview = 2131296337;

    /** 0x7f090052 */
    public static final int always = 2131296338;

    /** 0x7f090053 */
    public static final int anim_icon = 2131296339;

    /** 0x7f090054 */
    public static final int app_bar = 2131296340;

    /** 0x7f090055 */
    public static final int app_version = 2131296341;

    /** 0x7f090056 */
    public static final int apply_tv = 2131296342;

    /** 0x7f090057 */
    public static final int appointment_list = 2131296343;

    /** 0x7f090058 */
    public static final int appsize_textview = 2131296344;

    /** 0x7f090059 */
    public static final int arrow_btn = 2131296345;

    /** 0x7f09005a */
    public static final int ask_him_her = 2131296346;

    /** 0x7f09005b */
    public static final int async = 2131296347;

    /** 0x7f09005c */
    public static final int au_tips = 2131296348;

    /** 0x7f09005d */
    public static final int authentication_code = 2131296349;

    /** 0x7f09005e */
    public static final int authentication_layout = 2131296350;

    /** 0x7f09005f */
    public static final int authentication_status = 2131296351;

    /** 0x7f090060 */
    public static final int authentication_tips = 2131296352;

    /** 0x7f090061 */
    public static final int authentication_video = 2131296353;

    /** 0x7f090062 */
    public static final int auto = 2131296354;

    /** 0x7f090063 */
    public static final int award_img_one = 2131296355;

    /** 0x7f090064 */
    public static final int award_img_three = 2131296356;

    /** 0x7f090065 */
    public static final int award_img_two = 2131296357;

    /** 0x7f090066 */
    public static final int award_name_one = 2131296358;

    /** 0x7f090067 */
    public static final int award_name_three = 2131296359;

    /** 0x7f090068 */
    public static final int award_name_two = 2131296360;

    /** 0x7f090069 */
    public static final int award_one = 2131296361;

    /** 0x7f09006a */
    public static final int award_three = 2131296362;

    /** 0x7f09006b */
    public static final int award_two = 2131296363;

    /** 0x7f09006c */
    public static final int back = 2131296364;

    /** 0x7f09006d */
    public static final int banner = 2131296365;

    /** 0x7f09006e */
    public static final int bannerContainer = 2131296366;

    /** 0x7f09006f */
    public static final int bannerDefaultImage = 2131296367;

    /** 0x7f090070 */
    public static final int bannerTitle = 2131296368;

    /** 0x7f090071 */
    public static final int bannerViewPager = 2131296369;

    /** 0x7f090072 */
    public static final int banner_layout = 2131296370;

    /** 0x7f090073 */
    public static final int basic_info_tips = 2131296371;

    /** 0x7f090074 */
    public static final int beginning = 2131296372;

    /** 0x7f090075 */
    public static final int bg_layout = 2131296373;

    /** 0x7f090076 */
    public static final int bg_one = 2131296374;

    /** 0x7f090077 */
    public static final int bg_two = 2131296375;

    /** 0x7f090078 */
    public static final int big_pic = 2131296376;

    /** 0x7f090079 */
    public static final int birth_day = 2131296377;

    /** 0x7f09007a */
    public static final int birth_input = 2131296378;

    /** 0x7f09007b */
    public static final int black_list_activity = 2131296379;

    /** 0x7f09007c */
    public static final int blocking = 2131296380;

    /** 0x7f09007d */
    public static final int bottom = 2131296381;

    /** 0x7f09007e */
    public static final int bottom_layout = 2131296382;

    /** 0x7f09007f */
    public static final int bottom_line = 2131296383;

    /** 0x7f090080 */
    public static final int bottom_to_top = 2131296384;

    /** 0x7f090081 */
    public static final int browser_fragment_layout = 2131296385;

    /** 0x7f090082 */
    public static final int btn1 = 2131296386;

    /** 0x7f090083 */
    public static final int btn2 = 2131296387;

    /** 0x7f090084 */
    public static final int btnCheck = 2131296388;

    /** 0x7f090085 */
    public static final int btn_call = 2131296389;

    /** 0x7f090086 */
    public static final int btn_cancel = 2131296390;

    /** 0x7f090087 */
    public static final int btn_circle = 2131296391;

    /** 0x7f090088 */
    public static final int btn_commit = 2131296392;

    /** 0x7f090089 */
    public static final int btn_dot_layout = 2131296393;

    /** 0x7f09008a */
    public static final int btn_layout = 2131296394;

    /** 0x7f09008b */
    public static final int btn_msg = 2131296395;

    /** 0x7f09008c */
    public static final int btn_my = 2131296396;

    /** 0x7f09008d */
    public static final int btn_remove = 2131296397;

    /** 0x7f09008e */
    public static final int btn_sure = 2131296398;

    /** 0x7f09008f */
    public static final int btn_vip_ren = 2131296399;

    /** 0x7f090090 */
    public static final int btn_wx = 2131296400;

    /** 0x7f090091 */
    public static final int buttonPanel = 2131296401;

    /** 0x7f090092 */
    public static final int byx_fragment_main = 2131296402;

    /** 0x7f090093 */
    public static final int cache_setting = 2131296403;

    /** 0x7f090094 */
    public static final int calkit_list_view_select_member = 2131296404;

    /** 0x7f090095 */
    public static final int call_people = 2131296405;

    /** 0x7f090096 */
    public static final int callkit_btn_ok = 2131296406;

    /** 0x7f090097 */
    public static final int callkit_callhang_up_left = 2131296407;

    /** 0x7f090098 */
    public static final int callkit_conference_selected_number = 2131296408;

    /** 0x7f090099 */
    public static final int callkit_mutilAudio_Floatinglayer = 2131296409;

    /** 0x7f09009a */
    public static final int callkit_voip_user_name_signleVideo = 2131296410;

    /** 0x7f09009b */
    public static final int camera_mask = 2131296411;

    /** 0x7f09009c */
    public static final int cancel_action = 2131296412;

    /** 0x7f09009d */
    public static final int cancel_bg = 2131296413;

    /** 0x7f09009e */
    public static final int cancel_btn = 2131296414;

    /** 0x7f09009f */
    public static final int cancel_imageview = 2131296415;

    /** 0x7f0900a0 */
    public static final int cancel_img = 2131296416;

    /** 0x7f0900a1 */
    public static final int cancel_text = 2131296417;

    /** 0x7f0900a2 */
    public static final int cancel_view = 2131296418;

    /** 0x7f0900a3 */
    public static final int cannot_chat_layout = 2131296419;

    /** 0x7f0900a4 */
    public static final int cannot_voice_layout = 2131296420;

    /** 0x7f0900a5 */
    public static final int card_box = 2131296421;

    /** 0x7f0900a6 */
    public static final int card_item_content = 2131296422;

    /** 0x7f0900a7 */
    public static final int card_layout = 2131296423;

    /** 0x7f0900a8 */
    public static final int catalog_listview = 2131296424;

    /** 0x7f0900a9 */
    public static final int catalog_window = 2131296425;

    /** 0x7f0900aa */
    public static final int center = 2131296426;

    /** 0x7f0900ab */
    public static final int center_crop = 2131296427;

    /** 0x7f0900ac */
    public static final int center_horizontal = 2131296428;

    /** 0x7f0900ad */
    public static final int center_img = 2131296429;

    /** 0x7f0900ae */
    public static final int center_inside = 2131296430;

    /** 0x7f0900af */
    public static final int center_layout = 2131296431;

    /** 0x7f0900b0 */
    public static final int center_vertical = 2131296432;

    /** 0x7f0900b1 */
    public static final int change_btn = 2131296433;

    /** 0x7f0900b2 */
    public static final int chart_with = 2131296434;

    /** 0x7f0900b3 */
    public static final int chat_gift_layout = 2131296435;

    /** 0x7f0900b4 */
    public static final int check = 2131296436;

    /** 0x7f0900b5 */
    public static final int check_ali = 2131296437;

    /** 0x7f0900b6 */
    public static final int check_distance = 2131296438;

    /** 0x7f0900b7 */
    public static final int check_distance_layout = 2131296439;

    /** 0x7f0900b8 */
    public static final int check_img_tips = 2131296440;

    /** 0x7f0900b9 */
    public static final int check_nan = 2131296441;

    /** 0x7f0900ba */
    public static final int check_nv = 2131296442;

    /** 0x7f0900bb */
    public static final int check_package = 2131296443;

    /** 0x7f0900bc */
    public static final int check_vip = 2131296444;

    /** 0x7f0900bd */
    public static final int check_wx = 2131296445;

    /** 0x7f0900be */
    public static final int checkbox = 2131296446;

    /** 0x7f0900bf */
    public static final int checkbox_five = 2131296447;

    /** 0x7f0900c0 */
    public static final int checkbox_four = 2131296448;

    /** 0x7f0900c1 */
    public static final int checkbox_six = 2131296449;

    /** 0x7f0900c2 */
    public static final int choose_city = 2131296450;

    /** 0x7f0900c3 */
    public static final int choose_hong_img = 2131296451;

    /** 0x7f0900c4 */
    public static final int choose_line = 2131296452;

    /** 0x7f0900c5 */
    public static final int choose_picture = 2131296453;

    /** 0x7f0900c6 */
    public static final int choose_program = 2131296454;

    /** 0x7f0900c7 */
    public static final int choose_sex = 2131296455;

    /** 0x7f0900c8 */
    public static final int choose_time = 2131296456;

    /** 0x7f0900c9 */
    public static final int choose_tips = 2131296457;

    /** 0x7f0900ca */
    public static final int chronometer = 2131296458;

    /** 0x7f0900cb */
    public static final int circle = 2131296459;

    /** 0x7f0900cc */
    public static final int circleIndicator = 2131296460;

    /** 0x7f0900cd */
    public static final int circle_bg = 2131296461;

    /** 0x7f0900ce */
    public static final int circle_comment = 2131296462;

    /** 0x7f0900cf */
    public static final int circle_comment_layout = 2131296463;

    /** 0x7f0900d0 */
    public static final int circle_comment_recycler = 2131296464;

    /** 0x7f0900d1 */
    public static final int circle_eye = 2131296465;

    /** 0x7f0900d2 */
    public static final int circle_recycler = 2131296466;

    /** 0x7f0900d3 */
    public static final int circle_zan = 2131296467;

    /** 0x7f0900d4 */
    public static final int circle_zan_layout = 2131296468;

    /** 0x7f0900d5 */
    public static final int circle_zan_recycler = 2131296469;

    /** 0x7f0900d6 */
    public static final int circular_bubble = 2131296470;

    /** 0x7f0900d7 */
    public static final int city_choose = 2131296471;

    /** 0x7f0900d8 */
    public static final int city_tv = 2131296472;

    /** 0x7f0900d9 */
    public static final int clip_horizontal = 2131296473;

    /** 0x7f0900da */
    public static final int clip_vertical = 2131296474;

    /** 0x7f0900db */
    public static final int collapseActionView = 2131296475;

    /** 0x7f0900dc */
    public static final int collapsing_toolbar_layout = 2131296476;

    /** 0x7f0900dd */
    public static final int comment = 2131296477;

    /** 0x7f0900de */
    public static final int comment_one = 2131296478;

    /** 0x7f0900df */
    public static final int commit_btn = 2131296479;

    /** 0x7f0900e0 */
    public static final int compressVideoBar = 2131296480;

    /** 0x7f0900e1 */
    public static final int confirm_area = 2131296481;

    /** 0x7f0900e2 */
    public static final int contact_customer_layout = 2131296482;

    /** 0x7f0900e3 */
    public static final int container = 2131296483;

    /** 0x7f0900e4 */
    public static final int content = 2131296484;

    /** 0x7f0900e5 */
    public static final int contentPanel = 2131296485;

    /** 0x7f0900e6 */
    public static final int content_four = 2131296486;

    /** 0x7f0900e7 */
    public static final int content_img = 2131296487;

    /** 0x7f0900e8 */
    public static final int content_img_bg = 2131296488;

    /** 0x7f0900e9 */
    public static final int content_layout = 2131296489;

    /** 0x7f0900ea */
    public static final int content_one = 2131296490;

    /** 0x7f0900eb */
    public static final int content_textview = 2131296491;

    /** 0x7f0900ec */
    public static final int content_three = 2131296492;

    /** 0x7f0900ed */
    public static final int content_two = 2131296493;

    /** 0x7f0900ee */
    public static final int control_layout = 2131296494;

    /** 0x7f0900ef */
    public static final int coordinator = 2131296495;

    /** 0x7f0900f0 */
    public static final int coordinator_layout = 2131296496;

    /** 0x7f0900f1 */
    public static final int countdown_time_receive = 2131296497;

    /** 0x7f0900f2 */
    public static final int countdown_time_send = 2131296498;

    /** 0x7f0900f3 */
    public static final int custom = 2131296499;

    /** 0x7f0900f4 */
    public static final int customPanel = 2131296500;

    /** 0x7f0900f5 */
    public static final int customView = 2131296501;

    /** 0x7f0900f6 */
    public static final int dark = 2131296502;

    /** 0x7f0900f7 */
    public static final int data_date = 2131296503;

    /** 0x7f0900f8 */
    public static final int data_date_list_layout = 2131296504;

    /** 0x7f0900f9 */
    public static final int data_dialog = 2131296505;

    /** 0x7f0900fa */
    public static final int data_except = 2131296506;

    /** 0x7f0900fb */
    public static final int data_img_recycler = 2131296507;

    /** 0x7f0900fc */
    public static final int data_introduce = 2131296508;

    /** 0x7f0900fd */
    public static final int data_place = 2131296509;

    /** 0x7f0900fe */
    public static final int data_recycler = 2131296510;

    /** 0x7f0900ff */
    public static final int data_time = 2131296511;

    /** 0x7f090100 */
    public static final int day_money = 2131296512;

    /** 0x7f090101 */
    public static final int decor_content_parent = 2131296513;

    /** 0x7f090102 */
    public static final int deduction_volume_layout = 2131296514;

    /** 0x7f090103 */
    public static final int deduction_volume_num = 2131296515;

    /** 0x7f090104 */
    public static final int default_activity_button = 2131296516;

    /** 0x7f090105 */
    public static final int delete = 2131296517;

    /** 0x7f090106 */
    public static final int description = 2131296518;

    /** 0x7f090107 */
    public static final int design_bottom_sheet = 2131296519;

    /** 0x7f090108 */
    public static final int design_menu_item_action_area = 2131296520;

    /** 0x7f090109 */
    public static final int design_menu_item_action_area_stub = 2131296521;

    /** 0x7f09010a */
    public static final int design_menu_item_text = 2131296522;

    /** 0x7f09010b */
    public static final int design_navigation_view = 2131296523;

    /** 0x7f09010c */
    public static final int detile_parent = 2131296524;

    /** 0x7f09010d */
    public static final int dialog_cancel = 2131296525;

    /** 0x7f09010e */
    public static final int dialog_flash = 2131296526;

    /** 0x7f09010f */
    public static final int dialog_title = 2131296527;

    /** 0x7f090110 */
    public static final int disableHome = 2131296528;

    /** 0x7f090111 */
    public static final int discount_one = 2131296529;

    /** 0x7f090112 */
    public static final int discount_small = 2131296530;

    /** 0x7f090113 */
    public static final int discount_two = 2131296531;

    /** 0x7f090114 */
    public static final int distance_layout = 2131296532;

    /** 0x7f090115 */
    public static final int distance_text = 2131296533;

    /** 0x7f090116 */
    public static final int divider = 2131296534;

    /** 0x7f090117 */
    public static final int dot_horizontal = 2131296535;

    /** 0x7f090118 */
    public static final int dot_my = 2131296536;

    /** 0x7f090119 */
    public static final int dot_ren = 2131296537;

    /** 0x7f09011a */
    public static final int dot_vip = 2131296538;

    /** 0x7f09011b */
    public static final int download_info_progress = 2131296539;

    /** 0x7f09011c */
    public static final int download_position = 2131296540;

    /** 0x7f09011d */
    public static final int download_progress = 2131296541;

    /** 0x7f09011e */
    public static final int dpv_day = 2131296542;

    /** 0x7f09011f */
    public static final int dpv_hour = 2131296543;

    /** 0x7f090120 */
    public static final int dpv_minute = 2131296544;

    /** 0x7f090121 */
    public static final int dpv_month = 2131296545;

    /** 0x7f090122 */
    public static final int dpv_year = 2131296546;

    /** 0x7f090123 */
    public static final int dynamic_recycler = 2131296547;

    /** 0x7f090124 */
    public static final int edit_query = 2131296548;

    /** 0x7f090125 */
    public static final int edit_search = 2131296549;

    /** 0x7f090126 */
    public static final int edit_text_view = 2131296550;

    /** 0x7f090127 */
    public static final int eight_check = 2131296551;

    /** 0x7f090128 */
    public static final int eight_layout = 2131296552;

    /** 0x7f090129 */
    public static final int empty_img_layout = 2131296553;

    /** 0x7f09012a */
    public static final int empty_text = 2131296554;

    /** 0x7f09012b */
    public static final int empty_view = 2131296555;

    /** 0x7f09012c */
    public static final int end = 2131296556;

    /** 0x7f09012d */
    public static final int end_padder = 2131296557;

    /** 0x7f09012e */
    public static final int enter = 2131296558;

    /** 0x7f09012f */
    public static final int enterAlways = 2131296559;

    /** 0x7f090130 */
    public static final int enterAlwaysCollapsed = 2131296560;

    /** 0x7f090131 */
    public static final int error_tips = 2131296561;

    /** 0x7f090132 */
    public static final int et_input_message = 2131296562;

    /** 0x7f090133 */
    public static final int et_search = 2131296563;

    /** 0x7f090134 */
    public static final int evaluate_text = 2131296564;

    /** 0x7f090135 */
    public static final int evaluate_tv = 2131296565;

    /** 0x7f090136 */
    public static final int except_dialog = 2131296566;

    /** 0x7f090137 */
    public static final int exitUntilCollapsed = 2131296567;

    /** 0x7f090138 */
    public static final int expand_activities_button = 2131296568;

    /** 0x7f090139 */
    public static final int expanded_menu = 2131296569;

    /** 0x7f09013a */
    public static final int explain_recycler = 2131296570;

    /** 0x7f09013b */
    public static final int ext_main_bar = 2131296571;

    /** 0x7f09013c */
    public static final int face_action_close = 2131296572;

    /** 0x7f09013d */
    public static final int face_action_mask = 2131296573;

    /** 0x7f09013e */
    public static final int face_action_mask_bottom = 2131296574;

    /** 0x7f09013f */
    public static final int face_action_mask_top = 2131296575;

    /** 0x7f090140 */
    public static final int face_action_sound_switch = 2131296576;

    /** 0x7f090141 */
    public static final int face_action_tips_imageview = 2131296577;

    /** 0x7f090142 */
    public static final int face_action_tips_layout = 2131296578;

    /** 0x7f090143 */
    public static final int face_action_tips_textview = 2131296579;

    /** 0x7f090144 */
    public static final int face_auth_announce_text = 2131296580;

    /** 0x7f090145 */
    public static final int face_circle_inner_background = 2131296581;

    /** 0x7f090146 */
    public static final int face_circle_inner_foreground = 2131296582;

    /** 0x7f090147 */
    public static final int face_circle_outer_background = 2131296583;

    /** 0x7f090148 */
    public static final int face_circle_outer_foreground = 2131296584;

    /** 0x7f090149 */
    public static final int face_detect_action = 2131296585;

    /** 0x7f09014a */
    public static final int face_dialog_square = 2131296586;

    /** 0x7f09014b */
    public static final int face_error_prompt = 2131296587;

    /** 0x7f09014c */
    public static final int face_error_prompt_button = 2131296588;

    /** 0x7f09014d */
    public static final int face_error_prompt_button_back = 2131296589;

    /** 0x7f09014e */
    public static final int face_error_prompt_content_text = 2131296590;

    /** 0x7f09014f */
    public static final int face_error_prompt_title_text = 2131296591;

    /** 0x7f090150 */
    public static final int face_frameinfo_textview = 2131296592;

    /** 0x7f090151 */
    public static final int face_liveness_title_bar = 2131296593;

    /** 0x7f090152 */
    public static final int face_nav_button = 2131296594;

    /** 0x7f090153 */
    public static final int face_nav_button_back = 2131296595;

    /** 0x7f090154 */
    public static final int face_nav_dialog = 2131296596;

    /** 0x7f090155 */
    public static final int face_nav_dialog_layout = 2131296597;

    /** 0x7f090156 */
    public static final int face_nav_dialog_text = 2131296598;

    /** 0x7f090157 */
    public static final int face_nav_title_bar_back_button = 2131296599;

    /** 0x7f090158 */
    public static final int face_nav_title_bar_sound_button = 2131296600;

    /** 0x7f090159 */
    public static final int face_result_icon_backgroud = 2131296601;

    /** 0x7f09015a */
    public static final int face_result_icon_fail = 2131296602;

    /** 0x7f09015b */
    public static final int face_result_icon_ok = 2131296603;

    /** 0x7f09015c */
    public static final int fill = 2131296604;

    /** 0x7f09015d */
    public static final int fill_horizontal = 2131296605;

    /** 0x7f09015e */
    public static final int fill_vertical = 2131296606;

    /** 0x7f09015f */
    public static final int filled = 2131296607;

    /** 0x7f090160 */
    public static final int fire_layout = 2131296608;

    /** 0x7f090161 */
    public static final int fire_num = 2131296609;

    /** 0x7f090162 */
    public static final int fire_over_layout = 2131296610;

    /** 0x7f090163 */
    public static final int first_image = 2131296611;

    /** 0x7f090164 */
    public static final int first_name = 2131296612;

    /** 0x7f090165 */
    public static final int first_name_one = 2131296613;

    /** 0x7f090166 */
    public static final int fit_center = 2131296614;

    /** 0x7f090167 */
    public static final int fit_end = 2131296615;

    /** 0x7f090168 */
    public static final int fit_start = 2131296616;

    /** 0x7f090169 */
    public static final int fit_xy = 2131296617;

    /** 0x7f09016a */
    public static final int fiv = 2131296618;

    /** 0x7f09016b */
    public static final int five_check = 2131296619;

    /** 0x7f09016c */
    public static final int five_layout = 2131296620;

    /** 0x7f09016d */
    public static final int fixed = 2131296621;

    /** 0x7f09016e */
    public static final int fl_content = 2131296622;

    /** 0x7f09016f */
    public static final int fl_main_content = 2131296623;

    /** 0x7f090170 */
    public static final int floating_cancel = 2131296624;

    /** 0x7f090171 */
    public static final int floating_parent_view = 2131296625;

    /** 0x7f090172 */
    public static final int floating_time_out = 2131296626;

    /** 0x7f090173 */
    public static final int folder_list = 2131296627;

    /** 0x7f090174 */
    public static final int follow = 2131296628;

    /** 0x7f090175 */
    public static final int forever = 2131296629;

    /** 0x7f090176 */
    public static final int four_check = 2131296630;

    /** 0x7f090177 */
    public static final int four_layout = 2131296631;

    /** 0x7f090178 */
    public static final int free_vip_time = 2131296632;

    /** 0x7f090179 */
    public static final int fullWebView = 2131296633;

    /** 0x7f09017a */
    public static final int func = 2131296634;

    /** 0x7f09017b */
    public static final int ghost_view = 2131296635;

    /** 0x7f09017c */
    public static final int gift_cancel = 2131296636;

    /** 0x7f09017d */
    public static final int gift_choose_recycler = 2131296637;

    /** 0x7f09017e */
    public static final int gift_choose_tips = 2131296638;

    /** 0x7f09017f */
    public static final int gift_empty_layout = 2131296639;

    /** 0x7f090180 */
    public static final int gift_gif_layout = 2131296640;

    /** 0x7f090181 */
    public static final int gift_heart = 2131296641;

    /** 0x7f090182 */
    public static final int gift_img = 2131296642;

    /** 0x7f090183 */
    public static final int gift_img_big = 2131296643;

    /** 0x7f090184 */
    public static final int gift_layout = 2131296644;

    /** 0x7f090185 */
    public static final int gift_money = 2131296645;

    /** 0x7f090186 */
    public static final int gift_name = 2131296646;

    /** 0x7f090187 */
    public static final int gift_num = 2131296647;

    /** 0x7f090188 */
    public static final int gift_one = 2131296648;

    /** 0x7f090189 */
    public static final int gift_one_box = 2131296649;

    /** 0x7f09018a */
    public static final int gift_recycler = 2131296650;

    /** 0x7f09018b */
    public static final int gift_star = 2131296651;

    /** 0x7f09018c */
    public static final int gift_text_one = 2131296652;

    /** 0x7f09018d */
    public static final int gift_text_two = 2131296653;

    /** 0x7f09018e */
    public static final int gift_three = 2131296654;

    /** 0x7f09018f */
    public static final int gift_tips = 2131296655;

    /** 0x7f090190 */
    public static final int gift_tips_four = 2131296656;

    /** 0x7f090191 */
    public static final int gift_tips_three = 2131296657;

    /** 0x7f090192 */
    public static final int gift_tips_two = 2131296658;

    /** 0x7f090193 */
    public static final int gift_total_num = 2131296659;

    /** 0x7f090194 */
    public static final int gift_two = 2131296660;

    /** 0x7f090195 */
    public static final int glide_custom_view_target_tag = 2131296661;

    /** 0x7f090196 */
    public static final int go_login = 2131296662;

    /** 0x7f090197 */
    public static final int go_real_authentication = 2131296663;

    /** 0x7f090198 */
    public static final int go_real_authentication2 = 2131296664;

    /** 0x7f090199 */
    public static final int go_refresh = 2131296665;

    /** 0x7f09019a */
    public static final int goddess_flower = 2131296666;

    /** 0x7f09019b */
    public static final int gridlist = 2131296667;

    /** 0x7f09019c */
    public static final int group_divider = 2131296668;

    /** 0x7f09019d */
    public static final int head_img = 2131296669;

    /** 0x7f09019e */
    public static final int head_img1 = 2131296670;

    /** 0x7f09019f */
    public static final int head_img2 = 2131296671;

    /** 0x7f0901a0 */
    public static final int head_img3 = 2131296672;

    /** 0x7f0901a1 */
    public static final int head_img4 = 2131296673;

    /** 0x7f0901a2 */
    public static final int head_img5 = 2131296674;

    /** 0x7f0901a3 */
    public static final int head_img6 = 2131296675;

    /** 0x7f0901a4 */
    public static final int head_img7 = 2131296676;

    /** 0x7f0901a5 */
    public static final int head_img_big = 2131296677;

    /** 0x7f0901a6 */
    public static final int head_img_c = 2131296678;

    /** 0x7f0901a7 */
    public static final int head_img_mine = 2131296679;

    /** 0x7f0901a8 */
    public static final int head_img_one = 2131296680;

    /** 0x7f0901a9 */
    public static final int head_img_three = 2131296681;

    /** 0x7f0901aa */
    public static final int head_img_two = 2131296682;

    /** 0x7f0901ab */
    public static final int head_layout = 2131296683;

    /** 0x7f0901ac */
    public static final int header_title_two = 2131296684;

    /** 0x7f0901ad */
    public static final int height_dialog = 2131296685;

    /** 0x7f0901ae */
    public static final int height_input = 2131296686;

    /** 0x7f0901af */
    public static final int hello_check = 2131296687;

    /** 0x7f0901b0 */
    public static final int hello_check_layout = 2131296688;

    /** 0x7f0901b1 */
    public static final int hello_recycler = 2131296689;

    /** 0x7f0901b2 */
    public static final int hello_shake = 2131296690;

    /** 0x7f0901b3 */
    public static final int hello_text = 2131296691;

    /** 0x7f0901b4 */
    public static final int hierarchy = 2131296692;

    /** 0x7f0901b5 */
    public static final int history_num = 2131296693;

    /** 0x7f0901b6 */
    public static final int hms_message_text = 2131296694;

    /** 0x7f0901b7 */
    public static final int hms_progress_bar = 2131296695;

    /** 0x7f0901b8 */
    public static final int hms_progress_text = 2131296696;

    /** 0x7f0901b9 */
    public static final int home = 2131296697;

    /** 0x7f0901ba */
    public static final int homeAsUp = 2131296698;

    /** 0x7f0901bb */
    public static final int home_add_layout_cancel = 2131296699;

    /** 0x7f0901bc */
    public static final int home_add_one = 2131296700;

    /** 0x7f0901bd */
    public static final int home_add_two = 2131296701;

    /** 0x7f0901be */
    public static final int hong_click_bg = 2131296702;

    /** 0x7f0901bf */
    public static final int hongbao_btn = 2131296703;

    /** 0x7f0901c0 */
    public static final int hongbao_coin = 2131296704;

    /** 0x7f0901c1 */
    public static final int hongbao_kai = 2131296705;

    /** 0x7f0901c2 */
    public static final int hongbao_layout = 2131296706;

    /** 0x7f0901c3 */
    public static final int hongbao_shake = 2131296707;

    /** 0x7f0901c4 */
    public static final int hongbao_shake2 = 2131296708;

    /** 0x7f0901c5 */
    public static final int hongbao_tips = 2131296709;

    /** 0x7f0901c6 */
    public static final int ib_delete = 2131296710;

    /** 0x7f0901c7 */
    public static final int ic_chat_wx = 2131296711;

    /** 0x7f0901c8 */
    public static final int ic_level_one = 2131296712;

    /** 0x7f0901c9 */
    public static final int ic_level_three = 2131296713;

    /** 0x7f0901ca */
    public static final int ic_level_two = 2131296714;

    /** 0x7f0901cb */
    public static final int icon = 2131296715;

    /** 0x7f0901cc */
    public static final int icon_collection = 2131296716;

    /** 0x7f0901cd */
    public static final int icon_comment = 2131296717;

    /** 0x7f0901ce */
    public static final int icon_gf = 2131296718;

    /** 0x7f0901cf */
    public static final int icon_goddess = 2131296719;

    /** 0x7f0901d0 */
    public static final int icon_group = 2131296720;

    /** 0x7f0901d1 */
    public static final int icon_hello = 2131296721;

    /** 0x7f0901d2 */
    public static final int icon_mvp = 2131296722;

    /** 0x7f0901d3 */
    public static final int icon_ren = 2131296723;

    /** 0x7f0901d4 */
    public static final int icon_zan = 2131296724;

    /** 0x7f0901d5 */
    public static final int id_ll_fire = 2131296725;

    /** 0x7f0901d6 */
    public static final int id_recycler = 2131296726;

    /** 0x7f0901d7 */
    public static final int ifRoom = 2131296727;

    /** 0x7f0901d8 */
    public static final int image = 2131296728;

    /** 0x7f0901d9 */
    public static final int imageButton = 2131296729;

    /** 0x7f0901da */
    public static final int image_layout = 2131296730;

    /** 0x7f0901db */
    public static final int image_slide_panel = 2131296731;

    /** 0x7f0901dc */
    public static final int image_view_crop = 2131296732;

    /** 0x7f0901dd */
    public static final int image_view_state_aspect_ratio = 2131296733;

    /** 0x7f0901de */
    public static final int image_view_state_rotate = 2131296734;

    /** 0x7f0901df */
    public static final int image_view_state_scale = 2131296735;

    /** 0x7f0901e0 */
    public static final int img = 2131296736;

    /** 0x7f0901e1 */
    public static final int imgRichpushBtnBack = 2131296737;

    /** 0x7f0901e2 */
    public static final int imgView = 2131296738;

    /** 0x7f0901e3 */
    public static final int img_add = 2131296739;

    /** 0x7f0901e4 */
    public static final int img_ben = 2131296740;

    /** 0x7f0901e5 */
    public static final int img_chart_anim = 2131296741;

    /** 0x7f0901e6 */
    public static final int img_gift = 2131296742;

    /** 0x7f0901e7 */
    public static final int img_go_vip = 2131296743;

    /** 0x7f0901e8 */
    public static final int img_head = 2131296744;

    /** 0x7f0901e9 */
    public static final int img_head_man = 2131296745;

    /** 0x7f0901ea */
    public static final int img_head_woman = 2131296746;

    /** 0x7f0901eb */
    public static final int img_head_woman_layout = 2131296747;

    /** 0x7f0901ec */
    public static final int img_layout = 2131296748;

    /** 0x7f0901ed */
    public static final int img_man = 2131296749;

    /** 0x7f0901ee */
    public static final int img_money = 2131296750;

    /** 0x7f0901ef */
    public static final int img_one = 2131296751;

    /** 0x7f0901f0 */
    public static final int img_recycler = 2131296752;

    /** 0x7f0901f1 */
    public static final int img_star = 2131296753;

    /** 0x7f0901f2 */
    public static final int img_text = 2131296754;

    /** 0x7f0901f3 */
    public static final int img_tips = 2131296755;

    /** 0x7f0901f4 */
    public static final int img_two = 2131296756;

    /** 0x7f0901f5 */
    public static final int img_vague = 2131296757;

    /** 0x7f0901f6 */
    public static final int img_vague_layout = 2131296758;

    /** 0x7f0901f7 */
    public static final int img_woman = 2131296759;

    /** 0x7f0901f8 */
    public static final int imgbtn_custom_nav_back = 2131296760;

    /** 0x7f0901f9 */
    public static final int imgbtn_custom_nav_option = 2131296761;

    /** 0x7f0901fa */
    public static final int immediate_renewal_tv = 2131296762;

    /** 0x7f0901fb */
    public static final int immersion_navigation_bar_view = 2131296763;

    /** 0x7f0901fc */
    public static final int immersion_status_bar_view = 2131296764;

    /** 0x7f0901fd */
    public static final int index_total = 2131296765;

    /** 0x7f0901fe */
    public static final int indicatorInside = 2131296766;

    /** 0x7f0901ff */
    public static final int indicator_arrow = 2131296767;

    /** 0x7f090200 */
    public static final int indicator_container = 2131296768;

    /** 0x7f090201 */
    public static final int info = 2131296769;

    /** 0x7f090202 */
    public static final int info_four = 2131296770;

    /** 0x7f090203 */
    public static final int info_one = 2131296771;

    /** 0x7f090204 */
    public static final int info_three = 2131296772;

    /** 0x7f090205 */
    public static final int info_three_left = 2131296773;

    /** 0x7f090206 */
    public static final int info_two = 2131296774;

    /** 0x7f090207 */
    public static final int inside_data_layout = 2131296775;

    /** 0x7f090208 */
    public static final int intro_input = 2131296776;

    /** 0x7f090209 */
    public static final int introduction = 2131296777;

    /** 0x7f09020a */
    public static final int isMine = 2131296778;

    /** 0x7f09020b */
    public static final int is_mine = 2131296779;

    /** 0x7f09020c */
    public static final int is_ok = 2131296780;

    /** 0x7f09020d */
    public static final int is_selected = 2131296781;

    /** 0x7f09020e */
    public static final int isb_progress = 2131296782;

    /** 0x7f09020f */
    public static final int isexpand = 2131296783;

    /** 0x7f090210 */
    public static final int italic = 2131296784;

    /** 0x7f090211 */
    public static final int item_account = 2131296785;

    /** 0x7f090212 */
    public static final int item_agree = 2131296786;

    /** 0x7f090213 */
    public static final int item_appeal = 2131296787;

    /** 0x7f090214 */
    public static final int item_authentication_center = 2131296788;

    /** 0x7f090215 */
    public static final int item_click = 2131296789;

    /** 0x7f090216 */
    public static final int item_content = 2131296790;

    /** 0x7f090217 */
    public static final int item_content1 = 2131296791;

    /** 0x7f090218 */
    public static final int item_content2 = 2131296792;

    /** 0x7f090219 */
    public static final int item_content3 = 2131296793;

    /** 0x7f09021a */
    public static final int item_content4 = 2131296794;

    /** 0x7f09021b */
    public static final int item_content5 = 2131296795;

    /** 0x7f09021c */
    public static final int item_content6 = 2131296796;

    /** 0x7f09021d */
    public static final int item_content7 = 2131296797;

    /** 0x7f09021e */
    public static final int item_copy = 2131296798;

    /** 0x7f09021f */
    public static final int item_describe = 2131296799;

    /** 0x7f090220 */
    public static final int item_edit = 2131296800;

    /** 0x7f090221 */
    public static final int item_giftdetails = 2131296801;

    /** 0x7f090222 */
    public static final int item_gotoevaluate = 2131296802;

    /** 0x7f090223 */
    public static final int item_gotoevaluation = 2131296803;

    /** 0x7f090224 */
    public static final int item_gotosee = 2131296804;

    /** 0x7f090225 */
    public static final int item_home_page = 2131296805;

    /** 0x7f090226 */
    public static final int item_img = 2131296806;

    /** 0x7f090227 */
    public static final int item_lay_appeal = 2131296807;

    /** 0x7f090228 */
    public static final int item_lay_time = 2131296808;

    /** 0x7f090229 */
    public static final int item_more = 2131296809;

    /** 0x7f09022a */
    public static final int item_receive = 2131296810;

    /** 0x7f09022b */
    public static final int item_received = 2131296811;

    /** 0x7f09022c */
    public static final int item_refuse = 2131296812;

    /** 0x7f09022d */
    public static final int item_request = 2131296813;

    /** 0x7f09022e */
    public static final int item_time = 2131296814;

    /** 0x7f09022f */
    public static final int item_time1 = 2131296815;

    /** 0x7f090230 */
    public static final int item_time2 = 2131296816;

    /** 0x7f090231 */
    public static final int item_time3 = 2131296817;

    /** 0x7f090232 */
    public static final int item_time4 = 2131296818;

    /** 0x7f090233 */
    public static final int item_time5 = 2131296819;

    /** 0x7f090234 */
    public static final int item_time6 = 2131296820;

    /** 0x7f090235 */
    public static final int item_time7 = 2131296821;

    /** 0x7f090236 */
    public static final int item_tips = 2131296822;

    /** 0x7f090237 */
    public static final int item_title = 2131296823;

    /** 0x7f090238 */
    public static final int item_title1 = 2131296824;

    /** 0x7f090239 */
    public static final int item_title2 = 2131296825;

    /** 0x7f09023a */
    public static final int item_title3 = 2131296826;

    /** 0x7f09023b */
    public static final int item_title4 = 2131296827;

    /** 0x7f09023c */
    public static final int item_title5 = 2131296828;

    /** 0x7f09023d */
    public static final int item_title6 = 2131296829;

    /** 0x7f09023e */
    public static final int item_title7 = 2131296830;

    /** 0x7f09023f */
    public static final int item_touch_helper_previous_elevation = 2131296831;

    /** 0x7f090240 */
    public static final int item_wallet = 2131296832;

    /** 0x7f090241 */
    public static final int ivArrow = 2131296833;

    /** 0x7f090242 */
    public static final int ivPicture = 2131296834;

    /** 0x7f090243 */
    public static final int iv_back = 2131296835;

    /** 0x7f090244 */
    public static final int iv_clear = 2131296836;

    /** 0x7f090245 */
    public static final int iv_complete = 2131296837;

    /** 0x7f090246 */
    public static final int iv_del = 2131296838;

    /** 0x7f090247 */
    public static final int iv_delete = 2131296839;

    /** 0x7f090248 */
    public static final int iv_dot = 2131296840;

    /** 0x7f090249 */
    public static final int iv_icoming_backgroud = 2131296841;

    /** 0x7f09024a */
    public static final int iv_icon = 2131296842;

    /** 0x7f09024b */
    public static final int iv_large_preview = 2131296843;

    /** 0x7f09024c */
    public static final int iv_large_preview_Mask = 2131296844;

    /** 0x7f09024d */
    public static final int iv_large_preview_mutilvideo = 2131296845;

    /** 0x7f09024e */
    public static final int iv_left = 2131296846;

    /** 0x7f09024f */
    public static final int iv_left_parent = 2131296847;

    /** 0x7f090250 */
    public static final int iv_left_prompt_icon = 2131296848;

    /** 0x7f090251 */
    public static final int iv_no = 2131296849;

    /** 0x7f090252 */
    public static final int iv_photo = 2131296850;

    /** 0x7f090253 */
    public static final int iv_play = 2131296851;

    /** 0x7f090254 */
    public static final int iv_progress = 2131296852;

    /** 0x7f090255 */
    public static final int iv_right_parent = 2131296853;

    /** 0x7f090256 */
    public static final int iv_right_rss = 2131296854;

    /** 0x7f090257 */
    public static final int iv_right_rss_parent = 2131296855;

    /** 0x7f090258 */
    public static final int iv_smile = 2131296856;

    /** 0x7f090259 */
    public static final int iv_switch_camera = 2131296857;

    /** 0x7f09025a */
    public static final int iv_wave_one = 2131296858;

    /** 0x7f09025b */
    public static final int iv_wave_two = 2131296859;

    /** 0x7f09025c */
    public static final int iv_yes = 2131296860;

    /** 0x7f09025d */
    public static final int jump = 2131296861;

    /** 0x7f09025e */
    public static final int kou_gif = 2131296862;

    /** 0x7f09025f */
    public static final int labeled = 2131296863;

    /** 0x7f090260 */
    public static final int largeLabel = 2131296864;

    /** 0x7f090261 */
    public static final int last_month = 2131296865;

    /** 0x7f090262 */
    public static final int lay_agree_refuse = 2131296866;

    /** 0x7f090263 */
    public static final int lay_gift = 2131296867;

    /** 0x7f090264 */
    public static final int lay_receiving_embership = 2131296868;

    /** 0x7f090265 */
    public static final int layout_ali = 2131296869;

    /** 0x7f090266 */
    public static final int layout_aspect_ratio = 2131296870;

    /** 0x7f090267 */
    public static final int layout_cancel = 2131296871;

    /** 0x7f090268 */
    public static final int layout_conference_call_select = 2131296872;

    /** 0x7f090269 */
    public static final int layout_four = 2131296873;

    /** 0x7f09026a */
    public static final int layout_head = 2131296874;

    /** 0x7f09026b */
    public static final int layout_one = 2131296875;

    /** 0x7f09026c */
    public static final int layout_package = 2131296876;

    /** 0x7f09026d */
    public static final int layout_praise = 2131296877;

    /** 0x7f09026e */
    public static final int layout_praise_area = 2131296878;

    /** 0x7f09026f */
    public static final int layout_rotate_wheel = 2131296879;

    /** 0x7f090270 */
    public static final int layout_scale_wheel = 2131296880;

    /** 0x7f090271 */
    public static final int layout_three = 2131296881;

    /** 0x7f090272 */
    public static final int layout_two = 2131296882;

    /** 0x7f090273 */
    public static final int layout_wx = 2131296883;

    /** 0x7f090274 */
    public static final int left = 2131296884;

    /** 0x7f090275 */
    public static final int left_back = 2131296885;

    /** 0x7f090276 */
    public static final int left_img = 2131296886;

    /** 0x7f090277 */
    public static final int left_layout = 2131296887;

    /** 0x7f090278 */
    public static final int left_line = 2131296888;

    /** 0x7f090279 */
    public static final int left_text = 2131296889;

    /** 0x7f09027a */
    public static final int left_tips = 2131296890;

    /** 0x7f09027b */
    public static final int left_to_right = 2131296891;

    /** 0x7f09027c */
    public static final int letter = 2131296892;

    /** 0x7f09027d */
    public static final int level = 2131296893;

    /** 0x7f09027e */
    public static final int level_recycler = 2131296894;

    /** 0x7f09027f */
    public static final int light = 2131296895;

    /** 0x7f090280 */
    public static final int like_list_layout = 2131296896;

    /** 0x7f090281 */
    public static final int line = 2131296897;

    /** 0x7f090282 */
    public static final int line1 = 2131296898;

    /** 0x7f090283 */
    public static final int line3 = 2131296899;

    /** 0x7f090284 */
    public static final int line_1 = 2131296900;

    /** 0x7f090285 */
    public static final int line_2 = 2131296901;

    /** 0x7f090286 */
    public static final int line_3 = 2131296902;

    /** 0x7f090287 */
    public static final int line_4 = 2131296903;

    /** 0x7f090288 */
    public static final int linear = 2131296904;

    /** 0x7f090289 */
    public static final int linear_buttons = 2131296905;

    /** 0x7f09028a */
    public static final int linear_icons = 2131296906;

    /** 0x7f09028b */
    public static final int linear_scrollviewTag = 2131296907;

    /** 0x7f09028c */
    public static final int listMode = 2131296908;

    /** 0x7f09028d */
    public static final int list_item = 2131296909;

    /** 0x7f09028e */
    public static final int liveness_action_prompt = 2131296910;

    /** 0x7f09028f */
    public static final int liveness_action_prompt_image = 2131296911;

    /** 0x7f090290 */
    public static final int liveness_action_prompt_image_bg = 2131296912;

    /** 0x7f090291 */
    public static final int ll_annouce = 2131296913;

    /** 0x7f090292 */
    public static final int ll_check = 2131296914;

    /** 0x7f090293 */
    public static final int ll_custom_nav_title = 2131296915;

    /** 0x7f090294 */
    public static final int ll_del = 2131296916;

    /** 0x7f090295 */
    public static final int ll_five = 2131296917;

    /** 0x7f090296 */
    public static final int ll_four = 2131296918;

    /** 0x7f090297 */
    public static final int ll_input_view = 2131296919;

    /** 0x7f090298 */
    public static final int ll_message_check = 2131296920;

    /** 0x7f090299 */
    public static final int ll_one = 2131296921;

    /** 0x7f09029a */
    public static final int ll_root = 2131296922;

    /** 0x7f09029b */
    public static final int ll_six = 2131296923;

    /** 0x7f09029c */
    public static final int ll_three = 2131296924;

    /** 0x7f09029d */
    public static final int ll_tv = 2131296925;

    /** 0x7f09029e */
    public static final int ll_two = 2131296926;

    /** 0x7f09029f */
    public static final int ll_up = 2131296927;

    /** 0x7f0902a0 */
    public static final int load_more_load_end_view = 2131296928;

    /** 0x7f0902a1 */
    public static final int load_more_load_fail_view = 2131296929;

    /** 0x7f0902a2 */
    public static final int load_more_loading_view = 2131296930;

    /** 0x7f0902a3 */
    public static final int loading = 2131296931;

    /** 0x7f0902a4 */
    public static final int loading_progress = 2131296932;

    /** 0x7f0902a5 */
    public static final int loading_text = 2131296933;

    /** 0x7f0902a6 */
    public static final int login = 2131296934;

    /** 0x7f0902a7 */
    public static final int login_out = 2131296935;

    /** 0x7f0902a8 */
    public static final int longImg = 2131296936;

    /** 0x7f0902a9 */
    public static final int main_home_add_layout = 2131296937;

    /** 0x7f0902aa */
    public static final int main_view = 2131296938;

    /** 0x7f0902ab */
    public static final int mask = 2131296939;

    /** 0x7f0902ac */
    public static final int masked = 2131296940;

    /** 0x7f0902ad */
    public static final int matrix = 2131296941;

    /** 0x7f0902ae */
    public static final int media_actions = 2131296942;

    /** 0x7f0902af */
    public static final int memberItem = 2131296943;

    /** 0x7f0902b0 */
    public static final int menu_crop = 2131296944;

    /** 0x7f0902b1 */
    public static final int menu_loader = 2131296945;

    /** 0x7f0902b2 */
    public static final int menu_recycler = 2131296946;

    /** 0x7f0902b3 */
    public static final int message = 2131296947;

    /** 0x7f0902b4 */
    public static final int message_bg = 2131296948;

    /** 0x7f0902b5 */
    public static final int message_check = 2131296949;

    /** 0x7f0902b6 */
    public static final int message_item_fragment = 2131296950;

    /** 0x7f0902b7 */
    public static final int message_setting = 2131296951;

    /** 0x7f0902b8 */
    public static final int middle = 2131296952;

    /** 0x7f0902b9 */
    public static final int mine_data_city = 2131296953;

    /** 0x7f0902ba */
    public static final int mine_info_title = 2131296954;

    /** 0x7f0902bb */
    public static final int mine_intro = 2131296955;

    /** 0x7f0902bc */
    public static final int mini = 2131296956;

    /** 0x7f0902bd */
    public static final int money = 2131296957;

    /** 0x7f0902be */
    public static final int money_actual = 2131296958;

    /** 0x7f0902bf */
    public static final int money_can_use = 2131296959;

    /** 0x7f0902c0 */
    public static final int money_deduction = 2131296960;

    /** 0x7f0902c1 */
    public static final int money_edit = 2131296961;

    /** 0x7f0902c2 */
    public static final int money_num = 2131296962;

    /** 0x7f0902c3 */
    public static final int money_one = 2131296963;

    /** 0x7f0902c4 */
    public static final int money_text = 2131296964;

    /** 0x7f0902c5 */
    public static final int money_tv = 2131296965;

    /** 0x7f0902c6 */
    public static final int money_two = 2131296966;

    /** 0x7f0902c7 */
    public static final int money_unit = 2131296967;

    /** 0x7f0902c8 */
    public static final int monospace = 2131296968;

    /** 0x7f0902c9 */
    public static final int month = 2131296969;

    /** 0x7f0902ca */
    public static final int more_gift = 2131296970;

    /** 0x7f0902cb */
    public static final int more_info_title = 2131296971;

    /** 0x7f0902cc */
    public static final int msg_img = 2131296972;

    /** 0x7f0902cd */
    public static final int msg_num = 2131296973;

    /** 0x7f0902ce */
    public static final int msg_num1 = 2131296974;

    /** 0x7f0902cf */
    public static final int msg_num2 = 2131296975;

    /** 0x7f0902d0 */
    public static final int msg_num3 = 2131296976;

    /** 0x7f0902d1 */
    public static final int msg_num4 = 2131296977;

    /** 0x7f0902d2 */
    public static final int msg_num5 = 2131296978;

    /** 0x7f0902d3 */
    public static final int msg_num6 = 2131296979;

    /** 0x7f0902d4 */
    public static final int msg_num7 = 2131296980;

    /** 0x7f0902d5 */
    public static final int msg_recycler = 2131296981;

    /** 0x7f0902d6 */
    public static final int mtrl_child_content_container = 2131296982;

    /** 0x7f0902d7 */
    public static final int mtrl_internal_children_alpha_tag = 2131296983;

    /** 0x7f0902d8 */
    public static final int multiply = 2131296984;

    /** 0x7f0902d9 */
    public static final int musicSeekBar = 2131296985;

    /** 0x7f0902da */
    public static final int my_authentication_layout = 2131296986;

    /** 0x7f0902db */
    public static final int my_circle_layout = 2131296987;

    /** 0x7f0902dc */
    public static final int my_integer = 2131296988;

    /** 0x7f0902dd */
    public static final int my_intro_layout = 2131296989;

    /** 0x7f0902de */
    public static final int my_level = 2131296990;

    /** 0x7f0902df */
    public static final int my_level_parent = 2131296991;

    /** 0x7f0902e0 */
    public static final int my_name = 2131296992;

    /** 0x7f0902e1 */
    public static final int my_surfaceView = 2131296993;

    /** 0x7f0902e2 */
    public static final int my_vip_layout = 2131296994;

    /** 0x7f0902e3 */
    public static final int name = 2131296995;

    /** 0x7f0902e4 */
    public static final int name_input = 2131296996;

    /** 0x7f0902e5 */
    public static final int name_layout = 2131296997;

    /** 0x7f0902e6 */
    public static final int name_one = 2131296998;

    /** 0x7f0902e7 */
    public static final int name_selected = 2131296999;

    /** 0x7f0902e8 */
    public static final int name_textview = 2131297000;

    /** 0x7f0902e9 */
    public static final int name_three = 2131297001;

    /** 0x7f0902ea */
    public static final int name_two = 2131297002;

    /** 0x7f0902eb */
    public static final int navigation_header_container = 2131297003;

    /** 0x7f0902ec */
    public static final int never = 2131297004;

    /** 0x7f0902ed */
    public static final int next_btn = 2131297005;

    /** 0x7f0902ee */
    public static final int next_button = 2131297006;

    /** 0x7f0902ef */
    public static final int next_one = 2131297007;

    /** 0x7f0902f0 */
    public static final int next_step = 2131297008;

    /** 0x7f0902f1 */
    public static final int next_three = 2131297009;

    /** 0x7f0902f2 */
    public static final int next_two = 2131297010;

    /** 0x7f0902f3 */
    public static final int no_time = 2131297011;

    /** 0x7f0902f4 */
    public static final int no_tips = 2131297012;

    /** 0x7f0902f5 */
    public static final int none = 2131297013;

    /** 0x7f0902f6 */
    public static final int normal = 2131297014;

    /** 0x7f0902f7 */
    public static final int notification_background = 2131297015;

    /** 0x7f0902f8 */
    public static final int notification_main_column = 2131297016;

    /** 0x7f0902f9 */
    public static final int notification_main_column_container = 2131297017;

    /** 0x7f0902fa */
    public static final int num = 2131297018;

    /** 0x7f0902fb */
    public static final int numIndicator = 2131297019;

    /** 0x7f0902fc */
    public static final int numIndicatorInside = 2131297020;

    /** 0x7f0902fd */
    public static final int num_plus = 2131297021;

    /** 0x7f0902fe */
    public static final int num_sub = 2131297022;

    /** 0x7f0902ff */
    public static final int number = 2131297023;

    /** 0x7f090300 */
    public static final int official_recycler = 2131297024;

    /** 0x7f090301 */
    public static final int official_red_recycler = 2131297025;

    /** 0x7f090302 */
    public static final int one = 2131297026;

    /** 0x7f090303 */
    public static final int one_check = 2131297027;

    /** 0x7f090304 */
    public static final int one_recycler = 2131297028;

    /** 0x7f090305 */
    public static final int online_first = 2131297029;

    /** 0x7f090306 */
    public static final int online_layout = 2131297030;

    /** 0x7f090307 */
    public static final int online_tv = 2131297031;

    /** 0x7f090308 */
    public static final int option_parent = 2131297032;

    /** 0x7f090309 */
    public static final int origin_check = 2131297033;

    /** 0x7f09030a */
    public static final int outline = 2131297034;

    /** 0x7f09030b */
    public static final int outside_layout = 2131297035;

    /** 0x7f09030c */
    public static final int oval = 2131297036;

    /** 0x7f09030d */
    public static final int package_img = 2131297037;

    /** 0x7f09030e */
    public static final int package_layout = 2131297038;

    /** 0x7f09030f */
    public static final int package_money = 2131297039;

    /** 0x7f090310 */
    public static final int package_text = 2131297040;

    /** 0x7f090311 */
    public static final int page_msg = 2131297041;

    /** 0x7f090312 */
    public static final int page_nan = 2131297042;

    /** 0x7f090313 */
    public static final int page_nv = 2131297043;

    /** 0x7f090314 */
    public static final int parallax = 2131297044;

    /** 0x7f090315 */
    public static final int parentPanel = 2131297045;

    /** 0x7f090316 */
    public static final int parent_layout = 2131297046;

    /** 0x7f090317 */
    public static final int parent_matrix = 2131297047;

    /** 0x7f090318 */
    public static final int pay_btn = 2131297048;

    /** 0x7f090319 */
    public static final int pay_money = 2131297049;

    /** 0x7f09031a */
    public static final int pay_once = 2131297050;

    /** 0x7f09031b */
    public static final int pay_vip = 2131297051;

    /** 0x7f09031c */
    public static final int people_yue_layout = 2131297052;

    /** 0x7f09031d */
    public static final int phone = 2131297053;

    /** 0x7f09031e */
    public static final int phone_bing = 2131297054;

    /** 0x7f09031f */
    public static final int phone_cancel = 2131297055;

    /** 0x7f090320 */
    public static final int phone_code = 2131297056;

    /** 0x7f090321 */
    public static final int phone_code_second = 2131297057;

    /** 0x7f090322 */
    public static final int phone_edit = 2131297058;

    /** 0x7f090323 */
    public static final int phone_id = 2131297059;

    /** 0x7f090324 */
    public static final int phone_input = 2131297060;

    /** 0x7f090325 */
    public static final int phone_layout = 2131297061;

    /** 0x7f090326 */
    public static final int phone_register = 2131297062;

    /** 0x7f090327 */
    public static final int photoburning_tv = 2131297063;

    /** 0x7f090328 */
    public static final int pic_camera = 2131297064;

    /** 0x7f090329 */
    public static final int pic_type = 2131297065;

    /** 0x7f09032a */
    public static final int picture = 2131297066;

    /** 0x7f09032b */
    public static final int picture_id_preview = 2131297067;

    /** 0x7f09032c */
    public static final int picture_left_back = 2131297068;

    /** 0x7f09032d */
    public static final int picture_recycler = 2131297069;

    /** 0x7f09032e */
    public static final int picture_right = 2131297070;

    /** 0x7f09032f */
    public static final int picture_title = 2131297071;

    /** 0x7f090330 */
    public static final int picture_tv_camera = 2131297072;

    /** 0x7f090331 */
    public static final int picture_tv_cancel = 2131297073;

    /** 0x7f090332 */
    public static final int picture_tv_img_num = 2131297074;

    /** 0x7f090333 */
    public static final int picture_tv_ok = 2131297075;

    /** 0x7f090334 */
    public static final int picture_tv_photo = 2131297076;

    /** 0x7f090335 */
    public static final int picture_tv_video = 2131297077;

    /** 0x7f090336 */
    public static final int pin = 2131297078;

    /** 0x7f090337 */
    public static final int play_btn = 2131297079;

    /** 0x7f090338 */
    public static final int popLayoutId = 2131297080;

    /** 0x7f090339 */
    public static final int popListView = 2131297081;

    /** 0x7f09033a */
    public static final int popListView2 = 2131297082;

    /** 0x7f09033b */
    public static final int popup_dialog_button_cancel = 2131297083;

    /** 0x7f09033c */
    public static final int popup_dialog_button_ok = 2131297084;

    /** 0x7f09033d */
    public static final int popup_dialog_message = 2131297085;

    /** 0x7f09033e */
    public static final int popup_dialog_prompt_button = 2131297086;

    /** 0x7f09033f */
    public static final int popup_dialog_title = 2131297087;

    /** 0x7f090340 */
    public static final int portrait = 2131297088;

    /** 0x7f090341 */
    public static final int preview = 2131297089;

    /** 0x7f090342 */
    public static final int preview_image = 2131297090;

    /** 0x7f090343 */
    public static final int preview_pager = 2131297091;

    /** 0x7f090344 */
    public static final int preview_text = 2131297092;

    /** 0x7f090345 */
    public static final int privacy_setting = 2131297093;

    /** 0x7f090346 */
    public static final int program2_one = 2131297094;

    /** 0x7f090347 */
    public static final int program2_three = 2131297095;

    /** 0x7f090348 */
    public static final int program2_two = 2131297096;

    /** 0x7f090349 */
    public static final int program_eight = 2131297097;

    /** 0x7f09034a */
    public static final int program_five = 2131297098;

    /** 0x7f09034b */
    public static final int program_four = 2131297099;

    /** 0x7f09034c */
    public static final int program_layout = 2131297100;

    /** 0x7f09034d */
    public static final int program_layout2 = 2131297101;

    /** 0x7f09034e */
    public static final int program_nine = 2131297102;

    /** 0x7f09034f */
    public static final int program_none = 2131297103;

    /** 0x7f090350 */
    public static final int program_one = 2131297104;

    /** 0x7f090351 */
    public static final int program_seven = 2131297105;

    /** 0x7f090352 */
    public static final int program_six = 2131297106;

    /** 0x7f090353 */
    public static final int program_three = 2131297107;

    /** 0x7f090354 */
    public static final int program_two = 2131297108;

    /** 0x7f090355 */
    public static final int progress_bar = 2131297109;

    /** 0x7f090356 */
    public static final int progress_circular = 2131297110;

    /** 0x7f090357 */
    public static final int progress_horizontal = 2131297111;

    /** 0x7f090358 */
    public static final int progress_layout = 2131297112;

    /** 0x7f090359 */
    public static final int progress_tv = 2131297113;

    /** 0x7f09035a */
    public static final int pushPrograssBar = 2131297114;

    /** 0x7f09035b */
    public static final int push_big_bigtext_defaultView = 2131297115;

    /** 0x7f09035c */
    public static final int push_big_bigview_defaultView = 2131297116;

    /** 0x7f09035d */
    public static final int push_big_defaultView = 2131297117;

    /** 0x7f09035e */
    public static final int push_big_notification = 2131297118;

    /** 0x7f09035f */
    public static final int push_big_notification_content = 2131297119;

    /** 0x7f090360 */
    public static final int push_big_notification_date = 2131297120;

    /** 0x7f090361 */
    public static final int push_big_notification_icon = 2131297121;

    /** 0x7f090362 */
    public static final int push_big_notification_icon2 = 2131297122;

    /** 0x7f090363 */
    public static final int push_big_notification_title = 2131297123;

    /** 0x7f090364 */
    public static final int push_big_pic_default_Content = 2131297124;

    /** 0x7f090365 */
    public static final int push_big_text_notification_area = 2131297125;

    /** 0x7f090366 */
    public static final int push_notification_bg = 2131297126;

    /** 0x7f090367 */
    public static final int push_notification_big_icon = 2131297127;

    /** 0x7f090368 */
    public static final int push_notification_content = 2131297128;

    /** 0x7f090369 */
    public static final int push_notification_content_one_line = 2131297129;

    /** 0x7f09036a */
    public static final int push_notification_date = 2131297130;

    /** 0x7f09036b */
    public static final int push_notification_dot = 2131297131;

    /** 0x7f09036c */
    public static final int push_notification_layout_lefttop = 2131297132;

    /** 0x7f09036d */
    public static final int push_notification_small_icon = 2131297133;

    /** 0x7f09036e */
    public static final int push_notification_style_1 = 2131297134;

    /** 0x7f09036f */
    public static final int push_notification_style_1_big_icon = 2131297135;

    /** 0x7f090370 */
    public static final int push_notification_style_1_content = 2131297136;

    /** 0x7f090371 */
    public static final int push_notification_style_1_date = 2131297137;

    /** 0x7f090372 */
    public static final int push_notification_style_1_title = 2131297138;

    /** 0x7f090373 */
    public static final int push_notification_style_default = 2131297139;

    /** 0x7f090374 */
    public static final int push_notification_sub_title = 2131297140;

    /** 0x7f090375 */
    public static final int push_notification_title = 2131297141;

    /** 0x7f090376 */
    public static final int push_pure_bigview_banner = 2131297142;

    /** 0x7f090377 */
    public static final int push_pure_bigview_expanded = 2131297143;

    /** 0x7f090378 */
    public static final int push_root_view = 2131297144;

    /** 0x7f090379 */
    public static final int qq_copy = 2131297145;

    /** 0x7f09037a */
    public static final int qq_input = 2131297146;

    /** 0x7f09037b */
    public static final int qq_layout = 2131297147;

    /** 0x7f09037c */
    public static final int qq_tv = 2131297148;

    /** 0x7f09037d */
    public static final int quan_money = 2131297149;

    /** 0x7f09037e */
    public static final int radial = 2131297150;

    /** 0x7f09037f */
    public static final int radio = 2131297151;

    /** 0x7f090380 */
    public static final int radio_five = 2131297152;

    /** 0x7f090381 */
    public static final int radio_four = 2131297153;

    /** 0x7f090382 */
    public static final int radio_group = 2131297154;

    /** 0x7f090383 */
    public static final int radio_one = 2131297155;

    /** 0x7f090384 */
    public static final int radio_three = 2131297156;

    /** 0x7f090385 */
    public static final int radio_two = 2131297157;

    /** 0x7f090386 */
    public static final int range_input = 2131297158;

    /** 0x7f090387 */
    public static final int ray_auditreport = 2131297159;

    /** 0x7f090388 */
    public static final int ray_content = 2131297160;

    /** 0x7f090389 */
    public static final int ray_content_img = 2131297161;

    /** 0x7f09038a */
    public static final int ray_dialog_cancel = 2131297162;

    /** 0x7f09038b */
    public static final int ray_evaluation_notice = 2131297163;

    /** 0x7f09038c */
    public static final int ray_item = 2131297164;

    /** 0x7f09038d */
    public static final int ray_lookup_apply = 2131297165;

    /** 0x7f09038e */
    public static final int ray_mask_park = 2131297166;

    /** 0x7f09038f */
    public static final int ray_redio_news = 2131297167;

    /** 0x7f090390 */
    public static final int ray_reminder_income = 2131297168;

    /** 0x7f090391 */
    public static final int ray_social_account = 2131297169;

    /** 0x7f090392 */
    public static final int rb_dot_four = 2131297170;

    /** 0x7f090393 */
    public static final int rb_dot_one = 2131297171;

    /** 0x7f090394 */
    public static final int rb_dot_three = 2131297172;

    /** 0x7f090395 */
    public static final int rb_dot_two = 2131297173;

    /** 0x7f090396 */
    public static final int rb_four = 2131297174;

    /** 0x7f090397 */
    public static final int rb_one = 2131297175;

    /** 0x7f090398 */
    public static final int rb_three = 2131297176;

    /** 0x7f090399 */
    public static final int rb_two = 2131297177;

    /** 0x7f09039a */
    public static final int rc_ac_btn_download_button = 2131297178;

    /** 0x7f09039b */
    public static final int rc_ac_fl_storage_folder_list_fragment = 2131297179;

    /** 0x7f09039c */
    public static final int rc_ac_iv_file_type_image = 2131297180;

    /** 0x7f09039d */
    public static final int rc_ac_layout_preview_container = 2131297181;

    /** 0x7f09039e */
    public static final int rc_ac_ll_base_title = 2131297182;

    /** 0x7f09039f */
    public static final int rc_ac_ll_content_container = 2131297183;

    /** 0x7f0903a0 */
    public static final int rc_ac_ll_download_file_detail_info = 2131297184;

    /** 0x7f0903a1 */
    public static final int rc_ac_ll_progress_view = 2131297185;

    /** 0x7f0903a2 */
    public static final int rc_ac_ll_sd_card = 2131297186;

    /** 0x7f0903a3 */
    public static final int rc_ac_ll_sd_card_one = 2131297187;

    /** 0x7f0903a4 */
    public static final int rc_ac_ll_sd_card_two = 2131297188;

    /** 0x7f0903a5 */
    public static final int rc_ac_pb_download_progress = 2131297189;

    /** 0x7f0903a6 */
    public static final int rc_ac_tv_download_progress = 2131297190;

    /** 0x7f0903a7 */
    public static final int rc_ac_tv_file_manager_SD_card = 2131297191;

    /** 0x7f0903a8 */
    public static final int rc_ac_tv_file_manager_SD_card_one = 2131297192;

    /** 0x7f0903a9 */
    public static final int rc_ac_tv_file_manager_SD_card_two = 2131297193;

    /** 0x7f0903aa */
    public static final int rc_ac_tv_file_manager_audio = 2131297194;

    /** 0x7f0903ab */
    public static final int rc_ac_tv_file_manager_file = 2131297195;

    /** 0x7f0903ac */
    public static final int rc_ac_tv_file_manager_mobile_memory = 2131297196;

    /** 0x7f0903ad */
    public static final int rc_ac_tv_file_manager_picture = 2131297197;

    /** 0x7f0903ae */
    public static final int rc_ac_tv_file_manager_video = 2131297198;

    /** 0x7f0903af */
    public static final int rc_ac_tv_file_name = 2131297199;

    /** 0x7f0903b0 */
    public static final int rc_ac_tv_file_size = 2131297200;

    /** 0x7f0903b1 */
    public static final int rc_action_bar_back = 2131297201;

    /** 0x7f0903b2 */
    public static final int rc_action_bar_ok = 2131297202;

    /** 0x7f0903b3 */
    public static final int rc_action_bar_title = 2131297203;

    /** 0x7f0903b4 */
    public static final int rc_actionbar = 2131297204;

    /** 0x7f0903b5 */
    public static final int rc_ad_iv_file_list_go_back = 2131297205;

    /** 0x7f0903b6 */
    public static final int rc_ad_ll_file_list_title = 2131297206;

    /** 0x7f0903b7 */
    public static final int rc_ad_tv_file_list_select_state = 2131297207;

    /** 0x7f0903b8 */
    public static final int rc_ad_tv_file_list_title = 2131297208;

    /** 0x7f0903b9 */
    public static final int rc_audio_input_toggle = 2131297209;

    /** 0x7f0903ba */
    public static final int rc_audio_state_image = 2131297210;

    /** 0x7f0903bb */
    public static final int rc_audio_state_text = 2131297211;

    /** 0x7f0903bc */
    public static final int rc_audio_timer = 2131297212;

    /** 0x7f0903bd */
    public static final int rc_back = 2131297213;

    /** 0x7f0903be */
    public static final int rc_base_container = 2131297214;

    /** 0x7f0903bf */
    public static final int rc_bottom_button_container = 2131297215;

    /** 0x7f0903c0 */
    public static final int rc_btn_cancel = 2131297216;

    /** 0x7f0903c1 */
    public static final int rc_btn_ok = 2131297217;

    /** 0x7f0903c2 */
    public static final int rc_checkbox = 2131297218;

    /** 0x7f0903c3 */
    public static final int rc_close_button = 2131297219;

    /** 0x7f0903c4 */
    public static final int rc_container_layout = 2131297220;

    /** 0x7f0903c5 */
    public static final int rc_content = 2131297221;

    /** 0x7f0903c6 */
    public static final int rc_conversation_content = 2131297222;

    /** 0x7f0903c7 */
    public static final int rc_conversation_list_empty_layout = 2131297223;

    /** 0x7f0903c8 */
    public static final int rc_conversation_msg_block = 2131297224;

    /** 0x7f0903c9 */
    public static final int rc_conversation_notification_container = 2131297225;

    /** 0x7f0903ca */
    public static final int rc_conversation_notification_textView = 2131297226;

    /** 0x7f0903cb */
    public static final int rc_conversation_status = 2131297227;

    /** 0x7f0903cc */
    public static final int rc_conversation_time = 2131297228;

    /** 0x7f0903cd */
    public static final int rc_conversation_title = 2131297229;

    /** 0x7f0903ce */
    public static final int rc_count_down = 2131297230;

    /** 0x7f0903cf */
    public static final int rc_cs_btn_cancel = 2131297231;

    /** 0x7f0903d0 */
    public static final int rc_cs_btn_ok = 2131297232;

    /** 0x7f0903d1 */
    public static final int rc_cs_btn_select = 2131297233;

    /** 0x7f0903d2 */
    public static final int rc_cs_evaluate_content = 2131297234;

    /** 0x7f0903d3 */
    public static final int rc_cs_group_checkBox = 2131297235;

    /** 0x7f0903d4 */
    public static final int rc_cs_group_dialog_listView = 2131297236;

    /** 0x7f0903d5 */
    public static final int rc_cs_msg = 2131297237;

    /** 0x7f0903d6 */
    public static final int rc_cs_resolved = 2131297238;

    /** 0x7f0903d7 */
    public static final int rc_cs_resolved_or_not = 2131297239;

    /** 0x7f0903d8 */
    public static final int rc_cs_resolving = 2131297240;

    /** 0x7f0903d9 */
    public static final int rc_cs_rootView = 2131297241;

    /** 0x7f0903da */
    public static final int rc_cs_stars = 2131297242;

    /** 0x7f0903db */
    public static final int rc_cs_tv_divide = 2131297243;

    /** 0x7f0903dc */
    public static final int rc_cs_tv_group_name = 2131297244;

    /** 0x7f0903dd */
    public static final int rc_cs_tv_title = 2131297245;

    /** 0x7f0903de */
    public static final int rc_cs_unresolved = 2131297246;

    /** 0x7f0903df */
    public static final int rc_cs_yes_no = 2131297247;

    /** 0x7f0903e0 */
    public static final int rc_debounceClick_last_timestamp = 2131297248;

    /** 0x7f0903e1 */
    public static final int rc_description = 2131297249;

    /** 0x7f0903e2 */
    public static final int rc_dialog_popup_item_name = 2131297250;

    /** 0x7f0903e3 */
    public static final int rc_divider = 2131297251;

    /** 0x7f0903e4 */
    public static final int rc_download_progress = 2131297252;

    /** 0x7f0903e5 */
    public static final int rc_edit_text = 2131297253;

    /** 0x7f0903e6 */
    public static final int rc_emoticon_tab_add = 2131297254;

    /** 0x7f0903e7 */
    public static final int rc_emoticon_tab_iv = 2131297255;

    /** 0x7f0903e8 */
    public static final int rc_emoticon_tab_setting = 2131297256;

    /** 0x7f0903e9 */
    public static final int rc_emoticon_toggle = 2131297257;

    /** 0x7f0903ea */
    public static final int rc_emotion_scroll_tab = 2131297258;

    /** 0x7f0903eb */
    public static final int rc_emotion_tab_bar = 2131297259;

    /** 0x7f0903ec */
    public static final int rc_empty_tv = 2131297260;

    /** 0x7f0903ed */
    public static final int rc_et_search = 2131297261;

    /** 0x7f0903ee */
    public static final int rc_evaluate_level = 2131297262;

    /** 0x7f0903ef */
    public static final int rc_ext_amap = 2131297263;

    /** 0x7f0903f0 */
    public static final int rc_ext_emoji_item = 2131297264;

    /** 0x7f0903f1 */
    public static final int rc_ext_loading = 2131297265;

    /** 0x7f0903f2 */
    public static final int rc_ext_location_marker = 2131297266;

    /** 0x7f0903f3 */
    public static final int rc_ext_my_location = 2131297267;

    /** 0x7f0903f4 */
    public static final int rc_ext_plugin_icon = 2131297268;

    /** 0x7f0903f5 */
    public static final int rc_ext_plugin_title = 2131297269;

    /** 0x7f0903f6 */
    public static final int rc_extension = 2131297270;

    /** 0x7f0903f7 */
    public static final int rc_filtered_location_list = 2131297271;

    /** 0x7f0903f8 */
    public static final int rc_fm_ll_storage_folder_list_load = 2131297272;

    /** 0x7f0903f9 */
    public static final int rc_fm_lv_storage_folder_list_files = 2131297273;

    /** 0x7f0903fa */
    public static final int rc_fm_pb_storage_folder_list_load_progress = 2131297274;

    /** 0x7f0903fb */
    public static final int rc_fm_tv_no_file_message = 2131297275;

    /** 0x7f0903fc */
    public static final int rc_fm_tv_storage_folder_list_load_message = 2131297276;

    /** 0x7f0903fd */
    public static final int rc_fragment = 2131297277;

    /** 0x7f0903fe */
    public static final int rc_frame = 2131297278;

    /** 0x7f0903ff */
    public static final int rc_icon = 2131297279;

    /** 0x7f090400 */
    public static final int rc_img = 2131297280;

    /** 0x7f090401 */
    public static final int rc_img_header_network = 2131297281;

    /** 0x7f090402 */
    public static final int rc_indicator = 2131297282;

    /** 0x7f090403 */
    public static final int rc_input_extension = 2131297283;

    /** 0x7f090404 */
    public static final int rc_input_main = 2131297284;

    /** 0x7f090405 */
    public static final int rc_input_switch = 2131297285;

    /** 0x7f090406 */
    public static final int rc_item0 = 2131297286;

    /** 0x7f090407 */
    public static final int rc_item1 = 2131297287;

    /** 0x7f090408 */
    public static final int rc_item2 = 2131297288;

    /** 0x7f090409 */
    public static final int rc_item3 = 2131297289;

    /** 0x7f09040a */
    public static final int rc_item4 = 2131297290;

    /** 0x7f09040b */
    public static final int rc_item5 = 2131297291;

    /** 0x7f09040c */
    public static final int rc_item6 = 2131297292;

    /** 0x7f09040d */
    public static final int rc_item7 = 2131297293;

    /** 0x7f09040e */
    public static final int rc_item8 = 2131297294;

    /** 0x7f09040f */
    public static final int rc_item9 = 2131297295;

    /** 0x7f090410 */
    public static final int rc_item_conversation = 2131297296;

    /** 0x7f090411 */
    public static final int rc_iv_press_back = 2131297297;

    /** 0x7f090412 */
    public static final int rc_layout = 2131297298;

    /** 0x7f090413 */
    public static final int rc_layout_item_message = 2131297299;

    /** 0x7f090414 */
    public static final int rc_layout_msg_list = 2131297300;

    /** 0x7f090415 */
    public static final int rc_layout_network = 2131297301;

    /** 0x7f090416 */
    public static final int rc_left = 2131297302;

    /** 0x7f090417 */
    public static final int rc_list = 2131297303;

    /** 0x7f090418 */
    public static final int rc_list_dialog_popup_options = 2131297304;

    /** 0x7f090419 */
    public static final int rc_list_nearby = 2131297305;

    /** 0x7f09041a */
    public static final int rc_listview_select_member = 2131297306;

    /** 0x7f09041b */
    public static final int rc_local_user_view = 2131297307;

    /** 0x7f09041c */
    public static final int rc_location_marker_title = 2131297308;

    /** 0x7f09041d */
    public static final int rc_logo = 2131297309;

    /** 0x7f09041e */
    public static final int rc_menu_bar = 2131297310;

    /** 0x7f09041f */
    public static final int rc_menu_icon = 2131297311;

    /** 0x7f090420 */
    public static final int rc_menu_item_text = 2131297312;

    /** 0x7f090421 */
    public static final int rc_menu_line = 2131297313;

    /** 0x7f090422 */
    public static final int rc_menu_title = 2131297314;

    /** 0x7f090423 */
    public static final int rc_message = 2131297315;

    /** 0x7f090424 */
    public static final int rc_message_send_failed = 2131297316;

    /** 0x7f090425 */
    public static final int rc_msg = 2131297317;

    /** 0x7f090426 */
    public static final int rc_msg_canceled = 2131297318;

    /** 0x7f090427 */
    public static final int rc_msg_iv_file_type_image = 2131297319;

    /** 0x7f090428 */
    public static final int rc_msg_pb_file_upload_progress = 2131297320;

    /** 0x7f090429 */
    public static final int rc_msg_tv_file_name = 2131297321;

    /** 0x7f09042a */
    public static final int rc_msg_tv_file_size = 2131297322;

    /** 0x7f09042b */
    public static final int rc_nearby_address = 2131297323;

    /** 0x7f09042c */
    public static final int rc_nearby_checked = 2131297324;

    /** 0x7f09042d */
    public static final int rc_nearby_name = 2131297325;

    /** 0x7f09042e */
    public static final int rc_new = 2131297326;

    /** 0x7f09042f */
    public static final int rc_new_message_count = 2131297327;

    /** 0x7f090430 */
    public static final int rc_new_message_number = 2131297328;

    /** 0x7f090431 */
    public static final int rc_notification_container = 2131297329;

    /** 0x7f090432 */
    public static final int rc_observer_hint_message = 2131297330;

    /** 0x7f090433 */
    public static final int rc_pager = 2131297331;

    /** 0x7f090434 */
    public static final int rc_pager_fragment = 2131297332;

    /** 0x7f090435 */
    public static final int rc_participant_portait_container = 2131297333;

    /** 0x7f090436 */
    public static final int rc_participant_portait_container_1 = 2131297334;

    /** 0x7f090437 */
    public static final int rc_photoView = 2131297335;

    /** 0x7f090438 */
    public static final int rc_play_video = 2131297336;

    /** 0x7f090439 */
    public static final int rc_plugin_layout = 2131297337;

    /** 0x7f09043a */
    public static final int rc_plugin_toggle = 2131297338;

    /** 0x7f09043b */
    public static final int rc_popup_bg = 2131297339;

    /** 0x7f09043c */
    public static final int rc_portrait = 2131297340;

    /** 0x7f09043d */
    public static final int rc_portrait_right = 2131297341;

    /** 0x7f09043e */
    public static final int rc_progress = 2131297342;

    /** 0x7f09043f */
    public static final int rc_rating_bar = 2131297343;

    /** 0x7f090440 */
    public static final int rc_read_receipt = 2131297344;

    /** 0x7f090441 */
    public static final int rc_read_receipt_request = 2131297345;

    /** 0x7f090442 */
    public static final int rc_read_receipt_status = 2131297346;

    /** 0x7f090443 */
    public static final int rc_refresh = 2131297347;

    /** 0x7f090444 */
    public static final int rc_remote_user_container = 2131297348;

    /** 0x7f090445 */
    public static final int rc_remote_user_container_1 = 2131297349;

    /** 0x7f090446 */
    public static final int rc_remote_user_container_2 = 2131297350;

    /** 0x7f090447 */
    public static final int rc_remoteuser_horizontalScrollView = 2131297351;

    /** 0x7f090448 */
    public static final int rc_resolve_progress = 2131297352;

    /** 0x7f090449 */
    public static final int rc_right = 2131297353;

    /** 0x7f09044a */
    public static final int rc_scroll = 2131297354;

    /** 0x7f09044b */
    public static final int rc_scroll_item = 2131297355;

    /** 0x7f09044c */
    public static final int rc_search = 2131297356;

    /** 0x7f09044d */
    public static final int rc_search_address = 2131297357;

    /** 0x7f09044e */
    public static final int rc_search_btn = 2131297358;

    /** 0x7f09044f */
    public static final int rc_search_ed = 2131297359;

    /** 0x7f090450 */
    public static final int rc_search_list = 2131297360;

    /** 0x7f090451 */
    public static final int rc_search_name = 2131297361;

    /** 0x7f090452 */
    public static final int rc_send = 2131297362;

    /** 0x7f090453 */
    public static final int rc_send_toggle = 2131297363;

    /** 0x7f090454 */
    public static final int rc_sent_status = 2131297364;

    /** 0x7f090455 */
    public static final int rc_setting_item = 2131297365;

    /** 0x7f090456 */
    public static final int rc_sidebar = 2131297366;

    /** 0x7f090457 */
    public static final int rc_sight_duration = 2131297367;

    /** 0x7f090458 */
    public static final int rc_sight_operation = 2131297368;

    /** 0x7f090459 */
    public static final int rc_sight_operation_icon = 2131297369;

    /** 0x7f09045a */
    public static final int rc_sight_progress = 2131297370;

    /** 0x7f09045b */
    public static final int rc_sight_tag = 2131297371;

    /** 0x7f09045c */
    public static final int rc_sight_thumb = 2131297372;

    /** 0x7f09045d */
    public static final int rc_status_bar = 2131297373;

    /** 0x7f09045e */
    public static final int rc_status_bar_image = 2131297374;

    /** 0x7f09045f */
    public static final int rc_status_bar_text = 2131297375;

    /** 0x7f090460 */
    public static final int rc_sub_menu_divider_line = 2131297376;

    /** 0x7f090461 */
    public static final int rc_sub_menu_title = 2131297377;

    /** 0x7f090462 */
    public static final int rc_submit_button = 2131297378;

    /** 0x7f090463 */
    public static final int rc_submit_message = 2131297379;

    /** 0x7f090464 */
    public static final int rc_switch_divider = 2131297380;

    /** 0x7f090465 */
    public static final int rc_switch_layout = 2131297381;

    /** 0x7f090466 */
    public static final int rc_switch_to_keyboard = 2131297382;

    /** 0x7f090467 */
    public static final int rc_switch_to_menu = 2131297383;

    /** 0x7f090468 */
    public static final int rc_text_header_network = 2131297384;

    /** 0x7f090469 */
    public static final int rc_time = 2131297385;

    /** 0x7f09046a */
    public static final int rc_title = 2131297386;

    /** 0x7f09046b */
    public static final int rc_title_layout = 2131297387;

    /** 0x7f09046c */
    public static final int rc_toolbar = 2131297388;

    /** 0x7f09046d */
    public static final int rc_toolbar_close = 2131297389;

    /** 0x7f09046e */
    public static final int rc_toolbar_hide = 2131297390;

    /** 0x7f09046f */
    public static final int rc_top_container = 2131297391;

    /** 0x7f090470 */
    public static final int rc_tv_connection_state = 2131297392;

    /** 0x7f090471 */
    public static final int rc_tv_search_no_results = 2131297393;

    /** 0x7f090472 */
    public static final int rc_txt = 2131297394;

    /** 0x7f090473 */
    public static final int rc_unread_message = 2131297395;

    /** 0x7f090474 */
    public static final int rc_unread_message_count = 2131297396;

    /** 0x7f090475 */
    public static final int rc_unread_message_icon = 2131297397;

    /** 0x7f090476 */
    public static final int rc_unread_message_icon_right = 2131297398;

    /** 0x7f090477 */
    public static final int rc_unread_message_layout = 2131297399;

    /** 0x7f090478 */
    public static final int rc_unread_message_right = 2131297400;

    /** 0x7f090479 */
    public static final int rc_unread_view_left = 2131297401;

    /** 0x7f09047a */
    public static final int rc_unread_view_right = 2131297402;

    /** 0x7f09047b */
    public static final int rc_user_icons = 2131297403;

    /** 0x7f09047c */
    public static final int rc_user_name = 2131297404;

    /** 0x7f09047d */
    public static final int rc_user_portrait = 2131297405;

    /** 0x7f09047e */
    public static final int rc_user_portrait_layout = 2131297406;

    /** 0x7f09047f */
    public static final int rc_user_text = 2131297407;

    /** 0x7f090480 */
    public static final int rc_view_pager = 2131297408;

    /** 0x7f090481 */
    public static final int rc_voice_download_error = 2131297409;

    /** 0x7f090482 */
    public static final int rc_voice_toggle = 2131297410;

    /** 0x7f090483 */
    public static final int rc_voice_unread = 2131297411;

    /** 0x7f090484 */
    public static final int rc_voip_add_btn = 2131297412;

    /** 0x7f090485 */
    public static final int rc_voip_audio_chat = 2131297413;

    /** 0x7f090486 */
    public static final int rc_voip_audio_chat_btn = 2131297414;

    /** 0x7f090487 */
    public static final int rc_voip_btn = 2131297415;

    /** 0x7f090488 */
    public static final int rc_voip_call_answer_btn = 2131297416;

    /** 0x7f090489 */
    public static final int rc_voip_call_hang_up = 2131297417;

    /** 0x7f09048a */
    public static final int rc_voip_call_info_layout = 2131297418;

    /** 0x7f09048b */
    public static final int rc_voip_call_information = 2131297419;

    /** 0x7f09048c */
    public static final int rc_voip_call_large_preview = 2131297420;

    /** 0x7f09048d */
    public static final int rc_voip_call_minimize = 2131297421;

    /** 0x7f09048e */
    public static final int rc_voip_call_more = 2131297422;

    /** 0x7f09048f */
    public static final int rc_voip_call_mute = 2131297423;

    /** 0x7f090490 */
    public static final int rc_voip_call_mute_btn = 2131297424;

    /** 0x7f090491 */
    public static final int rc_voip_call_remind_info = 2131297425;

    /** 0x7f090492 */
    public static final int rc_voip_call_small_preview = 2131297426;

    /** 0x7f090493 */
    public static final int rc_voip_camera = 2131297427;

    /** 0x7f090494 */
    public static final int rc_voip_camera_btn = 2131297428;

    /** 0x7f090495 */
    public static final int rc_voip_container = 2131297429;

    /** 0x7f090496 */
    public static final int rc_voip_control_layout = 2131297430;

    /** 0x7f090497 */
    public static final int rc_voip_disable_camera = 2131297431;

    /** 0x7f090498 */
    public static final int rc_voip_disable_camera_btn = 2131297432;

    /** 0x7f090499 */
    public static final int rc_voip_disable_camera_text = 2131297433;

    /** 0x7f09049a */
    public static final int rc_voip_handfree = 2131297434;

    /** 0x7f09049b */
    public static final int rc_voip_handfree_btn = 2131297435;

    /** 0x7f09049c */
    public static final int rc_voip_media_type = 2131297436;

    /** 0x7f09049d */
    public static final int rc_voip_member_state = 2131297437;

    /** 0x7f09049e */
    public static final int rc_voip_members_container = 2131297438;

    /** 0x7f09049f */
    public static final int rc_voip_members_container_gridView = 2131297439;

    /** 0x7f0904a0 */
    public static final int rc_voip_minimize = 2131297440;

    /** 0x7f0904a1 */
    public static final int rc_voip_minimize_outgoing = 2131297441;

    /** 0x7f0904a2 */
    public static final int rc_voip_multiVideoCall_minimize = 2131297442;

    /** 0x7f0904a3 */
    public static final int rc_voip_remind = 2131297443;

    /** 0x7f0904a4 */
    public static final int rc_voip_signal = 2131297444;

    /** 0x7f0904a5 */
    public static final int rc_voip_switch_camera = 2131297445;

    /** 0x7f0904a6 */
    public static final int rc_voip_time = 2131297446;

    /** 0x7f0904a7 */
    public static final int rc_voip_title = 2131297447;

    /** 0x7f0904a8 */
    public static final int rc_voip_two_btn = 2131297448;

    /** 0x7f0904a9 */
    public static final int rc_voip_user_info = 2131297449;

    /** 0x7f0904aa */
    public static final int rc_voip_user_name = 2131297450;

    /** 0x7f0904ab */
    public static final int rc_voip_user_portrait = 2131297451;

    /** 0x7f0904ac */
    public static final int rc_waiting_container = 2131297452;

    /** 0x7f0904ad */
    public static final int rc_warning = 2131297453;

    /** 0x7f0904ae */
    public static final int rc_warning_my = 2131297454;

    /** 0x7f0904af */
    public static final int rc_web_progressbar = 2131297455;

    /** 0x7f0904b0 */
    public static final int rc_webview = 2131297456;

    /** 0x7f0904b1 */
    public static final int rc_whiteboard = 2131297457;

    /** 0x7f0904b2 */
    public static final int rc_wi_ad_iv_file_check_state = 2131297458;

    /** 0x7f0904b3 */
    public static final int rc_wi_ad_iv_file_icon = 2131297459;

    /** 0x7f0904b4 */
    public static final int rc_wi_ad_tv_file_details = 2131297460;

    /** 0x7f0904b5 */
    public static final int rc_wi_ad_tv_file_name = 2131297461;

    /** 0x7f0904b6 */
    public static final int real_time_location_bar = 2131297462;

    /** 0x7f0904b7 */
    public static final int real_time_location_text = 2131297463;

    /** 0x7f0904b8 */
    public static final int recommend_layout = 2131297464;

    /** 0x7f0904b9 */
    public static final int recommend_layout_title = 2131297465;

    /** 0x7f0904ba */
    public static final int recommend_mine_layout = 2131297466;

    /** 0x7f0904bb */
    public static final int recommend_recycler = 2131297467;

    /** 0x7f0904bc */
    public static final int record_inside_recycler = 2131297468;

    /** 0x7f0904bd */
    public static final int record_recycler = 2131297469;

    /** 0x7f0904be */
    public static final int rectangle = 2131297470;

    /** 0x7f0904bf */
    public static final int recycler = 2131297471;

    /** 0x7f0904c0 */
    public static final int recycler_view = 2131297472;

    /** 0x7f0904c1 */
    public static final int redRecycler = 2131297473;

    /** 0x7f0904c2 */
    public static final int red_big_money = 2131297474;

    /** 0x7f0904c3 */
    public static final int red_detail = 2131297475;

    /** 0x7f0904c4 */
    public static final int red_distance = 2131297476;

    /** 0x7f0904c5 */
    public static final int red_info = 2131297477;

    /** 0x7f0904c6 */
    public static final int red_layout_one = 2131297478;

    /** 0x7f0904c7 */
    public static final int red_layout_three = 2131297479;

    /** 0x7f0904c8 */
    public static final int red_layout_two = 2131297480;

    /** 0x7f0904c9 */
    public static final int red_money = 2131297481;

    /** 0x7f0904ca */
    public static final int red_money_company = 2131297482;

    /** 0x7f0904cb */
    public static final int red_money_mine = 2131297483;

    /** 0x7f0904cc */
    public static final int red_num = 2131297484;

    /** 0x7f0904cd */
    public static final int red_num_company = 2131297485;

    /** 0x7f0904ce */
    public static final int red_package_detail = 2131297486;

    /** 0x7f0904cf */
    public static final int red_package_layout = 2131297487;

    /** 0x7f0904d0 */
    public static final int red_reason = 2131297488;

    /** 0x7f0904d1 */
    public static final int red_rules_tips = 2131297489;

    /** 0x7f0904d2 */
    public static final int red_rules_tips_two = 2131297490;

    /** 0x7f0904d3 */
    public static final int refresh_btn = 2131297491;

    /** 0x7f0904d4 */
    public static final int refresh_layout = 2131297492;

    /** 0x7f0904d5 */
    public static final int refresh_loading_indicator = 2131297493;

    /** 0x7f0904d6 */
    public static final int reget_button = 2131297494;

    /** 0x7f0904d7 */
    public static final int register_layout = 2131297495;

    /** 0x7f0904d8 */
    public static final int register_next = 2131297496;

    /** 0x7f0904d9 */
    public static final int register_tips = 2131297497;

    /** 0x7f0904da */
    public static final int registration_img = 2131297498;

    /** 0x7f0904db */
    public static final int rel_group_intro = 2131297499;

    /** 0x7f0904dc */
    public static final int release_city = 2131297500;

    /** 0x7f0904dd */
    public static final int release_content = 2131297501;

    /** 0x7f0904de */
    public static final int release_distance = 2131297502;

    /** 0x7f0904df */
    public static final int release_time = 2131297503;

    /** 0x7f0904e0 */
    public static final int release_tips = 2131297504;

    /** 0x7f0904e1 */
    public static final int reltive_voip_outgoing_audio_title = 2131297505;

    /** 0x7f0904e2 */
    public static final int ren_tips = 2131297506;

    /** 0x7f0904e3 */
    public static final int report_btn = 2131297507;

    /** 0x7f0904e4 */
    public static final int report_content = 2131297508;

    /** 0x7f0904e5 */
    public static final int residual_day_tv = 2131297509;

    /** 0x7f0904e6 */
    public static final int restart = 2131297510;

    /** 0x7f0904e7 */
    public static final int reverse = 2131297511;

    /** 0x7f0904e8 */
    public static final int rg_main_tab = 2131297512;

    /** 0x7f0904e9 */
    public static final int right = 2131297513;

    /** 0x7f0904ea */
    public static final int right_btn = 2131297514;

    /** 0x7f0904eb */
    public static final int right_icon = 2131297515;

    /** 0x7f0904ec */
    public static final int right_line = 2131297516;

    /** 0x7f0904ed */
    public static final int right_next = 2131297517;

    /** 0x7f0904ee */
    public static final int right_side = 2131297518;

    /** 0x7f0904ef */
    public static final int right_text = 2131297519;

    /** 0x7f0904f0 */
    public static final int right_tips = 2131297520;

    /** 0x7f0904f1 */
    public static final int right_to_left = 2131297521;

    /** 0x7f0904f2 */
    public static final int rlRichpushTitleBar = 2131297522;

    /** 0x7f0904f3 */
    public static final int rl_actionbar = 2131297523;

    /** 0x7f0904f4 */
    public static final int rl_bottom = 2131297524;

    /** 0x7f0904f5 */
    public static final int rl_dialog_content = 2131297525;

    /** 0x7f0904f6 */
    public static final int rl_outside_view = 2131297526;

    /** 0x7f0904f7 */
    public static final int rl_popup_dialog_prompt_message = 2131297527;

    /** 0x7f0904f8 */
    public static final int rl_popup_dialog_title = 2131297528;

    /** 0x7f0904f9 */
    public static final int rl_search_top = 2131297529;

    /** 0x7f0904fa */
    public static final int rl_switch_camera_layout = 2131297530;

    /** 0x7f0904fb */
    public static final int rong_content = 2131297531;

    /** 0x7f0904fc */
    public static final int rootView = 2131297532;

    /** 0x7f0904fd */
    public static final int rotate_scroll_wheel = 2131297533;

    /** 0x7f0904fe */
    public static final int rounded_rectangle = 2131297534;

    /** 0x7f0904ff */
    public static final int rp_preview_layout = 2131297535;

    /** 0x7f090500 */
    public static final int rp_take_photo_layout = 2131297536;

    /** 0x7f090501 */
    public static final int rule = 2131297537;

    /** 0x7f090502 */
    public static final int rule_img = 2131297538;

    /** 0x7f090503 */
    public static final int rule_item = 2131297539;

    /** 0x7f090504 */
    public static final int sans = 2131297540;

    /** 0x7f090505 */
    public static final int save_image_matrix = 2131297541;

    /** 0x7f090506 */
    public static final int save_non_transition_alpha = 2131297542;

    /** 0x7f090507 */
    public static final int save_scale_type = 2131297543;

    /** 0x7f090508 */
    public static final int scale_scroll_wheel = 2131297544;

    /** 0x7f090509 */
    public static final int screen = 2131297545;

    /** 0x7f09050a */
    public static final int scroll = 2131297546;

    /** 0x7f09050b */
    public static final int scrollIndicatorDown = 2131297547;

    /** 0x7f09050c */
    public static final int scrollIndicatorUp = 2131297548;

    /** 0x7f09050d */
    public static final int scrollView = 2131297549;

    /** 0x7f09050e */
    public static final int scroll_layout = 2131297550;

    /** 0x7f09050f */
    public static final int scroll_view = 2131297551;

    /** 0x7f090510 */
    public static final int scrollable = 2131297552;

    /** 0x7f090511 */
    public static final int search = 2131297553;

    /** 0x7f090512 */
    public static final int searchView = 2131297554;

    /** 0x7f090513 */
    public static final int search_badge = 2131297555;

    /** 0x7f090514 */
    public static final int search_bar = 2131297556;

    /** 0x7f090515 */
    public static final int search_button = 2131297557;

    /** 0x7f090516 */
    public static final int search_close_btn = 2131297558;

    /** 0x7f090517 */
    public static final int search_edit_frame = 2131297559;

    /** 0x7f090518 */
    public static final int search_go_btn = 2131297560;

    /** 0x7f090519 */
    public static final int search_mag_icon = 2131297561;

    /** 0x7f09051a */
    public static final int search_plate = 2131297562;

    /** 0x7f09051b */
    public static final int search_src_text = 2131297563;

    /** 0x7f09051c */
    public static final int search_voice_btn = 2131297564;

    /** 0x7f09051d */
    public static final int second_name = 2131297565;

    /** 0x7f09051e */
    public static final int seek_bar_one = 2131297566;

    /** 0x7f09051f */
    public static final int seek_bar_parent = 2131297567;

    /** 0x7f090520 */
    public static final int select_bar_layout = 2131297568;

    /** 0x7f090521 */
    public static final int select_check = 2131297569;

    /** 0x7f090522 */
    public static final int select_dialog_listview = 2131297570;

    /** 0x7f090523 */
    public static final int selected = 2131297571;

    /** 0x7f090524 */
    public static final int send = 2131297572;

    /** 0x7f090525 */
    public static final int serif = 2131297573;

    /** 0x7f090526 */
    public static final int service_layout = 2131297574;

    /** 0x7f090527 */
    public static final int service_setting = 2131297575;

    /** 0x7f090528 */
    public static final int setting_button = 2131297576;

    /** 0x7f090529 */
    public static final int setting_layout = 2131297577;

    /** 0x7f09052a */
    public static final int seven_check = 2131297578;

    /** 0x7f09052b */
    public static final int seven_layout = 2131297579;

    /** 0x7f09052c */
    public static final int sex_all = 2131297580;

    /** 0x7f09052d */
    public static final int sex_change = 2131297581;

    /** 0x7f09052e */
    public static final int sex_choose = 2131297582;

    /** 0x7f09052f */
    public static final int sex_img = 2131297583;

    /** 0x7f090530 */
    public static final int sex_nan = 2131297584;

    /** 0x7f090531 */
    public static final int sex_nv = 2131297585;

    /** 0x7f090532 */
    public static final int sex_type_layout = 2131297586;

    /** 0x7f090533 */
    public static final int share_friend = 2131297587;

    /** 0x7f090534 */
    public static final int share_layout = 2131297588;

    /** 0x7f090535 */
    public static final int share_qq = 2131297589;

    /** 0x7f090536 */
    public static final int share_qq_zone = 2131297590;

    /** 0x7f090537 */
    public static final int share_title = 2131297591;

    /** 0x7f090538 */
    public static final int share_wx = 2131297592;

    /** 0x7f090539 */
    public static final int shenhe_change = 2131297593;

    /** 0x7f09053a */
    public static final int shimmer_view_container = 2131297594;

    /** 0x7f09053b */
    public static final int shortcut = 2131297595;

    /** 0x7f09053c */
    public static final int showCustom = 2131297596;

    /** 0x7f09053d */
    public static final int showHome = 2131297597;

    /** 0x7f09053e */
    public static final int showTitle = 2131297598;

    /** 0x7f09053f */
    public static final int simple_call = 2131297599;

    /** 0x7f090540 */
    public static final int simple_close_area = 2131297600;

    /** 0x7f090541 */
    public static final int simple_mine = 2131297601;

    /** 0x7f090542 */
    public static final int simple_sound_switch_area = 2131297602;

    /** 0x7f090543 */
    public static final int simple_time = 2131297603;

    /** 0x7f090544 */
    public static final int six_check = 2131297604;

    /** 0x7f090545 */
    public static final int six_layout = 2131297605;

    /** 0x7f090546 */
    public static final int size_layout = 2131297606;

    /** 0x7f090547 */
    public static final int smallLabel = 2131297607;

    /** 0x7f090548 */
    public static final int small_btn = 2131297608;

    /** 0x7f090549 */
    public static final int smallicon = 2131297609;

    /** 0x7f09054a */
    public static final int snackbar_action = 2131297610;

    /** 0x7f09054b */
    public static final int snackbar_text = 2131297611;

    /** 0x7f09054c */
    public static final int snap = 2131297612;

    /** 0x7f09054d */
    public static final int snapMargins = 2131297613;

    /** 0x7f09054e */
    public static final int spacer = 2131297614;

    /** 0x7f09054f */
    public static final int spinnerImageView = 2131297615;

    /** 0x7f090550 */
    public static final int split_action_bar = 2131297616;

    /** 0x7f090551 */
    public static final int square = 2131297617;

    /** 0x7f090552 */
    public static final int src_atop = 2131297618;

    /** 0x7f090553 */
    public static final int src_in = 2131297619;

    /** 0x7f090554 */
    public static final int src_over = 2131297620;

    /** 0x7f090555 */
    public static final int srl_classics_arrow = 2131297621;

    /** 0x7f090556 */
    public static final int srl_classics_center = 2131297622;

    /** 0x7f090557 */
    public static final int srl_classics_progress = 2131297623;

    /** 0x7f090558 */
    public static final int srl_classics_title = 2131297624;

    /** 0x7f090559 */
    public static final int srl_classics_update = 2131297625;

    /** 0x7f09055a */
    public static final int star = 2131297626;

    /** 0x7f09055b */
    public static final int start = 2131297627;

    /** 0x7f09055c */
    public static final int state_aspect_ratio = 2131297628;

    /** 0x7f09055d */
    public static final int state_rotate = 2131297629;

    /** 0x7f09055e */
    public static final int state_scale = 2131297630;

    /** 0x7f09055f */
    public static final int status_bar = 2131297631;

    /** 0x7f090560 */
    public static final int status_bar_latest_event_content = 2131297632;

    /** 0x7f090561 */
    public static final int stretch = 2131297633;

    /** 0x7f090562 */
    public static final int submenuarrow = 2131297634;

    /** 0x7f090563 */
    public static final int submit_area = 2131297635;

    /** 0x7f090564 */
    public static final int sure_btn = 2131297636;

    /** 0x7f090565 */
    public static final int sure_btn2 = 2131297637;

    /** 0x7f090566 */
    public static final int tabMode = 2131297638;

    /** 0x7f090567 */
    public static final int tab_add = 2131297639;

    /** 0x7f090568 */
    public static final int tab_five = 2131297640;

    /** 0x7f090569 */
    public static final int tab_four = 2131297641;

    /** 0x7f09056a */
    public static final int tab_layout = 2131297642;

    /** 0x7f09056b */
    public static final int tab_one = 2131297643;

    /** 0x7f09056c */
    public static final int tab_three = 2131297644;

    /** 0x7f09056d */
    public static final int tab_two = 2131297645;

    /** 0x7f09056e */
    public static final int tag_transition_group = 2131297646;

    /** 0x7f09056f */
    public static final int tag_unhandled_key_event_manager = 2131297647;

    /** 0x7f090570 */
    public static final int tag_unhandled_key_listeners = 2131297648;

    /** 0x7f090571 */
    public static final int take_modle_parent = 2131297649;

    /** 0x7f090572 */
    public static final int take_photo = 2131297650;

    /** 0x7f090573 */
    public static final int take_photo_background_img = 2131297651;

    /** 0x7f090574 */
    public static final int tantan_del = 2131297652;

    /** 0x7f090575 */
    public static final int tantan_layout = 2131297653;

    /** 0x7f090576 */
    public static final int tantan_love = 2131297654;

    /** 0x7f090577 */
    public static final int tb_check_fire = 2131297655;

    /** 0x7f090578 */
    public static final int text = 2131297656;

    /** 0x7f090579 */
    public static final int text1 = 2131297657;

    /** 0x7f09057a */
    public static final int text2 = 2131297658;

    /** 0x7f09057b */
    public static final int textSpacerNoButtons = 2131297659;

    /** 0x7f09057c */
    public static final int textSpacerNoTitle = 2131297660;

    /** 0x7f09057d */
    public static final int textStart = 2131297661;

    /** 0x7f09057e */
    public static final int textView = 2131297662;

    /** 0x7f09057f */
    public static final int text_center = 2131297663;

    /** 0x7f090580 */
    public static final int text_input_password_toggle = 2131297664;

    /** 0x7f090581 */
    public static final int text_view_rotate = 2131297665;

    /** 0x7f090582 */
    public static final int text_view_scale = 2131297666;

    /** 0x7f090583 */
    public static final int textinput_counter = 2131297667;

    /** 0x7f090584 */
    public static final int textinput_error = 2131297668;

    /** 0x7f090585 */
    public static final int textinput_helper_text = 2131297669;

    /** 0x7f090586 */
    public static final int third_app_dl_progress_text = 2131297670;

    /** 0x7f090587 */
    public static final int third_app_dl_progressbar = 2131297671;

    /** 0x7f090588 */
    public static final int third_app_warn_text = 2131297672;

    /** 0x7f090589 */
    public static final int three_check = 2131297673;

    /** 0x7f09058a */
    public static final int three_layout = 2131297674;

    /** 0x7f09058b */
    public static final int three_recycler = 2131297675;

    /** 0x7f09058c */
    public static final int time = 2131297676;

    /** 0x7f09058d */
    public static final int time_end = 2131297677;

    /** 0x7f09058e */
    public static final int time_line = 2131297678;

    /** 0x7f09058f */
    public static final int time_one = 2131297679;

    /** 0x7f090590 */
    public static final int time_out_small = 2131297680;

    /** 0x7f090591 */
    public static final int time_start = 2131297681;

    /** 0x7f090592 */
    public static final int time_tv = 2131297682;

    /** 0x7f090593 */
    public static final int time_two = 2131297683;

    /** 0x7f090594 */
    public static final int tips = 2131297684;

    /** 0x7f090595 */
    public static final int tips_layout = 2131297685;

    /** 0x7f090596 */
    public static final int tips_layout_four = 2131297686;

    /** 0x7f090597 */
    public static final int tips_layout_one = 2131297687;

    /** 0x7f090598 */
    public static final int tips_layout_parent = 2131297688;

    /** 0x7f090599 */
    public static final int tips_layout_three = 2131297689;

    /** 0x7f09059a */
    public static final int tips_layout_two = 2131297690;

    /** 0x7f09059b */
    public static final int tips_one = 2131297691;

    /** 0x7f09059c */
    public static final int tips_text = 2131297692;

    /** 0x7f09059d */
    public static final int tips_three = 2131297693;

    /** 0x7f09059e */
    public static final int tips_two = 2131297694;

    /** 0x7f09059f */
    public static final int tips_zero = 2131297695;

    /** 0x7f0905a0 */
    public static final int title = 2131297696;

    /** 0x7f0905a1 */
    public static final int titleDividerNoCustom = 2131297697;

    /** 0x7f0905a2 */
    public static final int titleView = 2131297698;

    /** 0x7f0905a3 */
    public static final int titleViewBg = 2131297699;

    /** 0x7f0905a4 */
    public static final int title_back = 2131297700;

    /** 0x7f0905a5 */
    public static final int title_bar = 2131297701;

    /** 0x7f0905a6 */
    public static final int title_center = 2131297702;

    /** 0x7f0905a7 */
    public static final int title_center2 = 2131297703;

    /** 0x7f0905a8 */
    public static final int title_center_layout = 2131297704;

    /** 0x7f0905a9 */
    public static final int title_img = 2131297705;

    /** 0x7f0905aa */
    public static final int title_img2 = 2131297706;

    /** 0x7f0905ab */
    public static final int title_more = 2131297707;

    /** 0x7f0905ac */
    public static final int title_right = 2131297708;

    /** 0x7f0905ad */
    public static final int title_str = 2131297709;

    /** 0x7f0905ae */
    public static final int title_template = 2131297710;

    /** 0x7f0905af */
    public static final int to_people_data = 2131297711;

    /** 0x7f0905b0 */
    public static final int to_people_info = 2131297712;

    /** 0x7f0905b1 */
    public static final int to_right = 2131297713;

    /** 0x7f0905b2 */
    public static final int toolbar = 2131297714;

    /** 0x7f0905b3 */
    public static final int toolbar_bottom = 2131297715;

    /** 0x7f0905b4 */
    public static final int toolbar_title = 2131297716;

    /** 0x7f0905b5 */
    public static final int toolbar_top = 2131297717;

    /** 0x7f0905b6 */
    public static final int top = 2131297718;

    /** 0x7f0905b7 */
    public static final int topBar = 2131297719;

    /** 0x7f0905b8 */
    public static final int topPanel = 2131297720;

    /** 0x7f0905b9 */
    public static final int top_bg = 2131297721;

    /** 0x7f0905ba */
    public static final int top_img = 2131297722;

    /** 0x7f0905bb */
    public static final int top_layout = 2131297723;

    /** 0x7f0905bc */
    public static final int top_text_discount = 2131297724;

    /** 0x7f0905bd */
    public static final int top_to_bottom = 2131297725;

    /** 0x7f0905be */
    public static final int top_view = 2131297726;

    /** 0x7f0905bf */
    public static final int topbar_line = 2131297727;

    /** 0x7f0905c0 */
    public static final int touch_auto_view = 2131297728;

    /** 0x7f0905c1 */
    public static final int touch_outside = 2131297729;

    /** 0x7f0905c2 */
    public static final int transition_current_scene = 2131297730;

    /** 0x7f0905c3 */
    public static final int transition_layout_save = 2131297731;

    /** 0x7f0905c4 */
    public static final int transition_position = 2131297732;

    /** 0x7f0905c5 */
    public static final int transition_scene_layoutid_cache = 2131297733;

    /** 0x7f0905c6 */
    public static final int transition_transform = 2131297734;

    /** 0x7f0905c7 */
    public static final int tvCamera = 2131297735;

    /** 0x7f0905c8 */
    public static final int tvCheck = 2131297736;

    /** 0x7f0905c9 */
    public static final int tvRichpushTitle = 2131297737;

    /** 0x7f0905ca */
    public static final int tv_0 = 2131297738;

    /** 0x7f0905cb */
    public static final int tv_1 = 2131297739;

    /** 0x7f0905cc */
    public static final int tv_2 = 2131297740;

    /** 0x7f0905cd */
    public static final int tv_3 = 2131297741;

    /** 0x7f0905ce */
    public static final int tv_PlayPause = 2131297742;

    /** 0x7f0905cf */
    public static final int tv_Quit = 2131297743;

    /** 0x7f0905d0 */
    public static final int tv_Stop = 2131297744;

    /** 0x7f0905d1 */
    public static final int tv_announce_msg = 2131297745;

    /** 0x7f0905d2 */
    public static final int tv_callState = 2131297746;

    /** 0x7f0905d3 */
    public static final int tv_cancel = 2131297747;

    /** 0x7f0905d4 */
    public static final int tv_card_tips = 2131297748;

    /** 0x7f0905d5 */
    public static final int tv_chatdot = 2131297749;

    /** 0x7f0905d6 */
    public static final int tv_choose_img = 2131297750;

    /** 0x7f0905d7 */
    public static final int tv_close_examples = 2131297751;

    /** 0x7f0905d8 */
    public static final int tv_confirm = 2131297752;

    /** 0x7f0905d9 */
    public static final int tv_content = 2131297753;

    /** 0x7f0905da */
    public static final int tv_custom_nav_option = 2131297754;

    /** 0x7f0905db */
    public static final int tv_custom_nav_sub_title = 2131297755;

    /** 0x7f0905dc */
    public static final int tv_custom_nav_title = 2131297756;

    /** 0x7f0905dd */
    public static final int tv_day_unit = 2131297757;

    /** 0x7f0905de */
    public static final int tv_divider_message = 2131297758;

    /** 0x7f0905df */
    public static final int tv_duration = 2131297759;

    /** 0x7f0905e0 */
    public static final int tv_eight = 2131297760;

    /** 0x7f0905e1 */
    public static final int tv_emp = 2131297761;

    /** 0x7f0905e2 */
    public static final int tv_empty = 2131297762;

    /** 0x7f0905e3 */
    public static final int tv_fire = 2131297763;

    /** 0x7f0905e4 */
    public static final int tv_five = 2131297764;

    /** 0x7f0905e5 */
    public static final int tv_folder_name = 2131297765;

    /** 0x7f0905e6 */
    public static final int tv_four = 2131297766;

    /** 0x7f0905e7 */
    public static final int tv_four_yesterday = 2131297767;

    /** 0x7f0905e8 */
    public static final int tv_hour_unit = 2131297768;

    /** 0x7f0905e9 */
    public static final int tv_img_num = 2131297769;

    /** 0x7f0905ea */
    public static final int tv_invite_incoming_audio = 2131297770;

    /** 0x7f0905eb */
    public static final int tv_isGif = 2131297771;

    /** 0x7f0905ec */
    public static final int tv_layout = 2131297772;

    /** 0x7f0905ed */
    public static final int tv_left_back = 2131297773;

    /** 0x7f0905ee */
    public static final int tv_line = 2131297774;

    /** 0x7f0905ef */
    public static final int tv_long_chart = 2131297775;

    /** 0x7f0905f0 */
    public static final int tv_minute_unit = 2131297776;

    /** 0x7f0905f1 */
    public static final int tv_month_unit = 2131297777;

    /** 0x7f0905f2 */
    public static final int tv_musicStatus = 2131297778;

    /** 0x7f0905f3 */
    public static final int tv_musicTime = 2131297779;

    /** 0x7f0905f4 */
    public static final int tv_musicTotal = 2131297780;

    /** 0x7f0905f5 */
    public static final int tv_name_five = 2131297781;

    /** 0x7f0905f6 */
    public static final int tv_name_four = 2131297782;

    /** 0x7f0905f7 */
    public static final int tv_name_one = 2131297783;

    /** 0x7f0905f8 */
    public static final int tv_name_six = 2131297784;

    /** 0x7f0905f9 */
    public static final int tv_name_three = 2131297785;

    /** 0x7f0905fa */
    public static final int tv_name_two = 2131297786;

    /** 0x7f0905fb */
    public static final int tv_nine = 2131297787;

    /** 0x7f0905fc */
    public static final int tv_num_five = 2131297788;

    /** 0x7f0905fd */
    public static final int tv_num_four = 2131297789;

    /** 0x7f0905fe */
    public static final int tv_num_one = 2131297790;

    /** 0x7f0905ff */
    public static final int tv_num_six = 2131297791;

    /** 0x7f090600 */
    public static final int tv_num_three = 2131297792;

    /** 0x7f090601 */
    public static final int tv_num_two = 2131297793;

    /** 0x7f090602 */
    public static final int tv_ok = 2131297794;

    /** 0x7f090603 */
    public static final int tv_one = 2131297795;

    /** 0x7f090604 */
    public static final int tv_one_yesterday = 2131297796;

    /** 0x7f090605 */
    public static final int tv_prompt = 2131297797;

    /** 0x7f090606 */
    public static final int tv_right = 2131297798;

    /** 0x7f090607 */
    public static final int tv_right_parent = 2131297799;

    /** 0x7f090608 */
    public static final int tv_right_search_parent = 2131297800;

    /** 0x7f090609 */
    public static final int tv_right_text = 2131297801;

    /** 0x7f09060a */
    public static final int tv_setupTime = 2131297802;

    /** 0x7f09060b */
    public static final int tv_setupTime_video = 2131297803;

    /** 0x7f09060c */
    public static final int tv_seven = 2131297804;

    /** 0x7f09060d */
    public static final int tv_sign = 2131297805;

    /** 0x7f09060e */
    public static final int tv_six = 2131297806;

    /** 0x7f09060f */
    public static final int tv_switch_gesture = 2131297807;

    /** 0x7f090610 */
    public static final int tv_systemdot = 2131297808;

    /** 0x7f090611 */
    public static final int tv_take_photo_hint = 2131297809;

    /** 0x7f090612 */
    public static final int tv_test = 2131297810;

    /** 0x7f090613 */
    public static final int tv_three = 2131297811;

    /** 0x7f090614 */
    public static final int tv_three_yesterday = 2131297812;

    /** 0x7f090615 */
    public static final int tv_title = 2131297813;

    /** 0x7f090616 */
    public static final int tv_toast_msg = 2131297814;

    /** 0x7f090617 */
    public static final int tv_tv = 2131297815;

    /** 0x7f090618 */
    public static final int tv_two = 2131297816;

    /** 0x7f090619 */
    public static final int tv_two_yesterday = 2131297817;

    /** 0x7f09061a */
    public static final int tv_year_unit = 2131297818;

    /** 0x7f09061b */
    public static final int two_check = 2131297819;

    /** 0x7f09061c */
    public static final int two_recycler = 2131297820;

    /** 0x7f09061d */
    public static final int type_image = 2131297821;

    /** 0x7f09061e */
    public static final int type_text = 2131297822;

    /** 0x7f09061f */
    public static final int ucrop = 2131297823;

    /** 0x7f090620 */
    public static final int ucrop_frame = 2131297824;

    /** 0x7f090621 */
    public static final int ucrop_mulit_photobox = 2131297825;

    /** 0x7f090622 */
    public static final int ucrop_photobox = 2131297826;

    /** 0x7f090623 */
    public static final int unfollow = 2131297827;

    /** 0x7f090624 */
    public static final int uniform = 2131297828;

    /** 0x7f090625 */
    public static final int unlabeled = 2131297829;

    /** 0x7f090626 */
    public static final int up = 2131297830;

    /** 0x7f090627 */
    public static final int upload_layout = 2131297831;

    /** 0x7f090628 */
    public static final int upload_tips = 2131297832;

    /** 0x7f090629 */
    public static final int useLogo = 2131297833;

    /** 0x7f09062a */
    public static final int use_now = 2131297834;

    /** 0x7f09062b */
    public static final int use_now_layout = 2131297835;

    /** 0x7f09062c */
    public static final int user_chart = 2131297836;

    /** 0x7f09062d */
    public static final int user_circle = 2131297837;

    /** 0x7f09062e */
    public static final int user_collection = 2131297838;

    /** 0x7f09062f */
    public static final int user_except = 2131297839;

    /** 0x7f090630 */
    public static final int user_height = 2131297840;

    /** 0x7f090631 */
    public static final int user_id = 2131297841;

    /** 0x7f090632 */
    public static final int user_img = 2131297842;

    /** 0x7f090633 */
    public static final int user_img2 = 2131297843;

    /** 0x7f090634 */
    public static final int user_img3 = 2131297844;

    /** 0x7f090635 */
    public static final int user_info = 2131297845;

    /** 0x7f090636 */
    public static final int user_intro = 2131297846;

    /** 0x7f090637 */
    public static final int user_intro_text = 2131297847;

    /** 0x7f090638 */
    public static final int user_location = 2131297848;

    /** 0x7f090639 */
    public static final int user_mine_gift = 2131297849;

    /** 0x7f09063a */
    public static final int user_money = 2131297850;

    /** 0x7f09063b */
    public static final int user_name = 2131297851;

    /** 0x7f09063c */
    public static final int user_name2 = 2131297852;

    /** 0x7f09063d */
    public static final int user_name3 = 2131297853;

    /** 0x7f09063e */
    public static final int user_online_layout = 2131297854;

    /** 0x7f09063f */
    public static final int user_online_left2 = 2131297855;

    /** 0x7f090640 */
    public static final int user_portrait = 2131297856;

    /** 0x7f090641 */
    public static final int user_program = 2131297857;

    /** 0x7f090642 */
    public static final int user_protocol = 2131297858;

    /** 0x7f090643 */
    public static final int user_qq = 2131297859;

    /** 0x7f090644 */
    public static final int user_range = 2131297860;

    /** 0x7f090645 */
    public static final int user_state = 2131297861;

    /** 0x7f090646 */
    public static final int user_status = 2131297862;

    /** 0x7f090647 */
    public static final int user_tab_layout = 2131297863;

    /** 0x7f090648 */
    public static final int user_tab_layout_one = 2131297864;

    /** 0x7f090649 */
    public static final int user_tab_layout_two = 2131297865;

    /** 0x7f09064a */
    public static final int user_time = 2131297866;

    /** 0x7f09064b */
    public static final int user_weight = 2131297867;

    /** 0x7f09064c */
    public static final int user_wx = 2131297868;

    /** 0x7f09064d */
    public static final int user_year = 2131297869;

    /** 0x7f09064e */
    public static final int verify_code_view = 2131297870;

    /** 0x7f09064f */
    public static final int version_layout = 2131297871;

    /** 0x7f090650 */
    public static final int version_textview = 2131297872;

    /** 0x7f090651 */
    public static final int video_container = 2131297873;

    /** 0x7f090652 */
    public static final int video_duration = 2131297874;

    /** 0x7f090653 */
    public static final int video_empty_bg = 2131297875;

    /** 0x7f090654 */
    public static final int video_img = 2131297876;

    /** 0x7f090655 */
    public static final int video_layout = 2131297877;

    /** 0x7f090656 */
    public static final int video_play = 2131297878;

    /** 0x7f090657 */
    public static final int video_view = 2131297879;

    /** 0x7f090658 */
    public static final int view_annouce = 2131297880;

    /** 0x7f090659 */
    public static final int view_bottom_line = 2131297881;

    /** 0x7f09065a */
    public static final int view_error = 2131297882;

    /** 0x7f09065b */
    public static final int view_line = 2131297883;

    /** 0x7f09065c */
    public static final int view_loading = 2131297884;

    /** 0x7f09065d */
    public static final int view_main = 2131297885;

    /** 0x7f09065e */
    public static final int view_no_login = 2131297886;

    /** 0x7f09065f */
    public static final int view_offset_helper = 2131297887;

    /** 0x7f090660 */
    public static final int view_one_button = 2131297888;

    /** 0x7f090661 */
    public static final int view_overlay = 2131297889;

    /** 0x7f090662 */
    public static final int view_pager = 2131297890;

    /** 0x7f090663 */
    public static final int view_time = 2131297891;

    /** 0x7f090664 */
    public static final int view_two_button = 2131297892;

    /** 0x7f090665 */
    public static final int viewlet_remote_video_user = 2131297893;

    /** 0x7f090666 */
    public static final int viewpager = 2131297894;

    /** 0x7f090667 */
    public static final int vip_info_layout = 2131297895;

    /** 0x7f090668 */
    public static final int vip_layout = 2131297896;

    /** 0x7f090669 */
    public static final int vip_one = 2131297897;

    /** 0x7f09066a */
    public static final int vip_one_text1 = 2131297898;

    /** 0x7f09066b */
    public static final int vip_one_text2 = 2131297899;

    /** 0x7f09066c */
    public static final int vip_one_text3 = 2131297900;

    /** 0x7f09066d */
    public static final int vip_recycler = 2131297901;

    /** 0x7f09066e */
    public static final int vip_title = 2131297902;

    /** 0x7f09066f */
    public static final int vip_two = 2131297903;

    /** 0x7f090670 */
    public static final int vip_two_text1 = 2131297904;

    /** 0x7f090671 */
    public static final int vip_two_text2 = 2131297905;

    /** 0x7f090672 */
    public static final int vip_two_text3 = 2131297906;

    /** 0x7f090673 */
    public static final int vip_users_tv = 2131297907;

    /** 0x7f090674 */
    public static final int vip_welfare_pager = 2131297908;

    /** 0x7f090675 */
    public static final int visible = 2131297909;

    /** 0x7f090676 */
    public static final int voice = 2131297910;

    /** 0x7f090677 */
    public static final int voipItemAdd = 2131297911;

    /** 0x7f090678 */
    public static final int voipItemHandup = 2131297912;

    /** 0x7f090679 */
    public static final int voipItemWhiteboard = 2131297913;

    /** 0x7f09067a */
    public static final int volume_animation = 2131297914;

    /** 0x7f09067b */
    public static final int warning_img = 2131297915;

    /** 0x7f09067c */
    public static final int web_view = 2131297916;

    /** 0x7f09067d */
    public static final int weight_dialog = 2131297917;

    /** 0x7f09067e */
    public static final int weight_input = 2131297918;

    /** 0x7f09067f */
    public static final int white_bottom = 2131297919;

    /** 0x7f090680 */
    public static final int white_line = 2131297920;

    /** 0x7f090681 */
    public static final int whole_layout = 2131297921;

    /** 0x7f090682 */
    public static final int withText = 2131297922;

    /** 0x7f090683 */
    public static final int work_choose = 2131297923;

    /** 0x7f090684 */
    public static final int work_tv = 2131297924;

    /** 0x7f090685 */
    public static final int wrap_content = 2131297925;

    /** 0x7f090686 */
    public static final int wrapper_controls = 2131297926;

    /** 0x7f090687 */
    public static final int wrapper_reset_rotate = 2131297927;

    /** 0x7f090688 */
    public static final int wrapper_rotate_by_angle = 2131297928;

    /** 0x7f090689 */
    public static final int wrapper_states = 2131297929;

    /** 0x7f09068a */
    public static final int wvPopwin = 2131297930;

    /** 0x7f09068b */
    public static final int wx_copy = 2131297931;

    /** 0x7f09068c */
    public static final int wx_input = 2131297932;

    /** 0x7f09068d */
    public static final int wx_input_layout = 2131297933;

    /** 0x7f09068e */
    public static final int wx_layout = 2131297934;

    /** 0x7f09068f */
    public static final int wx_layout_pop = 2131297935;

    /** 0x7f090690 */
    public static final int wx_login = 2131297936;

    /** 0x7f090691 */
    public static final int wx_num = 2131297937;

    /** 0x7f090692 */
    public static final int wx_parent_layout = 2131297938;

    /** 0x7f090693 */
    public static final int wx_title = 2131297939;

    /** 0x7f090694 */
    public static final int wx_tv = 2131297940;

    /** 0x7f090695 */
    public static final int zfb_layout = 2131297941;

    /** 0x7f090696 */
    public static final int zfb_recycler = 2131297942;
}

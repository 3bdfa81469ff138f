package com.lorvorio.editor.pdfreader;

public final class R {
	public static final class id {
		public static final int ALT = 2131296256;

		public static final int CTRL = 2131296257;

		public static final int FUNCTION = 2131296258;

		public static final int META = 2131296259;

		public static final int SHIFT = 2131296260;

		public static final int SYM = 2131296261;

		public static final int acceptButton = 2131296262;

		public static final int action0 = 2131296263;

		public static final int action_bar = 2131296264;

		public static final int action_bar_activity_content = 2131296265;

		public static final int action_bar_container = 2131296266;

		public static final int action_bar_root = 2131296267;

		public static final int action_bar_spinner = 2131296268;

		public static final int action_bar_subtitle = 2131296269;

		public static final int action_bar_title = 2131296270;

		public static final int action_container = 2131296271;

		public static final int action_context_bar = 2131296272;

		public static final int action_divider = 2131296273;

		public static final int action_image = 2131296274;

		public static final int action_menu_divider = 2131296275;

		public static final int action_menu_presenter = 2131296276;

		public static final int action_mode_bar = 2131296277;

		public static final int action_mode_bar_stub = 2131296278;

		public static final int action_mode_close_button = 2131296279;

		public static final int action_search = 2131296280;

		public static final int action_text = 2131296281;

		public static final int actions = 2131296282;

		public static final int activity_chooser_view_content = 2131296283;

		public static final int ad_container = 2131296284;

		public static final int ad_content = 2131296285;

		public static final int ad_placeholder = 2131296286;

		public static final int add = 2131296287;

		public static final int adjust_height = 2131296288;

		public static final int adjust_width = 2131296289;

		public static final int admob_media_view = 2131296290;

		public static final int adview_container = 2131296291;

		public static final int alertTitle = 2131296292;

		public static final int all = 2131296293;

		public static final int always = 2131296294;

		public static final int animate_layout = 2131296295;

		public static final int annotType = 2131296296;

		public static final int app_icon = 2131296297;

		public static final int app_item = 2131296298;

		public static final int async = 2131296299;

		public static final int auto = 2131296300;

		public static final int banner_2 = 2131296301;

		public static final int barrier = 2131296302;

		public static final int beginning = 2131296303;

		public static final int blocking = 2131296304;

		public static final int bold = 2131296305;

		public static final int bookmark = 2131296306;

		public static final int bookmark_list = 2131296307;

		public static final int bottom = 2131296308;

		public static final int bt_launch_tip = 2131296309;

		public static final int bt_relax = 2131296310;

		public static final int bt_relax_again = 2131296311;

		public static final int btn_ad = 2131296312;

		public static final int btn_cancel = 2131296313;

		public static final int btn_close = 2131296314;

		public static final int btn_exists = 2131296315;

		public static final int btn_negative = 2131296316;

		public static final int btn_notify_cooldown = 2131296317;

		public static final int btn_positive = 2131296318;

		public static final int btn_remove = 2131296319;

		public static final int btn_rename = 2131296320;

		public static final int btn_save_changes = 2131296321;

		public static final int btn_start = 2131296322;

		public static final int btn_update_now = 2131296323;

		public static final int buttonPanel = 2131296324;

		public static final int button_close = 2131296325;

		public static final int button_update = 2131296326;

		public static final int buttons_container = 2131296327;

		public static final int buttons_panel = 2131296328;

		public static final int c_header = 2131296329;

		public static final int cancelAcceptButton = 2131296330;

		public static final int cancelAnnotButton = 2131296331;

		public static final int cancelDeleteButton = 2131296332;

		public static final int cancelMoreButton = 2131296333;

		public static final int cancelSearch = 2131296334;

		public static final int cancel_action = 2131296335;

		public static final int center = 2131296336;

		public static final int center_horizontal = 2131296337;

		public static final int center_vertical = 2131296338;

		public static final int chains = 2131296339;

		public static final int checkbox = 2131296340;

		public static final int chronometer = 2131296341;

		public static final int circle_segment_progress_1 = 2131296342;

		public static final int circle_segment_progress_2 = 2131296343;

		public static final int circle_segment_progress_3 = 2131296344;

		public static final int circle_segment_progress_4 = 2131296345;

		public static final int clip_horizontal = 2131296346;

		public static final int clip_vertical = 2131296347;

		public static final int collapseActionView = 2131296348;

		public static final int consent_activity_toolbar = 2131296349;

		public static final int consent_card_view = 2131296350;

		public static final int consent_iv_app_icon = 2131296351;

		public static final int consent_layout_loading = 2131296352;

		public static final int consent_layout_message_retry = 2131296353;

		public static final int consent_toolbar_title = 2131296354;

		public static final int consent_tv_appname = 2131296355;

		public static final int consent_tv_checkupdate = 2131296356;

		public static final int consent_tv_feedback = 2131296357;

		public static final int consent_tv_help = 2131296358;

		public static final int consent_tv_privacy_policy = 2131296359;

		public static final int consent_tv_rate = 2131296360;

		public static final int consent_tv_retry = 2131296361;

		public static final int consent_tv_tos = 2131296362;

		public static final int consent_tv_version = 2131296363;

		public static final int consent_view_checkupdate = 2131296364;

		public static final int consent_view_feedback = 2131296365;

		public static final int consent_view_help = 2131296366;

		public static final int consent_view_privacy_policy = 2131296367;

		public static final int consent_view_rate = 2131296368;

		public static final int consent_view_retry = 2131296369;

		public static final int consent_view_tos = 2131296370;

		public static final int consent_webview = 2131296371;

		public static final int container = 2131296372;

		public static final int contentPanel = 2131296373;

		public static final int content_layout = 2131296374;

		public static final int control = 2131296375;

		public static final int coordinator = 2131296376;

		public static final int copyTextButton = 2131296377;

		public static final int custom = 2131296378;

		public static final int customPanel = 2131296379;

		public static final int dark = 2131296380;

		public static final int decor_content_parent = 2131296381;

		public static final int default_activity_button = 2131296382;

		public static final int deleteButton = 2131296383;

		public static final int deleteLabel = 2131296384;

		public static final int design_bottom_sheet = 2131296385;

		public static final int design_menu_item_action_area = 2131296386;

		public static final int design_menu_item_action_area_stub = 2131296387;

		public static final int design_menu_item_text = 2131296388;

		public static final int design_navigation_view = 2131296389;

		public static final int dialog_1 = 2131296390;

		public static final int dialog_2 = 2131296391;

		public static final int dialog_body = 2131296392;

		public static final int dialog_title = 2131296393;

		public static final int dimensions = 2131296394;

		public static final int direct = 2131296395;

		public static final int disableHome = 2131296396;

		public static final int displayoptionsTitle = 2131296397;

		public static final int docNameText = 2131296398;

		public static final int editAnnotButton = 2131296399;

		public static final int edit_query = 2131296400;

		public static final int edit_rename = 2131296401;

		public static final int edittext = 2131296402;

		public static final int end = 2131296403;

		public static final int end_padder = 2131296404;

		public static final int enterAlways = 2131296405;

		public static final int enterAlwaysCollapsed = 2131296406;

		public static final int exercise_notice = 2131296407;

		public static final int exitUntilCollapsed = 2131296408;

		public static final int expand_activities_button = 2131296409;

		public static final int expanded_menu = 2131296410;

		public static final int fb_media_view = 2131296411;

		public static final int ffwd = 2131296412;

		public static final int file_delete = 2131296413;

		public static final int file_detail = 2131296414;

		public static final int file_remove_from_recents = 2131296415;

		public static final int file_rename = 2131296416;

		public static final int file_share = 2131296417;

		public static final int fill = 2131296418;

		public static final int fill_horizontal = 2131296419;

		public static final int fill_vertical = 2131296420;

		public static final int first_item_1 = 2131296421;

		public static final int first_item_2 = 2131296422;

		public static final int first_item_3 = 2131296423;

		public static final int first_item_4 = 2131296424;

		public static final int fit = 2131296425;

		public static final int fixed = 2131296426;

		public static final int fixed_height = 2131296427;

		public static final int fixed_width = 2131296428;

		public static final int forever = 2131296429;

		public static final int gdl_left = 2131296430;

		public static final int ghost_view = 2131296431;

		public static final int gone = 2131296432;

		public static final int guideline = 2131296433;

		public static final int header_container = 2131296434;

		public static final int header_view = 2131296435;

		public static final int highlightButton = 2131296436;

		public static final int home = 2131296437;

		public static final int homeAsUp = 2131296438;

		public static final int icon = 2131296439;

		public static final int icon_group = 2131296440;

		public static final int icon_notify = 2131296441;

		public static final int icon_only = 2131296442;

		public static final int ifRoom = 2131296443;

		public static final int image = 2131296444;

		public static final int img_about = 2131296445;

		public static final int img_neck = 2131296446;

		public static final int in_feed_1 = 2131296447;

		public static final int in_feed_2 = 2131296448;

		public static final int in_feed_3 = 2131296449;

		public static final int in_feed_4 = 2131296450;

		public static final int infeed_1 = 2131296451;

		public static final int infeed_2 = 2131296452;

		public static final int infeed_3 = 2131296453;

		public static final int infeed_4 = 2131296454;

		public static final int info = 2131296455;

		public static final int inkButton = 2131296456;

		public static final int invisible = 2131296457;

		public static final int italic = 2131296458;

		public static final int item_touch_helper_previous_elevation = 2131296459;

		public static final int iv_ad_banner = 2131296460;

		public static final int iv_ad_icon = 2131296461;

		public static final int iv_app_icon = 2131296462;

		public static final int iv_appicon = 2131296463;

		public static final int iv_back = 2131296464;

		public static final int iv_background_permission = 2131296465;

		public static final int iv_banner = 2131296466;

		public static final int iv_body_icon = 2131296467;

		public static final int iv_close = 2131296468;

		public static final int iv_close_dialog = 2131296469;

		public static final int iv_cover = 2131296470;

		public static final int iv_exit_ads = 2131296471;

		public static final int iv_feature_enter = 2131296472;

		public static final int iv_finger = 2131296473;

		public static final int iv_gift_bell = 2131296474;

		public static final int iv_header_icon = 2131296475;

		public static final int iv_icon = 2131296476;

		public static final int iv_icon_close = 2131296477;

		public static final int iv_logo = 2131296478;

		public static final int iv_menu = 2131296479;

		public static final int iv_noti_permission = 2131296480;

		public static final int iv_setting = 2131296481;

		public static final int iv_splash_logo = 2131296482;

		public static final int iv_star = 2131296483;

		public static final int iv_toggle = 2131296484;

		public static final int largeLabel = 2131296485;

		public static final int last_item_1 = 2131296486;

		public static final int last_item_2 = 2131296487;

		public static final int last_item_3 = 2131296488;

		public static final int last_item_4 = 2131296489;

		public static final int layout_about_us = 2131296490;

		public static final int layout_ad_choice = 2131296491;

		public static final int layout_ad_container = 2131296492;

		public static final int layout_content = 2131296493;

		public static final int layout_dialog_main = 2131296494;

		public static final int layout_list = 2131296495;

		public static final int layout_media = 2131296496;

		public static final int layout_media_view = 2131296497;

		public static final int layout_neck = 2131296498;

		public static final int layout_policy = 2131296499;

		public static final int layout_rate = 2131296500;

		public static final int layout_setting_neck = 2131296501;

		public static final int layout_splash = 2131296502;

		public static final int layout_text_logo = 2131296503;

		public static final int layout_wrapper = 2131296504;

		public static final int ldp_view_close = 2131296505;

		public static final int ldp_view_enable = 2131296506;

		public static final int left = 2131296507;

		public static final int light = 2131296508;

		public static final int line1 = 2131296509;

		public static final int line3 = 2131296510;

		public static final int listMode = 2131296511;

		public static final int list_item = 2131296512;

		public static final int masked = 2131296513;

		public static final int media_actions = 2131296514;

		public static final int mediacontroller_progress = 2131296515;

		public static final int message = 2131296516;

		public static final int middle = 2131296517;

		public static final int mini = 2131296518;

		public static final int moreButton = 2131296519;

		public static final int multiply = 2131296520;

		public static final int name = 2131296521;

		public static final int native_ad_ad_choice_layout = 2131296522;

		public static final int native_ad_body_view = 2131296523;

		public static final int native_ad_container_layout = 2131296524;

		public static final int native_ad_content_layout = 2131296525;

		public static final int native_ad_content_layout_temp = 2131296526;

		public static final int native_ad_cta_btn = 2131296527;

		public static final int native_ad_icon_card_view = 2131296528;

		public static final int native_ad_icon_view = 2131296529;

		public static final int native_ad_media_view = 2131296530;

		public static final int native_ad_root_layout = 2131296531;

		public static final int native_ad_title_view = 2131296532;

		public static final int navigation_header_container = 2131296533;

		public static final int neck_exercise_img = 2131296534;

		public static final int neck_progress_bar = 2131296535;

		public static final int never = 2131296536;

		public static final int next = 2131296537;

		public static final int no_bookmark = 2131296538;

		public static final int no_internet_text = 2131296539;

		public static final int no_outline = 2131296540;

		public static final int none = 2131296541;

		public static final int normal = 2131296542;

		public static final int notification_background = 2131296543;

		public static final int notification_main_column = 2131296544;

		public static final int notification_main_column_container = 2131296545;

		public static final int notify = 2131296546;

		public static final int options_menu_del = 2131296547;

		public static final int options_menu_edit = 2131296548;

		public static final int orientationButton = 2131296549;

		public static final int outlineButton = 2131296550;

		public static final int outline_list_view = 2131296551;

		public static final int packed = 2131296552;

		public static final int page = 2131296553;

		public static final int pageNumber = 2131296554;

		public static final int pageSlider = 2131296555;

		public static final int parallax = 2131296556;

		public static final int parent = 2131296557;

		public static final int parentPanel = 2131296558;

		public static final int parent_matrix = 2131296559;

		public static final int percent = 2131296560;

		public static final int pin = 2131296561;

		public static final int play = 2131296562;

		public static final int prev = 2131296563;

		public static final int progress = 2131296564;

		public static final int progressBar = 2131296565;

		public static final int progress_circular = 2131296566;

		public static final int progress_horizontal = 2131296567;

		public static final int radio = 2131296568;

		public static final int radio_group_time = 2131296569;

		public static final int radio_time_15m = 2131296570;

		public static final int radio_time_1h = 2131296571;

		public static final int radio_time_24h = 2131296572;

		public static final int radio_time_8h = 2131296573;

		public static final int radio_time_manual = 2131296574;

		public static final int rate_late = 2131296575;

		public static final int rate_now = 2131296576;

		public static final int renameTitle = 2131296577;

		public static final int rew = 2131296578;

		public static final int right = 2131296579;

		public static final int right_icon = 2131296580;

		public static final int right_side = 2131296581;

		public static final int root_layout = 2131296582;

		public static final int rv_body = 2131296583;

		public static final int rv_browse = 2131296584;

		public static final int rv_local = 2131296585;

		public static final int rv_recent = 2131296586;

		public static final int sa_addon_layout = 2131296587;

		public static final int sa_btn_accept_policy = 2131296588;

		public static final int sa_btn_close = 2131296589;

		public static final int sa_btn_skip_ad = 2131296590;

		public static final int sa_container = 2131296591;

		public static final int sa_layout_action_close = 2131296592;

		public static final int sa_layout_ad = 2131296593;

		public static final int sa_layout_ad_choice = 2131296594;

		public static final int sa_layout_ad_container = 2131296595;

		public static final int sa_native_ad_body = 2131296596;

		public static final int sa_native_ad_icon = 2131296597;

		public static final int sa_native_ad_title = 2131296598;

		public static final int sa_native_media_view = 2131296599;

		public static final int sa_splash_app_logo = 2131296600;

		public static final int sa_splash_app_slogan = 2131296601;

		public static final int sa_tv_app_icon = 2131296602;

		public static final int sa_tv_app_name = 2131296603;

		public static final int sa_tv_native_cta = 2131296604;

		public static final int sa_view_show_policy = 2131296605;

		public static final int save_image_matrix = 2131296606;

		public static final int save_non_transition_alpha = 2131296607;

		public static final int save_scale_type = 2131296608;

		public static final int screen = 2131296609;

		public static final int scroll = 2131296610;

		public static final int scrollIndicatorDown = 2131296611;

		public static final int scrollIndicatorUp = 2131296612;

		public static final int scrollView = 2131296613;

		public static final int scroll_to_top = 2131296614;

		public static final int scrollable = 2131296615;

		public static final int searchBack = 2131296616;

		public static final int searchButton = 2131296617;

		public static final int searchForward = 2131296618;

		public static final int searchText = 2131296619;

		public static final int search_badge = 2131296620;

		public static final int search_bar = 2131296621;

		public static final int search_button = 2131296622;

		public static final int search_close_btn = 2131296623;

		public static final int search_edit_frame = 2131296624;

		public static final int search_go_btn = 2131296625;

		public static final int search_mag_icon = 2131296626;

		public static final int search_plate = 2131296627;

		public static final int search_src_text = 2131296628;

		public static final int search_voice_btn = 2131296629;

		public static final int seekbarBrightness = 2131296630;

		public static final int select_dialog_listview = 2131296631;

		public static final int sep = 2131296632;

		public static final int separate = 2131296633;

		public static final int shortcut = 2131296634;

		public static final int showCustom = 2131296635;

		public static final int showHome = 2131296636;

		public static final int showTitle = 2131296637;

		public static final int shutter = 2131296638;

		public static final int sliding_tabs = 2131296639;

		public static final int smallLabel = 2131296640;

		public static final int snackbar_action = 2131296641;

		public static final int snackbar_text = 2131296642;

		public static final int snap = 2131296643;

		public static final int spacer = 2131296644;

		public static final int spinnerPageMode = 2131296645;

		public static final int splash_agreement_checkbox = 2131296646;

		public static final int splash_agreement_text = 2131296647;

		public static final int split_action_bar = 2131296648;

		public static final int spread = 2131296649;

		public static final int spread_inside = 2131296650;

		public static final int src_atop = 2131296651;

		public static final int src_in = 2131296652;

		public static final int src_over = 2131296653;

		public static final int standard = 2131296654;

		public static final int start = 2131296655;

		public static final int status_bar_latest_event_content = 2131296656;

		public static final int strikeOutButton = 2131296657;

		public static final int submenuarrow = 2131296658;

		public static final int submit_area = 2131296659;

		public static final int subtitles = 2131296660;

		public static final int switcher = 2131296661;

		public static final int tabMode = 2131296662;

		public static final int tag_transition_group = 2131296663;

		public static final int text = 2131296664;

		public static final int text2 = 2131296665;

		public static final int textSpacerNoButtons = 2131296666;

		public static final int textSpacerNoTitle = 2131296667;

		public static final int textView = 2131296668;

		public static final int text_file_modified = 2131296669;

		public static final int text_file_name = 2131296670;

		public static final int text_file_path = 2131296671;

		public static final int text_file_permission = 2131296672;

		public static final int text_file_size = 2131296673;

		public static final int text_input_password_toggle = 2131296674;

		public static final int textinput_counter = 2131296675;

		public static final int textinput_error = 2131296676;

		public static final int time = 2131296677;

		public static final int time_current = 2131296678;

		public static final int title = 2131296679;

		public static final int titleDividerNoCustom = 2131296680;

		public static final int title_template = 2131296681;

		public static final int toolbar = 2131296682;

		public static final int toolbar_title = 2131296683;

		public static final int top = 2131296684;

		public static final int topPanel = 2131296685;

		public static final int top_layout = 2131296686;

		public static final int touch_outside = 2131296687;

		public static final int transition_current_scene = 2131296688;

		public static final int transition_layout_save = 2131296689;

		public static final int transition_position = 2131296690;

		public static final int transition_scene_layoutid_cache = 2131296691;

		public static final int transition_transform = 2131296692;

		public static final int tv_about = 2131296693;

		public static final int tv_aboutupdate = 2131296694;

		public static final int tv_ad_content = 2131296695;

		public static final int tv_ad_title = 2131296696;

		public static final int tv_ads_content = 2131296697;

		public static final int tv_ads_title = 2131296698;

		public static final int tv_allow = 2131296699;

		public static final int tv_app_name = 2131296700;

		public static final int tv_appname = 2131296701;

		public static final int tv_body = 2131296702;

		public static final int tv_body_content = 2131296703;

		public static final int tv_content_ad = 2131296704;

		public static final int tv_deny = 2131296705;

		public static final int tv_des = 2131296706;

		public static final int tv_description = 2131296707;

		public static final int tv_dialog_title = 2131296708;

		public static final int tv_enable = 2131296709;

		public static final int tv_floating_hide = 2131296710;

		public static final int tv_header_title = 2131296711;

		public static final int tv_no_item = 2131296712;

		public static final int tv_noti_permission = 2131296713;

		public static final int tv_path = 2131296714;

		public static final int tv_redmine_message = 2131296715;

		public static final int tv_status = 2131296716;

		public static final int tv_temp_setting_neck_status = 2131296717;

		public static final int tv_temp_setting_neck_title = 2131296718;

		public static final int tv_time = 2131296719;

		public static final int tv_tip_desc = 2131296720;

		public static final int tv_tip_title = 2131296721;

		public static final int tv_title = 2131296722;

		public static final int tv_toolbar = 2131296723;

		public static final int tv_turn_on_neck = 2131296724;

		public static final int tv_updatedesc = 2131296725;

		public static final int tv_updateversion = 2131296726;

		public static final int underlineButton = 2131296727;

		public static final int uniform = 2131296728;

		public static final int up = 2131296729;

		public static final int update_container = 2131296730;

		public static final int useLogo = 2131296731;

		public static final int video_frame = 2131296732;

		public static final int view_accept = 2131296733;

		public static final int view_ad = 2131296734;

		public static final int view_ads_content = 2131296735;

		public static final int view_body = 2131296736;

		public static final int view_bottom = 2131296737;

		public static final int view_cancel = 2131296738;

		public static final int view_content = 2131296739;

		public static final int view_delete = 2131296740;

		public static final int view_divider = 2131296741;

		public static final int view_feature_neck = 2131296742;

		public static final int view_header = 2131296743;

		public static final int view_loading = 2131296744;

		public static final int view_main = 2131296745;

		public static final int view_menu = 2131296746;

		public static final int view_more = 2131296747;

		public static final int view_notice = 2131296748;

		public static final int view_offset_helper = 2131296749;

		public static final int view_permission_root = 2131296750;

		public static final int view_root = 2131296751;

		public static final int view_search = 2131296752;

		public static final int view_start = 2131296753;

		public static final int view_text_loading = 2131296754;

		public static final int viewpager = 2131296755;

		public static final int visible = 2131296756;

		public static final int webView = 2131296757;

		public static final int wide = 2131296758;

		public static final int withText = 2131296759;

		public static final int wrap = 2131296760;

		public static final int wrap_content = 2131296761;

		public static final int wrapper = 2131296762;
	}

	public static final class integer {
		public static final int abc_config_activityDefaultDur = 2131361792;

		public static final int abc_config_activityShortDur = 2131361793;

		public static final int app_bar_elevation_anim_duration = 2131361794;

		public static final int bottom_sheet_slide_duration = 2131361795;

		public static final int cancel_button_image_alpha = 2131361796;

		public static final int config_tooltipAnimTime = 2131361797;

		public static final int design_snackbar_text_max_lines = 2131361798;

		public static final int google_play_services_version = 2131361799;

		public static final int hide_password_duration = 2131361800;

		public static final int show_password_duration = 2131361801;

		public static final int status_bar_notification_info_maxnum = 2131361802;
	}
}

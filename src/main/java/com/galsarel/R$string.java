/*
 * Declares 709 named int constants in one final class, with no methods, no changing state and no
 * required order of calls. Each field is a public static final int set to a literal, so other code
 * reads a value only by name, for example R$string.app_name, which gives 2131230720. Fields are
 * grouped by a shared name prefix such as help_, toast or tz_item, so related names sit together.
 * Within a group the values often rise with the name's suffix but do not always. Neither the
 * listing order nor the numbers decide what a name refers to.
 */
package com.galsarel;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance would carry no data of its own, because every field is static. The '$' is an ordinary
 * identifier character here, so code must name this top-level class exactly as R$string.
 */
public final class R$string {
	/**
	 * Each field is a constant variable: a static final primitive set from a literal. Code in
	 * another class that reads one gets the number copied into its own class when it is compiled.
	 * After a value here changes, that class keeps using the old number until it is compiled
	 * again. Constants like these can also serve as switch case labels and annotation values. The
	 * listing follows the names, not the numbers: about is 2131231192, while about_info1 on the
	 * next line is 2131231111.
	 */
	public static final int about = 2131231192;
	public static final int about_info1 = 2131231111;
	public static final int about_info2 = 2131231112;
	/**
	 * A shared prefix does not keep values close together. about_info1 and about_info2 are
	 * 2131231111 and 2131231112, but about_info3 is 2131231424 and about_info4 is 2131230919, more
	 * than 500 apart.
	 */
	public static final int about_info3 = 2131231424;
	public static final int about_info4 = 2131230919;
	public static final int about_us = 2131231193;
	public static final int account = 2131230728;
	public static final int account_submit = 2131230735;
	public static final int account_username = 2131230729;
	public static final int action_settings = 2131230722;
	public static final int allmoney = 2131231357;
	public static final int amount = 2131230738;
	public static final int amount_info = 2131230753;
	public static final int answer = 2131230832;
	public static final int answer_1 = 2131230833;
	/**
	 * app_name holds the smallest value in the class, and private_key holds the largest,
	 * 2131231428. Those two bound a span of 1428 - 720 + 1 = 709 integers, the same as the 709
	 * fields. So if no two fields share a value, the fields use every integer in the span with no
	 * gap. Any repeated value would leave at least one integer in the span unused.
	 */
	public static final int app_name = 2131230720;
	public static final int arrive_money = 2131230755;
	public static final int authorization_submit = 2131230825;
	public static final int back = 2131230724;
	public static final int back_message = 2131230759;
	public static final int bandding = 2131231314;
	public static final int bank = 2131230744;
	public static final int bank_card = 2131230746;
	public static final int bank_card_type = 2131230743;
	public static final int bank_mobile = 2131230747;
	public static final int bank_number = 2131231297;
	public static final int bank_type = 2131230745;
	/**
	 * bd_1 through bd_5 take the consecutive values 2131231234 to 2131231241. The three bd_2_x
	 * names fall in between in name order: bd_2 is 1235, bd_2_0 to bd_2_2 are 1236 to 1238, and
	 * bd_3 is 1239.
	 */
	public static final int bd_1 = 2131231234;
	public static final int bd_2 = 2131231235;
	public static final int bd_2_0 = 2131231236;
	public static final int bd_2_1 = 2131231237;
	public static final int bd_2_2 = 2131231238;
	public static final int bd_3 = 2131231239;
	public static final int bd_4 = 2131231240;
	public static final int bd_5 = 2131231241;
	/**
	 * bdemail is listed after bd_5 because '_' (code 95) sorts before 'e' (code 101). Its value,
	 * 2131231259, lies well outside the bd_ run.
	 */
	public static final int bdemail = 2131231259;
	public static final int bind_banckcard = 2131231280;
	public static final int bind_bymessage = 2131230806;
	public static final int bind_else_message = 2131230804;
	public static final int bind_email = 2131230794;
	public static final int bind_message = 2131230803;
	public static final int bind_mycard = 2131231284;
	public static final int bind_quick = 2131230851;
	public static final int bind_remit = 2131230852;
	public static final int bind_submit = 2131230808;
	public static final int bind_title = 2131230807;
	public static final int bind_yhk = 2131231320;
	/**
	 * bindphone follows every bind_ name for the same reason: '_' sorts before 'p'. Its value,
	 * 2131231211, is unrelated to the bind_ values nearby.
	 */
	public static final int bindphone = 2131231211;
	public static final int cancel = 2131230856;
	public static final int card_creditss = 2131230848;
	public static final int card_memery = 2131230847;
	public static final int check = 2131230838;
	public static final int check_title = 2131231191;
	public static final int chenck_new_version = 2131231205;
	public static final int chikaren = 2131231288;
	public static final int chongzhiz = 2131231213;
	public static final int chose_bank = 2131231286;
	public static final int chosephoto = 2131231312;
	public static final int city = 2131230855;
	public static final int close = 2131230824;
	public static final int commpany = 2131231361;
	public static final int company_name = 2131230841;
	public static final int company_site = 2131231202;
	public static final int company_tel = 2131231204;
	public static final int company_weichat = 2131231203;
	public static final int company_weichat_str = 2131231425;
	public static final int current_version = 2131231201;
	public static final int cz_password = 2131231219;
	public static final int deal_1 = 2131230965;
	public static final int deal_2 = 2131230966;
	public static final int deal_3 = 2131230967;
	public static final int deduct = 2131230757;
	public static final int dentification_num = 2131230817;
	public static final int deposit_submit = 2131230734;
	public static final int dialog_message = 2131230727;
	public static final int dongjie = 2131231356;
	public static final int douban = 2131230896;
	public static final int dqmm = 2131231272;
	public static final int dropbox = 2131230906;
	public static final int email = 2131230809;
	public static final int email_code = 2131230749;
	public static final int email_message = 2131230836;
	public static final int email_people = 2131230810;
	public static final int enter = 2131230725;
	public static final int enter_message = 2131230837;
	public static final int erro_login1 = 2131231104;
	public static final int erro_login2 = 2131231105;
	public static final int error_params_null = 2131230726;
	public static final int evernote = 2131230898;
	public static final int exit_login = 2131230945;
	public static final int explain = 2131230846;
	public static final int facebook = 2131230888;
	public static final int failure = 2131231305;
	public static final int fee = 2131230756;
	public static final int feed_back_tips = 2131231194;
	public static final int feedback_tip_more = 2131231207;
	public static final int feedback_tip_null = 2131231206;
	public static final int feedback_tip_success = 2131231208;
	public static final int feedback_title = 2131231186;
	public static final int finish = 2131230857;
	/**
	 * flag_1 through flag_5 are the consecutive values 2131230811 to 2131230815. Code that maps a
	 * flag number n to its constant can add n - 1 to flag_1 only while this run stays unbroken.
	 */
	public static final int flag_1 = 2131230811;
	public static final int flag_2 = 2131230812;
	public static final int flag_3 = 2131230813;
	public static final int flag_4 = 2131230814;
	public static final int flag_5 = 2131230815;
	public static final int flickr = 2131230904;
	public static final int fm_idcard = 2131231311;
	public static final int foursquare = 2131230901;
	public static final int fsyzm = 2131231270;
	public static final int gerenzhongxin_tixian = 2131231324;
	public static final int gesture_password_guide_creat_btn = 2131231258;
	public static final int gesture_password_guide_text = 2131231257;
	public static final int google_plus_client_inavailable = 2131230876;
	public static final int googleplus = 2131230900;
	public static final int hello_world = 2131230723;
	/**
	 * help_0 through help_5_2 run without a break from 2131231122 to 2131231132, in listing order.
	 * more_4, at 2131231121, sits directly below help_0.
	 */
	public static final int help_0 = 2131231122;
	public static final int help_1_1 = 2131231123;
	public static final int help_1_2 = 2131231124;
	public static final int help_2_1 = 2131231125;
	public static final int help_2_2 = 2131231126;
	public static final int help_3_1 = 2131231127;
	public static final int help_3_2 = 2131231128;
	public static final int help_4_1 = 2131231129;
	public static final int help_4_2 = 2131231130;
	public static final int help_5_1 = 2131231131;
	public static final int help_5_2 = 2131231132;
	public static final int home_fragment = 2131231390;
	public static final int hq = 2131231268;
	public static final int huiyuandengji = 2131231215;
	public static final int id_card = 2131230742;
	/**
	 * idcard is listed after id_card because '_' (95) sorts before 'c' (99).
	 */
	public static final int idcard = 2131230802;
	public static final int idcard_number = 2131231274;
	public static final int idcard_number_1 = 2131231275;
	public static final int image_code = 2131230820;
	public static final int index_fragment = 2131231391;
	/**
	 * The index_str names sort as text, so index_str1 is followed by index_str10 to index_str19
	 * before index_str2. Their values follow the numeric suffix instead: index_str1 is 2131231395,
	 * index_str2 is 1396 and index_str10 is 1404. The extra index_str16_1 and index_str18_1 push
	 * index_str17 to 1412 and index_str19 to 1415.
	 */
	public static final int index_str1 = 2131231395;
	public static final int index_str10 = 2131231404;
	public static final int index_str11 = 2131231405;
	public static final int index_str12 = 2131231406;
	public static final int index_str13 = 2131231407;
	public static final int index_str14 = 2131231408;
	public static final int index_str15 = 2131231409;
	public static final int index_str16 = 2131231410;
	public static final int index_str16_1 = 2131231411;
	public static final int index_str17 = 2131231412;
	public static final int index_str18 = 2131231413;
	public static final int index_str18_1 = 2131231414;
	public static final int index_str19 = 2131231415;
	public static final int index_str2 = 2131231396;
	public static final int index_str20 = 2131231416;
	public static final int index_str21 = 2131231417;
	public static final int index_str3 = 2131231397;
	public static final int index_str4 = 2131231398;
	public static final int index_str5 = 2131231399;
	public static final int index_str6 = 2131231400;
	public static final int index_str7 = 2131231401;
	public static final int index_str8 = 2131231402;
	public static final int index_str9 = 2131231403;
	public static final int info_banckcard = 2131231282;
	public static final int input_account = 2131230765;
	public static final int input_again = 2131230775;
	public static final int input_bank_card = 2131230763;
	public static final int input_email = 2131230795;
	public static final int input_idcard = 2131230766;
	public static final int input_image_code = 2131230821;
	public static final int input_login_pad = 2131230777;
	public static final int input_login_pad_again = 2131230778;
	public static final int input_mobile = 2131230762;
	public static final int input_msg_code = 2131230764;
	public static final int input_passwrod = 2131230732;
	public static final int input_pay_psd = 2131230779;
	public static final int input_pay_psd_again = 2131230780;
	public static final int input_username = 2131230781;
	public static final int instagram = 2131230908;
	public static final int instagram_client_inavailable = 2131230879;
	public static final int jingzichan = 2131231216;
	public static final int jinxingrz = 2131231307;
	public static final int js = 2131231133;
	public static final int js_1 = 2131231134;
	public static final int js_10 = 2131231143;
	public static final int js_11 = 2131231144;
	public static final int js_12 = 2131231145;
	public static final int js_13 = 2131231146;
	public static final int js_14 = 2131231147;
	public static final int js_15 = 2131231148;
	/**
	 * No js_16 field exists. js_15 is 2131231148 and js_17 is 2131231149, so the number run
	 * continues past the missing name without a gap.
	 */
	public static final int js_17 = 2131231149;
	public static final int js_18 = 2131231150;
	public static final int js_19 = 2131231151;
	public static final int js_2 = 2131231135;
	public static final int js_20 = 2131231152;
	public static final int js_21 = 2131231153;
	public static final int js_22 = 2131231154;
	public static final int js_23 = 2131231155;
	public static final int js_24 = 2131231156;
	public static final int js_25 = 2131231157;
	/**
	 * js_25_0, at 2131231158, falls between js_25 (1157) and js_26 (1159) in both listing and
	 * value order.
	 */
	public static final int js_25_0 = 2131231158;
	public static final int js_26 = 2131231159;
	public static final int js_3 = 2131231136;
	public static final int js_4 = 2131231137;
	public static final int js_5 = 2131231138;
	public static final int js_6 = 2131231139;
	public static final int js_7 = 2131231140;
	public static final int js_8 = 2131231141;
	public static final int js_9 = 2131231142;
	public static final int kahao = 2131231289;
	public static final int kaihu_bank = 2131231296;
	public static final int kaihuzhihang = 2131231294;
	public static final int kaixin = 2131230891;
	public static final int khyh_city = 2131231317;
	public static final int khyh_provinces = 2131231316;
	public static final int khyh_zhihang = 2131231318;
	public static final int legal_person = 2131231364;
	public static final int lend_money_fragment = 2131231392;
	public static final int lendmoney_title = 2131231347;
	public static final int line = 2131230912;
	public static final int line_client_inavailable = 2131230881;
	public static final int linkedin = 2131230899;
	public static final int list_friends = 2131230865;
	public static final int load = 2131230926;
	/**
	 * The lockpattern_ and lockscreen_ names share the block from 2131231242 to 2131231256. Their
	 * values do not follow the listing. lockscreen_access_pattern_start is the lowest, at 1242,
	 * and lockpattern_retry_button_text is 1246, below lockpattern_continue_button_text at 1247.
	 */
	public static final int lockpattern_confirm_button_text = 2131231248;
	public static final int lockpattern_continue_button_text = 2131231247;
	public static final int lockpattern_need_to_confirm = 2131231253;
	public static final int lockpattern_need_to_unlock_wrong = 2131231254;
	public static final int lockpattern_pattern_confirmed_header = 2131231255;
	public static final int lockpattern_pattern_entered_header = 2131231252;
	public static final int lockpattern_recording_incorrect_too_short = 2131231251;
	public static final int lockpattern_recording_inprogress = 2131231256;
	public static final int lockpattern_recording_intro_header = 2131231249;
	public static final int lockpattern_settings_help_how_to_record = 2131231250;
	/**
	 * Here the listing departs from name order: lockpattern_retry_button_text comes after
	 * lockpattern_settings_help_how_to_record, although 'r' sorts before 's'. A lookup that relies
	 * on sorted names, such as a binary search, must not assume this class is sorted.
	 */
	public static final int lockpattern_retry_button_text = 2131231246;
	public static final int lockscreen_access_pattern_cell_added = 2131231244;
	public static final int lockscreen_access_pattern_cleared = 2131231243;
	public static final int lockscreen_access_pattern_detected = 2131231245;
	public static final int lockscreen_access_pattern_start = 2131231242;
	public static final int login = 2131230944;
	public static final int login_info1 = 2131230946;
	public static final int login_info2 = 2131230947;
	public static final int login_info3 = 2131230948;
	public static final int login_number = 2131231276;
	public static final int login_psd = 2131230774;
	public static final int login_psd_error = 2131230784;
	public static final int logininfo = 2131230924;
	public static final int mdd_account_name = 2131230842;
	public static final int mdd_app_name = 2131230721;
	public static final int mdd_name = 2131230737;
	public static final int mdd_name2 = 2131230752;
	public static final int mdd_user_account = 2131230819;
	public static final int message_code = 2131230748;
	public static final int mingdao = 2131230911;
	public static final int mingdao_share_content = 2131230915;
	public static final int mobile = 2131230792;
	public static final int mobile_email_register = 2131230816;
	public static final int mobile_hint = 2131230793;
	public static final int moble_people = 2131230800;
	public static final int modify_finger_password = 2131231329;
	public static final int money = 2131230739;
	/**
	 * more_0 through more_4 are 2131231117 to 2131231121, directly followed in value by help_0 at
	 * 1122.
	 */
	public static final int more_0 = 2131231117;
	public static final int more_1 = 2131231118;
	public static final int more_2 = 2131231119;
	public static final int more_3 = 2131231120;
	public static final int more_4 = 2131231121;
	public static final int multi_share = 2131230861;
	public static final int myborrow = 2131231344;
	public static final int myborrowdu = 2131231345;
	public static final int myjiekuan = 2131231217;
	public static final int name = 2131230801;
	public static final int name2 = 2131231209;
	public static final int nameinfo = 2131230941;
	public static final int neteasemicroblog = 2131230895;
	public static final int network_error = 2131230731;
	public static final int new_kahao = 2131231291;
	public static final int new_number = 2131231299;
	public static final int newpassword = 2131231218;
	public static final int news = 2131231106;
	/**
	 * newsTitle sits between news and news_title because uppercase 'T' (84) sorts before '_' (95).
	 * Lookups by name are case-sensitive, so newsTitle and news_title are two separate constants
	 * with values 1116 and 1187.
	 */
	public static final int newsTitle = 2131231116;
	public static final int news_title = 2131231187;
	public static final int next = 2131230761;
	public static final int no_login_psd = 2131230805;
	public static final int no_send = 2131230791;
	public static final int nocheck = 2131230839;
	public static final int notice_title = 2131231188;
	public static final int now_bank = 2131231287;
	public static final int now_kahao = 2131231290;
	public static final int old_card = 2131231295;
	public static final int older_bankcard = 2131231302;
	public static final int open = 2131230823;
	public static final int open_bankprivince = 2131231300;
	public static final int open_bankzhihang = 2131231301;
	public static final int othermoney = 2131231358;
	public static final int passw = 2131230942;
	public static final int passwinfo = 2131230943;
	public static final int pay_kind_title = 2131231372;
	public static final int pay_kind_title2 = 2131231373;
	public static final int pay_password = 2131230730;
	public static final int pay_psd = 2131230776;
	public static final int pay_psd_error = 2131230785;
	/**
	 * peo_Line_of_credit comes first among the peo_ names because uppercase 'L' (76) sorts before
	 * every lowercase letter.
	 */
	public static final int peo_Line_of_credit = 2131230992;
	public static final int peo_customer_service = 2131230994;
	public static final int peo_customer_service_qq = 2131230997;
	public static final int peo_customer_service_tel = 2131230996;
	/**
	 * The peo_data_ names form one unbroken run from 2131230970 to 2131230987. Each parent name
	 * comes just before its children: peo_data_2 is 978 and peo_data_2_1 is 979.
	 */
	public static final int peo_data_1 = 2131230970;
	public static final int peo_data_1_1 = 2131230971;
	public static final int peo_data_1_2 = 2131230972;
	public static final int peo_data_1_3 = 2131230973;
	public static final int peo_data_1_4 = 2131230974;
	public static final int peo_data_1_5 = 2131230975;
	public static final int peo_data_1_6 = 2131230976;
	public static final int peo_data_1_7 = 2131230977;
	public static final int peo_data_2 = 2131230978;
	public static final int peo_data_2_1 = 2131230979;
	public static final int peo_data_2_2 = 2131230980;
	public static final int peo_data_2_3 = 2131230981;
	public static final int peo_data_2_4 = 2131230982;
	public static final int peo_data_3 = 2131230983;
	public static final int peo_data_3_1 = 2131230984;
	public static final int peo_data_3_2 = 2131230985;
	public static final int peo_data_3_3 = 2131230986;
	public static final int peo_data_3_4 = 2131230987;
	public static final int peo_info = 2131230968;
	public static final int peo_info10 = 2131231007;
	public static final int peo_info11 = 2131231008;
	public static final int peo_info12 = 2131231009;
	/**
	 * peo_info2 through peo_info12 are 2131230999 to 2131231009. peo_info itself is 968 and
	 * peo_info_0 is 969, so the unsuffixed name is not next to the numbered ones.
	 */
	public static final int peo_info2 = 2131230999;
	public static final int peo_info3 = 2131231000;
	public static final int peo_info4 = 2131231001;
	public static final int peo_info5 = 2131231002;
	public static final int peo_info6 = 2131231003;
	public static final int peo_info7 = 2131231004;
	public static final int peo_info8 = 2131231005;
	public static final int peo_info9 = 2131231006;
	public static final int peo_info_0 = 2131230969;
	public static final int peo_info_bonus_1 = 2131231055;
	public static final int peo_info_bonus_2 = 2131231056;
	public static final int peo_info_borrowing_1 = 2131231038;
	public static final int peo_info_borrowing_2 = 2131231039;
	public static final int peo_info_borrowing_3 = 2131231040;
	public static final int peo_info_borrowing_4 = 2131231041;
	public static final int peo_info_borrowing_5 = 2131231042;
	public static final int peo_info_investment_1 = 2131231031;
	public static final int peo_info_investment_2 = 2131231032;
	public static final int peo_info_investment_3 = 2131231033;
	public static final int peo_info_investment_4 = 2131231034;
	public static final int peo_info_investment_5 = 2131231035;
	public static final int peo_info_investment_6 = 2131231036;
	public static final int peo_info_investment_7 = 2131231037;
	public static final int peo_info_money_1 = 2131231017;
	public static final int peo_info_money_10 = 2131231028;
	public static final int peo_info_money_11 = 2131231029;
	public static final int peo_info_money_12 = 2131231030;
	public static final int peo_info_money_2 = 2131231018;
	public static final int peo_info_money_3 = 2131231019;
	/**
	 * Listing order and value order swap here. peo_info_money_4 is 2131231022 but
	 * peo_info_money_4_1, listed after it, is 1021. In value order the four names run 3 (1019),
	 * 3_1 (1020), 4_1 (1021), 4 (1022).
	 */
	public static final int peo_info_money_3_1 = 2131231020;
	public static final int peo_info_money_4 = 2131231022;
	public static final int peo_info_money_4_1 = 2131231021;
	public static final int peo_info_money_5 = 2131231023;
	public static final int peo_info_money_6 = 2131231024;
	public static final int peo_info_money_7 = 2131231025;
	public static final int peo_info_money_8 = 2131231026;
	public static final int peo_info_money_9 = 2131231027;
	public static final int peo_info_safe_1 = 2131231010;
	public static final int peo_info_safe_2 = 2131231011;
	public static final int peo_info_safe_3 = 2131231012;
	public static final int peo_info_safe_4 = 2131231013;
	public static final int peo_info_safe_5 = 2131231014;
	public static final int peo_info_safe_6 = 2131231015;
	public static final int peo_info_safe_7 = 2131231016;
	public static final int peo_info_withdrawal_1 = 2131231043;
	public static final int peo_info_withdrawal_10 = 2131231053;
	public static final int peo_info_withdrawal_11 = 2131231054;
	public static final int peo_info_withdrawal_2 = 2131231044;
	public static final int peo_info_withdrawal_3 = 2131231045;
	public static final int peo_info_withdrawal_4 = 2131231046;
	public static final int peo_info_withdrawal_5 = 2131231047;
	public static final int peo_info_withdrawal_6 = 2131231048;
	/**
	 * peo_info_withdrawal_7 is 2131231050, not 1049. The value between _6 (1048) and _7 is held by
	 * tx_dx_pass, listed much further down.
	 */
	public static final int peo_info_withdrawal_7 = 2131231050;
	public static final int peo_info_withdrawal_8 = 2131231051;
	public static final int peo_info_withdrawal_9 = 2131231052;
	public static final int peo_level = 2131230988;
	/**
	 * peo_password_1 is 2131230960 and peo_password_2 is 961. The three peo_password_1_x names
	 * follow at 962 to 964, so the second top-level name sits below the first one's children in
	 * value.
	 */
	public static final int peo_password_1 = 2131230960;
	public static final int peo_password_1_1 = 2131230962;
	public static final int peo_password_1_2 = 2131230963;
	public static final int peo_password_1_3 = 2131230964;
	public static final int peo_password_2 = 2131230961;
	public static final int peo_real_name = 2131230990;
	public static final int peo_real_name_1 = 2131230991;
	public static final int peo_tel = 2131230995;
	public static final int peo_vip_time = 2131230989;
	public static final int peo_warranties = 2131230993;
	public static final int peo_withdrawal = 2131230998;
	public static final int phone = 2131231210;
	public static final int phonenumber = 2131231266;
	public static final int pinterest = 2131230903;
	public static final int pinterest_client_inavailable = 2131230878;
	public static final int platform = 2131230835;
	public static final int platform_name = 2131230843;
	public static final int platform_user_name = 2131230844;
	/**
	 * private_key holds 2131231428, the largest value in the class. That is 16252219 below
	 * Integer.MAX_VALUE (2147483647), so every value here is a positive int. public_key (1427) and
	 * server_ip (1426) are the two values just below it.
	 */
	public static final int private_key = 2131231428;
	public static final int privince = 2131231293;
	public static final int pro = 2131230854;
	public static final int progressbar = 2131230925;
	public static final int province = 2131230850;
	public static final int psd_error = 2131230786;
	public static final int public_key = 2131231427;
	/**
	 * pull_to_refresh is 2131230867, but the four pull_to_refresh_*_label names are 1107 to 1110.
	 * Their values also differ from their listing order: release_label (1108) comes before
	 * refreshing_label (1109) in value but after it in the listing.
	 */
	public static final int pull_to_refresh = 2131230867;
	public static final int pull_to_refresh_pull_label = 2131231107;
	public static final int pull_to_refresh_refreshing_label = 2131231109;
	public static final int pull_to_refresh_release_label = 2131231108;
	public static final int pull_to_refresh_tap_label = 2131231110;
	public static final int qq = 2131230902;
	public static final int qq_client_inavailable = 2131230877;
	public static final int queding = 2131231263;
	/**
	 * question_1 to question_3 are 2131230827 to 829. question_hint (830) and question_choose
	 * (831) come next in value, although question_choose is listed first.
	 */
	public static final int question_1 = 2131230827;
	public static final int question_2 = 2131230828;
	public static final int question_3 = 2131230829;
	public static final int question_choose = 2131230831;
	public static final int question_hint = 2131230830;
	public static final int qzone = 2131230884;
	public static final int real_idcard = 2131231309;
	public static final int real_name = 2131231308;
	public static final int receive_name = 2131230751;
	public static final int recharge = 2131230740;
	public static final int recharge_submit = 2131230733;
	public static final int record_lendmoney = 2131231346;
	public static final int refreshing = 2131230869;
	public static final int register = 2131230950;
	/**
	 * register_0 through register_5 are 2131230951 to 956, and register_password and
	 * register_password2 continue at 957 and 958. register_title (782) and register_submit (736)
	 * lie far below that run.
	 */
	public static final int register_0 = 2131230951;
	public static final int register_1 = 2131230952;
	public static final int register_2 = 2131230953;
	public static final int register_3 = 2131230954;
	public static final int register_4 = 2131230955;
	public static final int register_5 = 2131230956;
	public static final int register_eml = 2131230959;
	public static final int register_error = 2131230783;
	public static final int register_mdd_name = 2131230770;
	public static final int register_name = 2131230769;
	public static final int register_password = 2131230957;
	public static final int register_password2 = 2131230958;
	public static final int register_submit = 2131230736;
	public static final int register_tips2 = 2131231422;
	public static final int register_tips3 = 2131231423;
	public static final int register_title = 2131230782;
	public static final int release_to_refresh = 2131230868;
	public static final int remit_text = 2131230853;
	public static final int renren = 2131230890;
	public static final int repeat_number = 2131231298;
	public static final int safe_title = 2131231189;
	public static final int screen_lock_creat = 2131231278;
	public static final int screen_lock_tips = 2131231279;
	public static final int second = 2131230768;
	public static final int select_one_plat_at_least = 2131230864;
	public static final int send = 2131230790;
	public static final int send_email_code = 2131230788;
	public static final int send_email_error = 2131230798;
	public static final int send_emal = 2131230789;
	public static final int send_message = 2131230750;
	public static final int send_msg_code = 2131230787;
	public static final int send_msg_error_1 = 2131230796;
	public static final int send_msg_error_2 = 2131230797;
	public static final int send_msg_success = 2131230754;
	/**
	 * server_ip is 2131231426, adjacent to public_key (1427) and private_key (1428) at the top of
	 * the range.
	 */
	public static final int server_ip = 2131231426;
	public static final int set_bind = 2131230773;
	public static final int set_login_psd = 2131230771;
	public static final int set_pay_psd = 2131230772;
	public static final int set_question = 2131230826;
	public static final int set_question_choose = 2131230834;
	public static final int setting_fragment = 2131231394;
	public static final int sfyz = 2131231265;
	public static final int shake2share = 2131230870;
	public static final int share = 2131230860;
	public static final int share_canceled = 2131230863;
	public static final int share_completed = 2131230862;
	public static final int share_failed = 2131230866;
	public static final int share_to = 2131230859;
	public static final int share_to_mingdao = 2131230916;
	public static final int share_to_qq = 2131230914;
	public static final int share_to_qzone = 2131230913;
	public static final int share_to_qzone_default = 2131230917;
	public static final int sharing = 2131230858;
	public static final int shiming = 2131231304;
	public static final int shimingrenz = 2131231212;
	public static final int shimingyanzheng = 2131231303;
	public static final int shortmessage = 2131230892;
	public static final int show_bank = 2131230760;
	public static final int sinaweibo = 2131230882;
	public static final int sohumicroblog = 2131230893;
	public static final int sohusuishenkan = 2131230894;
	public static final int sp_chosebank_title = 2131230871;
	public static final int status = 2131230822;
	public static final int submenu1 = 2131230927;
	public static final int submenu2 = 2131230928;
	public static final int submenu3 = 2131230929;
	public static final int submit_title = 2131231195;
	public static final int sumbit_post_title = 2131231388;
	public static final int sure = 2131231262;
	public static final int sure_kahao = 2131231292;
	public static final int sure_psw = 2131231273;
	public static final int sw_bandding = 2131231315;
	public static final int tencentweibo = 2131230883;
	public static final int three_wait_text = 2131230845;
	public static final int threeinone_submit = 2131230849;
	public static final int tijiao = 2131231283;
	public static final int time = 2131230767;
	/**
	 * title_det_1 to title_det_6 are 2131231382 to 1387, directly above title_intro_6 at 1381. The
	 * title_intro run, 1376 to 1381, therefore ends just below the title_det run.
	 */
	public static final int title_det_1 = 2131231382;
	public static final int title_det_2 = 2131231383;
	public static final int title_det_3 = 2131231384;
	public static final int title_det_4 = 2131231385;
	public static final int title_det_5 = 2131231386;
	public static final int title_det_6 = 2131231387;
	public static final int title_intro_1 = 2131231376;
	public static final int title_intro_2 = 2131231377;
	public static final int title_intro_3 = 2131231378;
	public static final int title_intro_4 = 2131231379;
	public static final int title_intro_5 = 2131231380;
	public static final int title_intro_6 = 2131231381;
	public static final int tixian = 2131231214;
	public static final int tjush = 2131231313;
	/**
	 * The toast names sort as text, so toast1 is followed by toast10 to toast19 before toast2.
	 * Their values follow the numeric suffix: toast1 is 2131231161 and toast2 is 1162.
	 */
	public static final int toast1 = 2131231161;
	public static final int toast10 = 2131231174;
	public static final int toast11 = 2131231175;
	public static final int toast12 = 2131231176;
	public static final int toast13 = 2131231177;
	public static final int toast14 = 2131231178;
	public static final int toast15 = 2131231179;
	public static final int toast16 = 2131231180;
	public static final int toast16_0 = 2131231181;
	public static final int toast17 = 2131231182;
	public static final int toast18 = 2131231183;
	public static final int toast19 = 2131231184;
	public static final int toast2 = 2131231162;
	public static final int toast20 = 2131231185;
	public static final int toast3 = 2131231163;
	public static final int toast4 = 2131231164;
	public static final int toast5 = 2131231165;
	public static final int toast6 = 2131231166;
	public static final int toast7 = 2131231167;
	public static final int toast8 = 2131231168;
	/**
	 * toast8_0 to toast8_3 take 2131231169 to 1172, between toast8 (1168) and toast9 (1173).
	 * toast10 is therefore 1174, not 1170.
	 */
	public static final int toast8_0 = 2131231169;
	public static final int toast8_1 = 2131231170;
	public static final int toast8_2 = 2131231171;
	public static final int toast8_3 = 2131231172;
	public static final int toast9 = 2131231173;
	/**
	 * toastphone (2131231223) and toastyzm (2131231232) share the toast prefix but lie outside the
	 * toast run of 1161 to 1185.
	 */
	public static final int toastphone = 2131231223;
	public static final int toastyzm = 2131231232;
	public static final int toubiao_name = 2131231359;
	public static final int toubiao_tv1 = 2131231348;
	public static final int toubiao_tv2 = 2131231349;
	public static final int toubiao_tv3 = 2131231350;
	public static final int toubiao_tv3_1 = 2131231351;
	public static final int toubiao_tv4 = 2131231352;
	public static final int toubiao_tv5 = 2131231353;
	public static final int toubiao_tv6 = 2131231354;
	public static final int touzi = 2131230949;
	public static final int touziguanli = 2131231360;
	public static final int tumblr = 2131230905;
	public static final int tv_borrowing_purposes = 2131231370;
	public static final int tv_city = 2131231367;
	public static final int tv_cycle = 2131231369;
	public static final int tv_idcard = 2131231365;
	public static final int tv_lendmoney = 2131231368;
	public static final int tv_name = 2131231362;
	public static final int tv_phone = 2131231366;
	public static final int tv_repaying_source = 2131231371;
	public static final int twitter = 2131230889;
	public static final int tx_daozhang = 2131231233;
	/**
	 * tx_dx_pass takes 2131231049, the gap inside the peo_info_withdrawal_ run. The other tx_
	 * names sit at 1233 and from 1322 to 1328.
	 */
	public static final int tx_dx_pass = 2131231049;
	public static final int tx_inputmoney = 2131231326;
	public static final int tx_tiqujine = 2131231325;
	public static final int tx_uder = 2131231322;
	public static final int tx_yuer = 2131231323;
	public static final int tx_yuji = 2131231328;
	public static final int tx_zhifupsd = 2131231327;
	public static final int tz_antian = 2131231337;
	public static final int tz_biaoname = 2131231334;
	public static final int tz_dingxiang = 2131231338;
	/**
	 * tz_fen (2131231102) and tz_yue (2131231103) are adjacent in value but about 70 lines apart
	 * in the listing.
	 */
	public static final int tz_fen = 2131231102;
	public static final int tz_item2_1 = 2131231073;
	public static final int tz_item2_10 = 2131231083;
	public static final int tz_item2_11 = 2131231084;
	public static final int tz_item2_12 = 2131231085;
	public static final int tz_item2_2 = 2131231074;
	public static final int tz_item2_3 = 2131231075;
	public static final int tz_item2_4 = 2131231076;
	public static final int tz_item2_4_1 = 2131231077;
	public static final int tz_item2_5 = 2131231078;
	public static final int tz_item2_6 = 2131231079;
	public static final int tz_item2_7 = 2131231080;
	public static final int tz_item2_8 = 2131231081;
	public static final int tz_item2_9 = 2131231082;
	/**
	 * The tz_item3_ values follow neither text order nor the suffix. In value order they run 3_1
	 * (1086), 3_2 (1087), 3_6 (1088), 3_7 (1089), 3_10 (1090) and 3_3 (1091), then the ten 3_2_x
	 * names from 1092 to 1101.
	 */
	public static final int tz_item3_1 = 2131231086;
	public static final int tz_item3_10 = 2131231090;
	public static final int tz_item3_2 = 2131231087;
	public static final int tz_item3_2_1 = 2131231092;
	public static final int tz_item3_2_10 = 2131231101;
	public static final int tz_item3_2_2 = 2131231093;
	public static final int tz_item3_2_3 = 2131231094;
	public static final int tz_item3_2_4 = 2131231095;
	public static final int tz_item3_2_5 = 2131231096;
	public static final int tz_item3_2_6 = 2131231097;
	public static final int tz_item3_2_7 = 2131231098;
	public static final int tz_item3_2_8 = 2131231099;
	public static final int tz_item3_2_9 = 2131231100;
	public static final int tz_item3_3 = 2131231091;
	public static final int tz_item3_6 = 2131231088;
	public static final int tz_item3_7 = 2131231089;
	/**
	 * In the tz_item_ group, 0 to 8 are 2131231057 to 1065. After that come 10 (1066), 101 (1067),
	 * 9 (1068) and 11 to 14 (1069 to 1072). So the value of tz_item_n cannot be worked out as
	 * tz_item_0 plus n.
	 */
	public static final int tz_item_0 = 2131231057;
	public static final int tz_item_1 = 2131231058;
	public static final int tz_item_10 = 2131231066;
	public static final int tz_item_101 = 2131231067;
	public static final int tz_item_11 = 2131231069;
	public static final int tz_item_12 = 2131231070;
	public static final int tz_item_13 = 2131231071;
	public static final int tz_item_14 = 2131231072;
	public static final int tz_item_2 = 2131231059;
	public static final int tz_item_3 = 2131231060;
	public static final int tz_item_4 = 2131231061;
	public static final int tz_item_5 = 2131231062;
	public static final int tz_item_6 = 2131231063;
	public static final int tz_item_7 = 2131231064;
	public static final int tz_item_8 = 2131231065;
	public static final int tz_item_9 = 2131231068;
	public static final int tz_item_qixian = 2131231332;
	public static final int tz_item_yihuan = 2131231331;
	public static final int tz_jiekuanmooney = 2131231335;
	public static final int tz_jiekuannumber = 2131231330;
	public static final int tz_jingzhibiao = 2131231333;
	public static final int tz_nianlilv = 2131231336;
	/**
	 * tz_page1 to tz_page4 are the consecutive values 2131230920 to 923.
	 */
	public static final int tz_page1 = 2131230920;
	public static final int tz_page2 = 2131230921;
	public static final int tz_page3 = 2131230922;
	public static final int tz_page4 = 2131230923;
	public static final int tz_pay_kind1 = 2131231374;
	public static final int tz_pay_kind2 = 2131231375;
	public static final int tz_radio1 = 2131231339;
	public static final int tz_radio2 = 2131231340;
	public static final int tz_radio3 = 2131231341;
	public static final int tz_tbsm = 2131231342;
	/**
	 * The tz_text_ names fill 2131230930 to 940, but not in listing order. tz_text_type is the
	 * lowest at 930, and tz_text_gonggao, listed first, is the highest at 940.
	 */
	public static final int tz_text_gonggao = 2131230940;
	public static final int tz_text_info = 2131230931;
	public static final int tz_text_jiangl = 2131230935;
	public static final int tz_text_jindu = 2131230939;
	public static final int tz_text_jine = 2131230933;
	public static final int tz_text_jiner = 2131230936;
	public static final int tz_text_lilv = 2131230932;
	public static final int tz_text_lv = 2131230937;
	public static final int tz_text_qixian = 2131230934;
	public static final int tz_text_tuijian = 2131230938;
	public static final int tz_text_type = 2131230930;
	public static final int tz_yue = 2131231103;
	public static final int tz_zi = 2131231343;
	public static final int tzdetail = 2131231113;
	public static final int tzdetail_1 = 2131231114;
	public static final int tzdetail_2 = 2131231115;
	public static final int update_banckcard = 2131231281;
	public static final int update_loginpsd = 2131231277;
	public static final int update_mycard = 2131231285;
	public static final int update_wbd = 2131231222;
	public static final int update_yhk = 2131231319;
	public static final int updatenewphone = 2131231261;
	public static final int updatephone = 2131231260;
	public static final int updatezfpsd_title = 2131231321;
	public static final int use_login_button = 2131230918;
	public static final int user_account = 2131230818;
	public static final int user_info_fragment = 2131231393;
	public static final int user_name = 2131230840;
	public static final int userinfo_title = 2131231190;
	public static final int username = 2131230741;
	public static final int version = 2131231160;
	public static final int vkontakte = 2131230907;
	public static final int warm_prompt = 2131230799;
	public static final int wbd = 2131231221;
	public static final int wcheng = 2131231220;
	public static final int website = 2131230873;
	public static final int wechat = 2131230885;
	public static final int wechat_client_inavailable = 2131230875;
	public static final int wechatfavorite = 2131230887;
	public static final int wechatmoments = 2131230886;
	public static final int weibo_oauth_regiseter = 2131230872;
	public static final int weibo_upload_content = 2131230874;
	public static final int withdraw_deposit = 2131230758;
	public static final int xiayibu = 2131231264;
	public static final int xyb = 2131231269;
	public static final int yixin = 2131230909;
	public static final int yixin_client_inavailable = 2131230880;
	public static final int yixinmoments = 2131230910;
	public static final int youdao = 2131230897;
	public static final int yue = 2131231355;
	public static final int yzm = 2131231267;
	public static final int yzok = 2131231271;
	public static final int zh_jyjl = 2131231196;
	public static final int zh_jymm = 2131231199;
	/**
	 * zh_mmm0 (2131231418) is listed after zh_mmm (1419) because the shorter name sorts first. So
	 * the value order is the reverse of the listing for these two.
	 */
	public static final int zh_mmm = 2131231419;
	public static final int zh_mmm0 = 2131231418;
	public static final int zh_mmmsq = 2131231420;
	public static final int zh_mmmsq2 = 2131231421;
	public static final int zh_tx = 2131231197;
	public static final int zh_xgssmm = 2131231200;
	public static final int zh_yhk = 2131231198;
	public static final int zhengjianshenhe = 2131231306;
	public static final int zhuce_num = 2131231363;
	public static final int zm_idcard = 2131231310;
	/**
	 * Eight zq_ names take the values from 2131231224 to 1231, but not in listing order: zq_price
	 * is the lowest at 1224. zq_buy_btn_str, at 1389, lies far outside that run.
	 */
	public static final int zq_all_moeny = 2131231228;
	public static final int zq_buy_btn_str = 2131231389;
	public static final int zq_buy_price = 2131231229;
	public static final int zq_dsbx = 2131231225;
	public static final int zq_left_money = 2131231230;
	public static final int zq_lv = 2131231226;
	public static final int zq_price = 2131231224;
	public static final int zq_pwd = 2131231231;
	/**
	 * zq_qx is the last field listed, but its value, 2131231227, is in the middle of the zq_ run.
	 * It is not the end of the class's value range, which private_key holds.
	 */
	public static final int zq_qx = 2131231227;
}

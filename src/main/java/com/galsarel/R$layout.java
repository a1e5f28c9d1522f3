/*
 * Maps each layout resource name to the int ID the Android resource table uses for it, so code can
 * name a layout by constant instead of by string. Each value follows the standard 0xPPTTEEEE
 * resource ID form: package byte 0x7f, type byte 0x03 shared by every entry here, and a 16-bit
 * entry index. Entries run in name order with indices 0x0000 through 0x008d and no gaps. Nothing
 * here holds state or runs code.
 */
package com.galsarel;

/**
 * Final, with only static final int fields, so it has no instances and no behaviour. Each field is
 * a compile-time constant that javac inlines into any class that reads it, so a changed value here
 * does not reach such a class until that class is recompiled.
 */
public final class R$layout {
    /**
     * First entry, at index 0x0000, so a_homepage is exactly 0x7f030000. Each later name adds one;
     * for example, about_new is 0x7f030000 + 1.
     */
    public static final int a_homepage=0x7f030000;
    public static final int about_new=0x7f030001;
    public static final int activity_account=0x7f030002;
    public static final int activity_authorization=0x7f030003;
    public static final int activity_bind=0x7f030004;
    public static final int activity_controller=0x7f030005;
    public static final int activity_deposit=0x7f030006;
    public static final int activity_main=0x7f030007;
    public static final int activity_recharge=0x7f030008;
    public static final int activity_register=0x7f030009;
    public static final int activity_tab=0x7f03000a;
    public static final int activity_threeinone=0x7f03000b;
    public static final int activity_usercard=0x7f03000c;
    public static final int activity_userinfo=0x7f03000d;
    public static final int adapter_item_bank=0x7f03000e;
    public static final int adapter_item_bonus=0x7f03000f;
    public static final int adapter_item_deal=0x7f030010;
    public static final int adapter_item_deal_hs=0x7f030011;
    public static final int adapter_item_deal_new=0x7f030012;
    public static final int adapter_item_deal_tz=0x7f030013;
    public static final int adapter_item_deal_wc=0x7f030014;
    public static final int adapter_item_deal_zb=0x7f030015;
    public static final int adapter_item_more=0x7f030016;
    public static final int adapter_item_news=0x7f030017;
    public static final int adapter_item_tz=0x7f030018;
    public static final int adapter_item_tz_detail=0x7f030019;
    public static final int banner_view=0x7f03001a;
    public static final int base_title=0x7f03001b;
    /**
     * The three bpush_ entries sit at indices 0x1c, 0x1d and 0x1e. They are next to each other
     * only because their names sort together: an entry's index is its position in name order, not
     * a grouping by feature.
     */
    public static final int bpush_download_progress=0x7f03001c;
    public static final int bpush_media_list=0x7f03001d;
    public static final int bpush_media_list_item=0x7f03001e;
    public static final int calculate=0x7f03001f;
    public static final int common_dialog_generic=0x7f030020;
    public static final int common_flipping_loading_diloag=0x7f030021;
    public static final int common_toast=0x7f030022;
    public static final int costom_image=0x7f030023;
    public static final int deal_list=0x7f030024;
    public static final int detail_page_foot=0x7f030025;
    public static final int diloag_zqzr=0x7f030026;
    public static final int downlaod_notification=0x7f030027;
    public static final int feedback=0x7f030028;
    public static final int forgot_pwd=0x7f030029;
    public static final int forgot_pwd2=0x7f03002a;
    public static final int fragment_home=0x7f03002b;
    public static final int fragment_more=0x7f03002c;
    /**
     * Layout IDs like these are the values Activity.setContentView(int) and
     * LayoutInflater.inflate(int, ViewGroup) take. A value with another type byte, such as a style
     * from R$style (0x09), names a different kind of resource.
     */
    public static final int gesturepassword_create=0x7f03002d;
    public static final int gesturepassword_guide=0x7f03002e;
    public static final int gesturepassword_unlock=0x7f03002f;
    public static final int help=0x7f030030;
    public static final int index_tz=0x7f030031;
    public static final int item_auth=0x7f030032;
    public static final int item_bank=0x7f030033;
    public static final int item_bind=0x7f030034;
    public static final int item_bind_layout=0x7f030035;
    public static final int item_city_list=0x7f030036;
    public static final int item_code=0x7f030037;
    public static final int item_input=0x7f030038;
    public static final int item_loan_list=0x7f030039;
    public static final int item_msgtitle=0x7f03003a;
    public static final int item_question=0x7f03003b;
    public static final int item_questlayout=0x7f03003c;
    public static final int item_recharge_edit=0x7f03003d;
    public static final int item_recharge_text=0x7f03003e;
    public static final int item_register=0x7f03003f;
    public static final int item_usercar_list=0x7f030040;
    public static final int layout_home=0x7f030041;
    public static final int layout_index=0x7f030042;
    public static final int layout_invest_home=0x7f030043;
    public static final int layout_lend_money=0x7f030044;
    public static final int layout_login=0x7f030045;
    public static final int layout_main=0x7f030046;
    public static final int layout_menu=0x7f030047;
    public static final int layout_menu1=0x7f030048;
    public static final int layout_setting=0x7f030049;
    public static final int layout_user_info=0x7f03004a;
    public static final int list_foot=0x7f03004b;
    public static final int list_head=0x7f03004c;
    public static final int load_introduce=0x7f03004d;
    public static final int login=0x7f03004e;
    public static final int logo=0x7f03004f;
    /**
     * main here (0x7f030050) and main in R$menu (0x7f0c0000) share a name but not a value. The
     * type byte, 0x03 against 0x0c, keeps them apart, so pick the class that matches where the ID
     * is used.
     */
    public static final int main=0x7f030050;
    public static final int main_activity=0x7f030051;
    public static final int menu_frame=0x7f030052;
    public static final int modiy_user_pwd=0x7f030053;
    public static final int moneymoremore=0x7f030054;
    public static final int moneymoremore_kh_sq=0x7f030055;
    public static final int more=0x7f030056;
    public static final int news=0x7f030057;
    public static final int news_list=0x7f030058;
    public static final int newversion_dialog=0x7f030059;
    public static final int notification_custom_builder=0x7f03005a;
    public static final int page_foot=0x7f03005b;
    public static final int page_head=0x7f03005c;
    /**
     * The people_info_ run covers indices 0x5d through 0x6f, 19 consecutive entries. The IDs are
     * plain ints, so the compiler cannot stop one of them from being passed where a view or string
     * ID is expected.
     */
    public static final int people_info2_new=0x7f03005d;
    public static final int people_info_bind_bankcard=0x7f03005e;
    public static final int people_info_bindemail=0x7f03005f;
    public static final int people_info_bonus=0x7f030060;
    public static final int people_info_data=0x7f030061;
    public static final int people_info_idcard=0x7f030062;
    public static final int people_info_jiaoyi_new=0x7f030063;
    public static final int people_info_jinxingrz=0x7f030064;
    public static final int people_info_money=0x7f030065;
    public static final int people_info_password=0x7f030066;
    public static final int people_info_safe=0x7f030067;
    public static final int people_info_shimingyz=0x7f030068;
    public static final int people_info_update_bankcard=0x7f030069;
    public static final int people_info_update_jiaoyipsw=0x7f03006a;
    public static final int people_info_update_loginpsw=0x7f03006b;
    public static final int people_info_updatephone=0x7f03006c;
    public static final int people_info_withdrawal=0x7f03006d;
    public static final int people_info_yhk=0x7f03006e;
    public static final int people_info_zhanghu=0x7f03006f;
    public static final int peopleinfo_pay=0x7f030070;
    public static final int peopleinfo_tzgl=0x7f030071;
    public static final int pomenu_item=0x7f030072;
    public static final int progress_dialog=0x7f030073;
    public static final int progress_view=0x7f030074;
    public static final int qz_item2=0x7f030075;
    public static final int record_of_lendmoney=0x7f030076;
    public static final int register=0x7f030077;
    public static final int setting_news_or_notice=0x7f030078;
    public static final int show_package_dialog=0x7f030079;
    public static final int show_register_context=0x7f03007a;
    public static final int show_web_image=0x7f03007b;
    public static final int slidingmenumain=0x7f03007c;
    /**
     * Every int in this class lies between 0x7f030000 and 0x7f03008d, so a check against those
     * bounds tells a layout ID apart from the IDs in R$menu, R$style and R$styleable.
     */
    public static final int test=0x7f03007d;
    public static final int tz_gerenzhongxin=0x7f03007e;
    public static final int tz_item2_1_0_new=0x7f03007f;
    public static final int tz_item2_2=0x7f030080;
    public static final int tz_item3_1_new=0x7f030081;
    public static final int tz_item3_2=0x7f030082;
    public static final int tz_jingzhibiao=0x7f030083;
    public static final int tz_lendmoney=0x7f030084;
    public static final int tz_list=0x7f030085;
    public static final int tz_myborrow_item=0x7f030086;
    public static final int tz_myborrow_item2=0x7f030087;
    public static final int tz_sqjl_item=0x7f030088;
    public static final int tzdetail=0x7f030089;
    public static final int web=0x7f03008a;
    public static final int zq_item=0x7f03008b;
    public static final int zq_item2_new=0x7f03008c;
    /**
     * Last entry, at index 0x8d, which is the count minus one: 0x8d is 141, so the class holds 142
     * layout IDs from 0x7f030000 to 0x7f03008d.
     */
    public static final int zq_request_dialog=0x7f03008d;
}

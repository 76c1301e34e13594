package com.cyrovik.aldubasi;

public final class R {
    private R() {}
    public static final class array {
        public static final int payments_methods=0x7f030000;
        private array() {}
    }
    public static final class color {
        public static final int black=0x7f060021;
        public static final int black_30=0x7f060022;
        public static final int black_50=0x7f060023;
        public static final int black_light=0x7f060024;
        public static final int grey=0x7f06006b;
        public static final int ic_launcher_background=0x7f06006e;
        public static final int light_grey=0x7f06006f;
        public static final int main_color=0x7f0601ab;
        public static final int main_color_30=0x7f0601ac;
        public static final int purple_200=0x7f06024f;
        public static final int purple_500=0x7f060250;
        public static final int purple_700=0x7f060251;
        public static final int secondary_green_color=0x7f060255;
        public static final int secondary_pink_color=0x7f060256;
        public static final int secondary_yellow_color=0x7f06025b;
        public static final int step_button=0x7f06025c;
        public static final int step_button_pressed=0x7f06025d;
        public static final int step_circle=0x7f06025e;
        public static final int teal_200=0x7f060265;
        public static final int teal_700=0x7f060266;
        public static final int white=0x7f06027b;
        public static final int white_light=0x7f06027c;
        private color() {}
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070052;
        public static final int activity_vertical_margin=0x7f070053;
        public static final int app_bar_height=0x7f070054;
        public static final int fab_margin=0x7f070095;
        public static final int nav_header_height=0x7f070227;
        public static final int nav_header_vertical_spacing=0x7f070228;
        public static final int text_margin=0x7f07024f;
        private dimen() {}
    }
    public static final class drawable {
        public static final int card_indicator_active=0x7f08005f;
        public static final int card_indicator_inactive=0x7f080060;
        public static final int ic_aldubasi_logo_green=0x7f08007c;
        public static final int ic_app_icon=0x7f08007d;
        public static final int ic_baseline_arrow_downward_24=0x7f08007e;
        public static final int ic_baseline_arrow_upward_24=0x7f08007f;
        public static final int ic_baseline_content_copy_24=0x7f080080;
        public static final int ic_baseline_done_24=0x7f080081;
        public static final int ic_baseline_location_on_24=0x7f080082;
        public static final int ic_baseline_open_in_new_24=0x7f080083;
        public static final int ic_baseline_phone_in_talk_24=0x7f080084;
        public static final int ic_launcher_foreground=0x7f080089;
        public static final int ic_menu_camera=0x7f08008d;
        public static final int ic_menu_gallery=0x7f08008e;
        public static final int ic_menu_slideshow=0x7f08008f;
        public static final int ic_outline_cloud_upload_24=0x7f080094;
        public static final int ic_outline_home_24=0x7f080095;
        public static final int ic_outline_info_24=0x7f080096;
        public static final int ic_outline_power_settings_new_24=0x7f080097;
        public static final int ic_outline_settings_24=0x7f080098;
        public static final int ic_stat_name=0x7f080099;
        public static final int ic_whatsapp_black_24dp=0x7f08009a;
        public static final int inspire_logo=0x7f08009b;
        public static final int location_bg=0x7f08009c;
        public static final int main_rounded_appbar=0x7f0800a5;
        public static final int side_nav_bar=0x7f0800ca;
        public static final int spinner_bg=0x7f0800cb;
        private drawable() {}
    }
    public static final class font {
        public static final int app_font=0x7f090000;
        private font() {}
    }
    public static final class id {
        public static final int account_number=0x7f0a0030;
        public static final int action_settings=0x7f0a0045;
        public static final int agree=0x7f0a004c;
        public static final int amount=0x7f0a0052;
        public static final int animation_view=0x7f0a0056;
        public static final int appBarLayout=0x7f0a0059;
        public static final int app_bar=0x7f0a005a;
        public static final int app_bar_main=0x7f0a005b;
        public static final int call_us=0x7f0a0073;
        public static final int cardView=0x7f0a0076;
        public static final int category_recycler_view=0x7f0a0078;
        public static final int collapsed_notification_info=0x7f0a008e;
        public static final int collapsed_notification_title=0x7f0a008f;
        public static final int contact_us_call=0x7f0a0093;
        public static final int contact_us_whatsapp=0x7f0a0094;
        public static final int copy_mbok=0x7f0a009b;
        public static final int count_down=0x7f0a009d;
        public static final int desc=0x7f0a00ab;
        public static final int document_img=0x7f0a00b9;
        public static final int drawer_layout=0x7f0a00c4;
        public static final int expanded_notification_info=0x7f0a00d5;
        public static final int expanded_notification_title=0x7f0a00d6;
        public static final int firstPinView=0x7f0a00dc;
        public static final int forgot_password=0x7f0a00e2;
        public static final int history=0x7f0a00f1;
        public static final int history_include=0x7f0a00f2;
        public static final int history_lyt=0x7f0a00f3;
        public static final int history_recycler=0x7f0a00f4;
        public static final int history_recycler_view=0x7f0a00f5;
        public static final int history_title=0x7f0a00f6;
        public static final int holder_name=0x7f0a00f7;
        public static final int imageView=0x7f0a0103;
        public static final int imageView2=0x7f0a0104;
        public static final int imageView3=0x7f0a0105;
        public static final int imageView4=0x7f0a0106;
        public static final int image_view_expanded=0x7f0a0107;
        public static final int img_card=0x7f0a0108;
        public static final int inspire=0x7f0a010c;
        public static final int item_details_include=0x7f0a0114;
        public static final int lang_switch=0x7f0a0119;
        public static final int linearLayoutCompat=0x7f0a0124;
        public static final int login_button=0x7f0a0128;
        public static final int login_password=0x7f0a0129;
        public static final int login_phone_number=0x7f0a012a;
        public static final int login_register=0x7f0a012b;
        public static final int logout=0x7f0a012c;
        public static final int mbok_lyt=0x7f0a0145;
        public static final int mobile_navigation=0x7f0a014a;
        public static final int name=0x7f0a016a;
        public static final int nav_about_us=0x7f0a016b;
        public static final int nav_header_main=0x7f0a016d;
        public static final int nav_home=0x7f0a016e;
        public static final int nav_host_fragment_content_main=0x7f0a0170;
        public static final int nav_logout=0x7f0a0171;
        public static final int nav_settings=0x7f0a0172;
        public static final int nav_view=0x7f0a0173;
        public static final int open_mbok=0x7f0a0189;
        public static final int otp_number=0x7f0a018a;
        public static final int otp_resend=0x7f0a018b;
        public static final int payment_method_message=0x7f0a0198;
        public static final int payment_method_spinner=0x7f0a0199;
        public static final int product_category_name=0x7f0a019f;
        public static final int product_date=0x7f0a01a0;
        public static final int product_desc=0x7f0a01a1;
        public static final int product_img=0x7f0a01a2;
        public static final int product_lyt=0x7f0a01a3;
        public static final int product_name=0x7f0a01a4;
        public static final int product_price=0x7f0a01a5;
        public static final int product_unit=0x7f0a01a6;
        public static final int product_unit_qty=0x7f0a01a7;
        public static final int products_recycler=0x7f0a01a8;
        public static final int products_recycler_view=0x7f0a01a9;
        public static final int progress_bar=0x7f0a01aa;
        public static final int recents_recycler_view=0x7f0a01af;
        public static final int recents_title=0x7f0a01b0;
        public static final int register_button=0x7f0a01b3;
        public static final int register_login=0x7f0a01b4;
        public static final int register_name=0x7f0a01b5;
        public static final int register_password=0x7f0a01b6;
        public static final int register_phone_number=0x7f0a01b7;
        public static final int resend_lyt=0x7f0a01b8;
        public static final int reset_passord=0x7f0a01b9;
        public static final int select_bundle=0x7f0a01d8;
        public static final int send_otp=0x7f0a01dc;
        public static final int spinner_lyt=0x7f0a01f3;
        public static final int stepper_form=0x7f0a0212;
        public static final int subscription_desc=0x7f0a0218;
        public static final int subscription_duration=0x7f0a0219;
        public static final int subscription_price=0x7f0a021a;
        public static final int subscription_title=0x7f0a021b;
        public static final int subtitle=0x7f0a021c;
        public static final int swipe_refresh=0x7f0a021e;
        public static final int tandc=0x7f0a022d;
        public static final int textInputLayout=0x7f0a0235;
        public static final int textInputLayout2=0x7f0a0236;
        public static final int textInputLayout3=0x7f0a0237;
        public static final int textView=0x7f0a023c;
        public static final int textView11=0x7f0a023d;
        public static final int textView12=0x7f0a023e;
        public static final int textView13=0x7f0a023f;
        public static final int textView14=0x7f0a0240;
        public static final int textView2=0x7f0a0241;
        public static final int textView3=0x7f0a0242;
        public static final int textView4=0x7f0a0243;
        public static final int textView5=0x7f0a0244;
        public static final int textView6=0x7f0a0245;
        public static final int textView7=0x7f0a0246;
        public static final int textView8=0x7f0a0247;
        public static final int text_slideshow=0x7f0a024b;
        public static final int toolbar=0x7f0a0258;
        public static final int toolbar_layout=0x7f0a0259;
        public static final int tools_lyt=0x7f0a025a;
        public static final int upload_photo=0x7f0a026a;
        public static final int view_all=0x7f0a026d;
        public static final int view_pager=0x7f0a026f;
        public static final int viewpager_indicator=0x7f0a0274;
        private id() {}
    }
    public static final class layout {
        public static final int activity_category_details=0x7f0d001c;
        public static final int activity_change_password=0x7f0d001d;
        public static final int activity_empty=0x7f0d001e;
        public static final int activity_item_details=0x7f0d001f;
        public static final int activity_login=0x7f0d0020;
        public static final int activity_main=0x7f0d0021;
        public static final int activity_otpactivity=0x7f0d0022;
        public static final int activity_payment_confirmation=0x7f0d0023;
        public static final int activity_payment_upload=0x7f0d0024;
        public static final int activity_register=0x7f0d0025;
        public static final int activity_select_bundle=0x7f0d0026;
        public static final int activity_splash=0x7f0d0027;
        public static final int activity_view_all_products=0x7f0d0028;
        public static final int activity_view_product=0x7f0d0029;
        public static final int app_bar_main=0x7f0d002a;
        public static final int content_main=0x7f0d002b;
        public static final int content_scrolling=0x7f0d002c;
        public static final int dialog_loading=0x7f0d003d;
        public static final int fragment_about_us=0x7f0d003e;
        public static final int fragment_home=0x7f0d003f;
        public static final int fragment_logout=0x7f0d0040;
        public static final int fragment_settings=0x7f0d0041;
        public static final int item_details_include=0x7f0d0042;
        public static final int item_history=0x7f0d0043;
        public static final int item_prodcut_category=0x7f0d0044;
        public static final int item_product=0x7f0d0045;
        public static final int item_product_list=0x7f0d0046;
        public static final int item_recent_product=0x7f0d0047;
        public static final int item_subscription=0x7f0d0048;
        public static final int nav_header_main=0x7f0d0077;
        public static final int notification_collapsed=0x7f0d007a;
        public static final int notification_expanded=0x7f0d007b;
        public static final int simple_spinner_dropdown_item=0x7f0d008c;
        public static final int simple_spinner_item=0x7f0d008d;
        public static final int step_payment_method=0x7f0d008f;
        public static final int step_payment_upload=0x7f0d0090;
        private layout() {}
    }
    public static final class menu {
        public static final int activity_main_drawer=0x7f0e0000;
        public static final int help_menu=0x7f0e0003;
        public static final int main_activity2=0x7f0e0004;
        public static final int menu_view_product=0x7f0e0005;
        private menu() {}
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f0f0000;
        public static final int ic_launcher_round=0x7f0f0001;
        private mipmap() {}
    }
    public static final class navigation {
        public static final int mobile_navigation=0x7f100000;
        private navigation() {}
    }
    public static final class raw {
        public static final int login=0x7f120000;
        public static final int login_anim=0x7f120001;
        public static final int logout=0x7f120002;
        public static final int notification=0x7f120003;
        public static final int otp=0x7f120004;
        public static final int otp_mob=0x7f120005;
        public static final int payment_processing=0x7f120006;
        public static final int register=0x7f120007;
        public static final int registration_form=0x7f120008;
        public static final int sending_plane=0x7f120009;
        private raw() {}
    }
    public static final class string {
        public static final int SDG=0x7f130000;
        public static final int about_intro=0x7f13001c;
        public static final int account_number=0x7f13001d;
        public static final int account_suspended=0x7f13001e;
        public static final int action_settings=0x7f13001f;
        public static final int agree_chechbox_text=0x7f130020;
        public static final int agree_tandc=0x7f130021;
        public static final int amount=0x7f130022;
        public static final int app_name=0x7f130024;
        public static final int app_version=0x7f130025;
        public static final int arabic=0x7f130027;
        public static final int call_support=0x7f13002a;
        public static final int channel_description=0x7f13002b;
        public static final int channel_name=0x7f13002c;
        public static final int contact_us_phone=0x7f130044;
        public static final int contact_us_text=0x7f130045;
        public static final int contact_us_whats=0x7f130046;
        public static final int copied=0x7f130047;
        public static final int copy_account_number=0x7f130048;
        public static final int count_down=0x7f130049;
        public static final int cpayment_upload_title=0x7f13004a;
        public static final int day=0x7f13004b;
        public static final int default_web_client_id=0x7f13004c;
        public static final int developed_by=0x7f13004d;
        public static final int english=0x7f13004e;
        public static final int enter_correct_otp=0x7f13004f;
        public static final int enter_correct_tel=0x7f130050;
        public static final int faild_to_change_pass=0x7f130055;
        public static final int faild_to_register=0x7f130056;
        public static final int faild_to_subscribe=0x7f130057;
        public static final int forgot_passowrd=0x7f130059;
        public static final int full_name=0x7f13005a;
        public static final int gcm_defaultSenderId=0x7f13005b;
        public static final int get_image_from_camera=0x7f13005c;
        public static final int get_image_from_gallery=0x7f13005d;
        public static final int google_api_key=0x7f13005e;
        public static final int google_app_id=0x7f13005f;
        public static final int google_crash_reporting_api_key=0x7f130060;
        public static final int google_storage_bucket=0x7f130061;
        public static final int history=0x7f130063;
        public static final int holder_name=0x7f130064;
        public static final int incorrect_cred=0x7f130066;
        public static final int lang=0x7f130068;
        public static final int loading=0x7f130069;
        public static final int login=0x7f13006a;
        public static final int login_register=0x7f13006b;
        public static final int login_register_link=0x7f13006c;
        public static final int login_title=0x7f13006d;
        public static final int logout_button=0x7f13006e;
        public static final int logout_msg=0x7f13006f;
        public static final int menu_about_us=0x7f13009d;
        public static final int menu_gallery=0x7f13009e;
        public static final int menu_home=0x7f13009f;
        public static final int menu_logout=0x7f1300a0;
        public static final int menu_settings=0x7f1300a1;
        public static final int menu_slideshow=0x7f1300a2;
        public static final int month=0x7f1300a3;
        public static final int name_min_length=0x7f1300c8;
        public static final int nav_header_desc=0x7f1300cb;
        public static final int nav_header_subtitle=0x7f1300cc;
        public static final int nav_header_title=0x7f1300cd;
        public static final int navigation_drawer_close=0x7f1300ce;
        public static final int navigation_drawer_open=0x7f1300cf;
        public static final int new_password=0x7f1300d0;
        public static final int no_activity_found=0x7f1300d1;
        public static final int notification_channel_id=0x7f1300d2;
        public static final int omdur=0x7f1300d3;
        public static final int open_mbok=0x7f1300d4;
        public static final int otp_desc=0x7f1300d5;
        public static final int otp_not_come=0x7f1300d6;
        public static final int otp_resend_faild=0x7f1300d7;
        public static final int otp_resent=0x7f1300d8;
        public static final int otp_tel=0x7f1300d9;
        public static final int otp_title=0x7f1300da;
        public static final int otp_unauthorized=0x7f1300db;
        public static final int pass_changed=0x7f1300dc;
        public static final int pass_length_incorrect=0x7f1300dd;
        public static final int password=0x7f1300de;
        public static final int payment_confirm_title=0x7f1300e4;
        public static final int payment_method_title=0x7f1300e5;
        public static final int payment_under_process=0x7f1300e6;
        public static final int payment_upload_title=0x7f1300e7;
        public static final int per=0x7f1300e8;
        public static final int phone_number=0x7f1300e9;
        public static final int photo_added=0x7f1300ea;
        public static final int please_relogin=0x7f1300eb;
        public static final int please_upload_receipt=0x7f1300ec;
        public static final int project_id=0x7f1300ed;
        public static final int recently_added=0x7f1300ee;
        public static final int recently_updated=0x7f1300ef;
        public static final int register=0x7f1300f0;
        public static final int register_login=0x7f1300f1;
        public static final int register_login_msg=0x7f1300f2;
        public static final int register_title=0x7f1300f3;
        public static final int resend=0x7f1300f4;
        public static final int retry_after=0x7f1300f5;
        public static final int sdg=0x7f1300f6;
        public static final int select_bundle=0x7f1300f8;
        public static final int select_bundle_header=0x7f1300f9;
        public static final int select_bundle_method=0x7f1300fa;
        public static final int select_bundle_title=0x7f1300fb;
        public static final int send=0x7f1300fc;
        public static final int settings=0x7f1300fd;
        public static final int string=0x7f1300ff;
        public static final int submit=0x7f130100;
        public static final int tandc=0x7f130101;
        public static final int tel_min_length=0x7f130102;
        public static final int title_activity_main2=0x7f130103;
        public static final int title_activity_view_product=0x7f130104;
        public static final int try_again=0x7f130105;
        public static final int upload_receipt=0x7f130106;
        public static final int view_all=0x7f13010b;
        private string() {}
    }
    public static final class style {
        public static final int Theme_Aldubasi=0x7f1401e0;
        public static final int Theme_Aldubasi_AppBarOverlay=0x7f1401e1;
        public static final int Theme_Aldubasi_NoActionBar=0x7f1401e2;
        public static final int Theme_Aldubasi_PopupOverlay=0x7f1401e3;
        private style() {}
    }
    public static final class xml {
        public static final int file_paths=0x7f160000;
        public static final int network_security_config=0x7f160001;
        private xml() {}
    }
}

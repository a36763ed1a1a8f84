package com.app.vieutopia;

public final class R {
  private R() {}

  public static final class array {
    public static final int style_introductions=0x7f030000;

    public static final int style_names=0x7f030001;

    private array() {}
  }

  public static final class attr {
    public static final int exampleColor=0x7f0401a0;

    public static final int exampleDimension=0x7f0401a1;

    public static final int exampleDrawable=0x7f0401a2;

    public static final int exampleString=0x7f0401a3;

    private attr() {}
  }

  public static final class color {
    public static final int annotation=0x7f06001d;

    public static final int annotation_text=0x7f06001e;

    public static final int black=0x7f060023;

    public static final int black_transparent=0x7f060024;

    public static final int gray_400=0x7f06006a;

    public static final int gray_600=0x7f06006b;

    public static final int ic_launcher_background=0x7f06006e;

    public static final int light_blue_400=0x7f06006f;

    public static final int light_blue_600=0x7f060070;

    public static final int loading_overlay=0x7f060071;

    public static final int matt_black=0x7f060243;

    public static final int matt_black_less_transparent=0x7f060244;

    public static final int matt_black_transparent=0x7f060245;

    public static final int mtrl_textinput_default_box_stroke_color=0x7f060278;

    public static final int purple_200=0x7f060287;

    public static final int purple_500=0x7f060288;

    public static final int purple_700=0x7f060289;

    public static final int snackbar_action_text_color=0x7f060290;

    public static final int teal_200=0x7f060297;

    public static final int teal_700=0x7f060298;

    public static final int try_this_prompt_color=0x7f06029b;

    public static final int white=0x7f06029c;

    public static final int white_transparent=0x7f06029d;

    private color() {}
  }

  public static final class dimen {
    public static final int _2_guide_input_part_height=0x7f070000;

    public static final int big_margin=0x7f070053;

    public static final int border=0x7f070054;

    public static final int button_height=0x7f070055;

    public static final int button_width=0x7f070056;

    public static final int divider=0x7f070095;

    public static final int down_arrow_height=0x7f070096;

    public static final int down_arrow_width=0x7f070097;

    public static final int guide_input_part_height=0x7f07009b;

    public static final int h1=0x7f07009c;

    public static final int h2=0x7f07009d;

    public static final int h3=0x7f07009e;

    public static final int h4=0x7f07009f;

    public static final int h5=0x7f0700a0;

    public static final int h6=0x7f0700a1;

    public static final int icon=0x7f0700a9;

    public static final int large_icon=0x7f0700ad;

    public static final int medium_icon=0x7f0701f9;

    public static final int medium_margin=0x7f0701fa;

    public static final int menu_navigation_item_height=0x7f0701fb;

    public static final int min_rate_dialog_height=0x7f0701fc;

    public static final int no_border=0x7f0702c0;

    public static final int poster_width=0x7f0702d0;

    public static final int prompt_input_height=0x7f0702d1;

    public static final int radius=0x7f0702d2;

    public static final int recent=0x7f0702d3;

    public static final int small_icon=0x7f0702d5;

    public static final int small_margin=0x7f0702d6;

    public static final int small_radius=0x7f0702d7;

    public static final int start_icon_height=0x7f0702d8;

    public static final int start_icon_width=0x7f0702d9;

    public static final int style_image=0x7f0702da;

    public static final int style_image_height=0x7f0702db;

    public static final int style_image_width=0x7f0702dc;

    public static final int style_introduction_height=0x7f0702dd;

    public static final int styles_container_height=0x7f0702de;

    public static final int styles_container_width=0x7f0702df;

    public static final int support_by_tv_margin=0x7f0702e0;

    public static final int try_this_prompt_height=0x7f0702e9;

    public static final int try_this_prompt_width=0x7f0702ea;

    public static final int x_big_margin=0x7f0702eb;

    public static final int x_h1=0x7f0702ec;

    public static final int x_large_icon=0x7f0702ed;

    public static final int x_small_icon=0x7f0702ee;

    public static final int x_small_margin=0x7f0702ef;

    public static final int xx_big_margin=0x7f0702f0;

    private dimen() {}
  }

  public static final class drawable {
    public static final int _3drender=0x7f080029;

    public static final int _abstract=0x7f08002a;

    public static final int afrofuturism=0x7f08007a;

    public static final int analogue=0x7f08007b;

    public static final int ancient=0x7f08007c;

    public static final int anime=0x7f08007d;

    public static final int anime_style_icon=0x7f08007e;

    public static final int baroque=0x7f080081;

    public static final int belljar=0x7f080082;

    public static final int belljar_icon=0x7f080083;

    public static final int border=0x7f080084;

    public static final int bottom_to_top_gradient=0x7f080085;

    public static final int cancel=0x7f08008e;

    public static final int cinematography=0x7f08008f;

    public static final int classic=0x7f080090;

    public static final int close_icon_in_daily_image=0x7f080091;

    public static final int colourandline=0x7f080092;

    public static final int cubist=0x7f0800a6;

    public static final int cyberpunk=0x7f0800a7;

    public static final int delete_icon=0x7f0800a8;

    public static final int down_arrow=0x7f0800ae;

    public static final int download_icon=0x7f0800af;

    public static final int expressive=0x7f0800b0;

    public static final int expressive_style_icon=0x7f0800b1;

    public static final int fantasy=0x7f0800b2;

    public static final int first_poster=0x7f0800b3;

    public static final int guide_create=0x7f0800b6;

    public static final int guide_input_part=0x7f0800b7;

    public static final int guide_line=0x7f0800b8;

    public static final int home_icon=0x7f0800b9;

    public static final int ic_launcher_foreground=0x7f0800be;

    public static final int impressionist=0x7f0800c7;

    public static final int intuitive_style_icon=0x7f0800c8;

    public static final int kindofblue=0x7f0800c9;

    public static final int left_arrow=0x7f0800ca;

    public static final int menu_trigger=0x7f0800e0;

    public static final int minimalism=0x7f0800e1;

    public static final int neonarts=0x7f080108;

    public static final int popart=0x7f080115;

    public static final int random_portrait=0x7f080116;

    public static final int rate_me=0x7f080117;

    public static final int realism=0x7f080118;

    public static final int realism_style_icon=0x7f080119;

    public static final int right_arrow=0x7f08011a;

    public static final int shanshui=0x7f08011b;

    public static final int share_icon=0x7f08011c;

    public static final int sketch=0x7f08011d;

    public static final int start_background=0x7f08011e;

    public static final int start_icon=0x7f08011f;

    public static final int steampunk=0x7f080120;

    public static final int strange=0x7f080121;

    public static final int studiolight=0x7f080122;

    public static final int style_introduction_icon=0x7f080123;

    public static final int top_to_bottom_gradient=0x7f080127;

    public static final int vieutopia_logo=0x7f080128;

    public static final int waiting=0x7f080129;

    public static final int waiting1=0x7f08012a;

    public static final int waiting10=0x7f08012b;

    public static final int waiting11=0x7f08012c;

    public static final int waiting12=0x7f08012d;

    public static final int waiting2=0x7f08012e;

    public static final int waiting3=0x7f08012f;

    public static final int waiting4=0x7f080130;

    public static final int waiting5=0x7f080131;

    public static final int waiting6=0x7f080132;

    public static final int waiting7=0x7f080133;

    public static final int waiting8=0x7f080134;

    public static final int waiting9=0x7f080135;

    public static final int watercolor_style_icon=0x7f080136;

    public static final int watercolour=0x7f080137;

    private drawable() {}
  }

  public static final class font {
    public static final int font_family=0x7f090000;

    public static final int proxima_nova_bold=0x7f090001;

    public static final int proxima_nova_semibold=0x7f090002;

    private font() {}
  }

  public static final class id {
    public static final int about_tv=0x7f0a0012;

    public static final int action_daily_image_dest_to_home_dest=0x7f0a0041;

    public static final int action_global_home_dest=0x7f0a0043;

    public static final int action_global_result_dest=0x7f0a0044;

    public static final int action_home_dest_to_daily_image_dest=0x7f0a0045;

    public static final int action_home_dest_to_setting_nav_graph=0x7f0a0046;

    public static final int action_home_dest_to_waiting_dest=0x7f0a0047;

    public static final int action_setting_dest_to_daily_image_dest=0x7f0a004e;

    public static final int action_setting_dest_to_recents_dest=0x7f0a004f;

    public static final int action_setting_dest_to_webpage_dest=0x7f0a0050;

    public static final int action_waiting_dest_to_result_dest=0x7f0a0052;

    public static final int actions_ll=0x7f0a0054;

    public static final int activity_main_layout=0x7f0a0056;

    public static final int cancel_iv=0x7f0a007a;

    public static final int close_iv=0x7f0a008c;

    public static final int close_tv=0x7f0a008d;

    public static final int daily_image_dest=0x7f0a00a0;

    public static final int day_of_week_tv=0x7f0a00a3;

    public static final int day_tv=0x7f0a00a4;

    public static final int delete_icon_iv=0x7f0a00a9;

    public static final int download_iv=0x7f0a00b9;

    public static final int enter_prompt_hint_tv=0x7f0a00ce;

    public static final int enter_prompt_title_tv=0x7f0a00cf;

    public static final int faq_cl=0x7f0a00d4;

    public static final int follow_us_on_twitter_cl=0x7f0a00e1;

    public static final int forward_slash_tv=0x7f0a00e3;

    public static final int fragment_container_view=0x7f0a00e4;

    public static final int generate_ai_bt=0x7f0a00e8;

    public static final int guide_background_view=0x7f0a00f2;

    public static final int home_dest=0x7f0a00f7;

    public static final int home_iv=0x7f0a00f8;

    public static final int imageView2=0x7f0a0102;

    public static final int image_of_the_day_cl=0x7f0a0103;

    public static final int imageview=0x7f0a0104;

    public static final int later_bt=0x7f0a0110;

    public static final int leave_feedback_cl=0x7f0a0112;

    public static final int left_arrow_iv=0x7f0a0115;

    public static final int main_scene_nav_graph=0x7f0a0120;

    public static final int menu_trigger_iv=0x7f0a013a;

    public static final int month_tv=0x7f0a0144;

    public static final int more_tv=0x7f0a0145;

    public static final int on_this_phone_tv=0x7f0a0176;

    public static final int page_title_tv=0x7f0a017b;

    public static final int poster_include=0x7f0a0189;

    public static final int poster_iv=0x7f0a018a;

    public static final int poster_layout_fl=0x7f0a018b;

    public static final int privacy_and_policy_cl=0x7f0a018d;

    public static final int prompt_input_tiet=0x7f0a0190;

    public static final int prompt_input_til=0x7f0a0191;

    public static final int rate_star_ll=0x7f0a0193;

    public static final int recent_image_iv=0x7f0a0195;

    public static final int recent_image_title_tv=0x7f0a0196;

    public static final int recents_dest=0x7f0a0197;

    public static final int recents_rv=0x7f0a0198;

    public static final int recents_tv=0x7f0a0199;

    public static final int rencents_cv=0x7f0a019b;

    public static final int result_dest=0x7f0a019c;

    public static final int result_iv=0x7f0a019d;

    public static final int result_others_cl=0x7f0a019e;

    public static final int result_title_tv=0x7f0a019f;

    public static final int see_all_tv=0x7f0a01ca;

    public static final int select_style_tv=0x7f0a01cc;

    public static final int selected_style_iv=0x7f0a01ce;

    public static final int setting_dest=0x7f0a01d0;

    public static final int setting_nav_graph=0x7f0a01d1;

    public static final int share_iv=0x7f0a01d2;

    public static final int step_1_guide_down_arrow_iv=0x7f0a01f6;

    public static final int step_1_guide_input_part_iv=0x7f0a01f7;

    public static final int step_1_guide_text_1_tv=0x7f0a01f8;

    public static final int step_1_guide_text_2_tv=0x7f0a01f9;

    public static final int step_2_guide_down_arrow_iv=0x7f0a01fa;

    public static final int step_2_guide_text_1_tv=0x7f0a01fb;

    public static final int step_3_guide_create_button_iv=0x7f0a01fc;

    public static final int step_3_guide_down_arrow_iv=0x7f0a01fd;

    public static final int step_3_guide_text_1_tv=0x7f0a01fe;

    public static final int style_cv=0x7f0a0201;

    public static final int style_introduction_iv=0x7f0a0202;

    public static final int style_introduction_ns=0x7f0a0203;

    public static final int style_introduction_tv=0x7f0a0204;

    public static final int style_iv=0x7f0a0205;

    public static final int style_name_tv=0x7f0a0206;

    public static final int style_title_tv=0x7f0a0207;

    public static final int styles_container_iv=0x7f0a0208;

    public static final int styles_rv=0x7f0a0209;

    public static final int support_by_tv=0x7f0a020d;

    public static final int terms_and_conditions_cl=0x7f0a021c;

    public static final int textView=0x7f0a0224;

    public static final int textView2=0x7f0a0225;

    public static final int try_this_prompt_cv=0x7f0a023f;

    public static final int try_this_prompt_tv=0x7f0a0240;

    public static final int waiting_dest=0x7f0a024f;

    public static final int waiting_gif_iv=0x7f0a0250;

    public static final int waiting_iv=0x7f0a0251;

    public static final int waiting_tip_tv=0x7f0a0252;

    public static final int waiting_title_tv=0x7f0a0253;

    public static final int webpage_dest=0x7f0a0254;

    public static final int webview=0x7f0a0255;

    public static final int year_tv=0x7f0a0260;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main=0x7f0d001c;

    public static final int fragment_ai_home_page=0x7f0d002d;

    public static final int fragment_aigc_result_page=0x7f0d002e;

    public static final int fragment_aigc_waiting_page=0x7f0d002f;

    public static final int fragment_recents_page=0x7f0d0030;

    public static final int fragment_setting_page=0x7f0d0031;

    public static final int fragment_style_introduction=0x7f0d0032;

    public static final int fragment_web_page=0x7f0d0033;

    public static final int image_notification_page=0x7f0d0034;

    public static final int image_of_day_page=0x7f0d0035;

    public static final int poster=0x7f0d006f;

    public static final int rate_layout=0x7f0d0070;

    public static final int single_recent=0x7f0d0074;

    public static final int single_style=0x7f0d0075;

    public static final int web_notification_page=0x7f0d0077;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f0f0000;

    public static final int ic_launcher_foreground=0x7f0f0001;

    public static final int ic_launcher_round=0x7f0f0002;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int main_scene_nav_graph=0x7f100000;

    public static final int setting_nav_graph=0x7f100001;

    private navigation() {}
  }

  public static final class string {
    public static final int Lets_create_art=0x7f130000;

    public static final int Lets_create_art_2=0x7f130001;

    public static final int about=0x7f13001d;

    public static final int app_name=0x7f13001f;

    public static final int cancel=0x7f130027;

    public static final int close=0x7f13002c;

    public static final int daily_image_dest=0x7f13003f;

    public static final int default_web_client_id=0x7f130040;

    public static final int did_you_know=0x7f130041;

    public static final int enjoying_this_app=0x7f130042;

    public static final int enter_prompt_hint=0x7f130043;

    public static final int enter_prompt_title=0x7f130044;

    public static final int faq=0x7f13004a;

    public static final int follow_us_on_twitter=0x7f13004c;

    public static final int forward_slash=0x7f13004d;

    public static final int gcm_defaultSenderId=0x7f13004e;

    public static final int generate_ai_image=0x7f13004f;

    public static final int google_api_key=0x7f130050;

    public static final int google_app_id=0x7f130051;

    public static final int google_crash_reporting_api_key=0x7f130052;

    public static final int google_storage_bucket=0x7f130053;

    public static final int hello_blank_fragment=0x7f130054;

    public static final int hit_create=0x7f130056;

    public static final int home_dest=0x7f130057;

    public static final int image_of_the_day=0x7f130059;

    public static final int later=0x7f13005b;

    public static final int leave_feedback=0x7f13005c;

    public static final int mail_feedback=0x7f130068;

    public static final int more=0x7f13007f;

    public static final int no=0x7f1300c0;

    public static final int no_connection=0x7f1300c1;

    public static final int no_mail_app_found=0x7f1300c2;

    public static final int on_this_phone=0x7f1300c3;

    public static final int open_notification=0x7f1300c4;

    public static final int please_enter_your_prompt=0x7f1300ca;

    public static final int privacy_policy=0x7f1300cb;

    public static final int project_id=0x7f1300cc;

    public static final int quote_text=0x7f1300cd;

    public static final int recents=0x7f1300ce;

    public static final int recents_dest=0x7f1300cf;

    public static final int remind_me_later=0x7f1300d0;

    public static final int result_dest=0x7f1300d1;

    public static final int saved=0x7f1300d2;

    public static final int see_all=0x7f1300d7;

    public static final int select_style=0x7f1300d8;

    public static final int server_wrong=0x7f1300d9;

    public static final int setting_dest=0x7f1300da;

    public static final int start_dest=0x7f1300dd;

    public static final int style=0x7f1300df;

    public static final int style_bottom_sheet_fragment_tag=0x7f1300e0;

    public static final int support_by_vieunite=0x7f1300e1;

    public static final int tap_star_rate_me=0x7f1300e2;

    public static final int terms_and_conditions=0x7f1300e3;

    public static final int thanks_your_feedback=0x7f1300e4;

    public static final int then_select_art_style=0x7f1300e5;

    public static final int tip1=0x7f1300e6;

    public static final int tip10=0x7f1300e7;

    public static final int tip11=0x7f1300e8;

    public static final int tip2=0x7f1300e9;

    public static final int tip3=0x7f1300ea;

    public static final int tip4=0x7f1300eb;

    public static final int tip5=0x7f1300ec;

    public static final int tip6=0x7f1300ed;

    public static final int tip7=0x7f1300ee;

    public static final int tip8=0x7f1300ef;

    public static final int tip9=0x7f1300f0;

    public static final int try_this_prompt=0x7f1300f1;

    public static final int vieutopia_events=0x7f1300f2;

    public static final int vieutopia_fcm_notification_channel_id=0x7f1300f3;

    public static final int vieutopia_fcm_notification_channel_name=0x7f1300f4;

    public static final int waiting_dest=0x7f1300f5;

    public static final int webpage_dest=0x7f1300f6;

    public static final int without_notification=0x7f1300f7;

    public static final int without_notification_title=0x7f1300f8;

    public static final int without_vieutopia_notification=0x7f1300f9;

    public static final int without_vieutopia_notification_title=0x7f1300fa;

    public static final int yes=0x7f1300fb;

    private string() {}
  }

  public static final class style {
    public static final int LeftRadiusCardview=0x7f14011c;

    public static final int PromptTextInputLayoutStyle=0x7f14013f;

    public static final int Theme_Vieutopia=0x7f140265;

    public static final int Widget_Theme_Vieutopia_MyView=0x7f140449;

    private style() {}
  }

  public static final class styleable {
    public static final int MenuNavigationItem_exampleColor=0;

    public static final int MenuNavigationItem_exampleDimension=1;

    public static final int MenuNavigationItem_exampleDrawable=2;

    public static final int MenuNavigationItem_exampleString=3;

    public static final int[] MenuNavigationItem={
      0x7f0401a0, 0x7f0401a1, 0x7f0401a2, 0x7f0401a3
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules=0x7f160000;

    public static final int data_extraction_rules=0x7f160001;

    public static final int file_paths=0x7f160002;

    private xml() {}
  }
}

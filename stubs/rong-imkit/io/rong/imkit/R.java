// Stand-in for RongCloud IMKit's R: the names the app takes from it are the app's own resources.
package io.rong.imkit;

public final class R {
    public static final class drawable {
        public static final int th_login_button_selector = com.ralnozo.fans.R.drawable.th_login_button_selector;
        public static final int th_login_button_unuseable = com.ralnozo.fans.R.drawable.th_login_button_unuseable;
    }
    public static final class id {
        public static final int back_layout = com.ralnozo.fans.R.id.back_layout;
        public static final int btn_find_passwrod = com.ralnozo.fans.R.id.btn_find_passwrod;
        public static final int btn_go_hoem = com.ralnozo.fans.R.id.btn_go_hoem;
        public static final int btn_next = com.ralnozo.fans.R.id.btn_next;
        public static final int btn_skip = com.ralnozo.fans.R.id.btn_skip;
        public static final int btn_vaecn_login = com.ralnozo.fans.R.id.btn_vaecn_login;
        public static final int clb_CardListButton = com.ralnozo.fans.R.id.clb_CardListButton;
        public static final int et_findpw_code = com.ralnozo.fans.R.id.et_findpw_code;
        public static final int et_findpw_password = com.ralnozo.fans.R.id.et_findpw_password;
        public static final int et_findpw_phone = com.ralnozo.fans.R.id.et_findpw_phone;
        public static final int et_nickname = com.ralnozo.fans.R.id.et_nickname;
        public static final int et_sign = com.ralnozo.fans.R.id.et_sign;
        public static final int et_vaecn_account = com.ralnozo.fans.R.id.et_vaecn_account;
        public static final int et_vaecn_pwd = com.ralnozo.fans.R.id.et_vaecn_pwd;
        public static final int head_img = com.ralnozo.fans.R.id.head_img;
        public static final int ilv_IconListView = com.ralnozo.fans.R.id.ilv_IconListView;
        public static final int iv_zhang = com.ralnozo.fans.R.id.iv_zhang;
        public static final int layout_bottom = com.ralnozo.fans.R.id.layout_bottom;
        public static final int layout_scroll = com.ralnozo.fans.R.id.layout_scroll;
        public static final int ll_datepicker = com.ralnozo.fans.R.id.ll_datepicker;
        public static final int ll_head = com.ralnozo.fans.R.id.ll_head;
        public static final int psdv_conver = com.ralnozo.fans.R.id.psdv_conver;
        public static final int rb_man = com.ralnozo.fans.R.id.rb_man;
        public static final int rb_women = com.ralnozo.fans.R.id.rb_women;
        public static final int rc_activity = com.ralnozo.fans.R.id.rc_activity;
        public static final int rc_get_welcome = com.ralnozo.fans.R.id.rc_get_welcome;
        public static final int rc_same_city = com.ralnozo.fans.R.id.rc_same_city;
        public static final int rc_select_group = com.ralnozo.fans.R.id.rc_select_group;
        public static final int rl_select_city = com.ralnozo.fans.R.id.rl_select_city;
        public static final int sv_StartView = com.ralnozo.fans.R.id.sv_StartView;
        public static final int tv_count = com.ralnozo.fans.R.id.tv_count;
        public static final int tv_country = com.ralnozo.fans.R.id.tv_country;
        public static final int tv_findpw_getcode = com.ralnozo.fans.R.id.tv_findpw_getcode;
        public static final int tv_needMorePersonCount = com.ralnozo.fans.R.id.tv_needMorePersonCount;
        public static final int tv_person_num = com.ralnozo.fans.R.id.tv_person_num;
        public static final int tv_praise = com.ralnozo.fans.R.id.tv_praise;
        public static final int tv_rank = com.ralnozo.fans.R.id.tv_rank;
        public static final int tv_select_birth = com.ralnozo.fans.R.id.tv_select_birth;
        public static final int tv_select_city = com.ralnozo.fans.R.id.tv_select_city;
        public static final int tv_sort_name = com.ralnozo.fans.R.id.tv_sort_name;
        public static final int tv_status = com.ralnozo.fans.R.id.tv_status;
        public static final int tv_time = com.ralnozo.fans.R.id.tv_time;
        public static final int tv_title = com.ralnozo.fans.R.id.tv_title;
        public static final int tv_value = com.ralnozo.fans.R.id.tv_value;
    }
    public static final class layout {
        public static final int activity_completion_info_last = com.ralnozo.fans.R.layout.activity_completion_info_last;
        public static final int activity_completion_info_one = com.ralnozo.fans.R.layout.activity_completion_info_one;
        public static final int activity_completion_info_three = com.ralnozo.fans.R.layout.activity_completion_info_three;
        public static final int activity_completion_info_two = com.ralnozo.fans.R.layout.activity_completion_info_two;
        public static final int activity_find_password = com.ralnozo.fans.R.layout.activity_find_password;
        public static final int activity_vaecn_login = com.ralnozo.fans.R.layout.activity_vaecn_login;
        public static final int item_list_bug_note = com.ralnozo.fans.R.layout.item_list_bug_note;
        public static final int item_list_card = com.ralnozo.fans.R.layout.item_list_card;
        public static final int item_list_shou_yi = com.ralnozo.fans.R.layout.item_list_shou_yi;
        public static final int item_list_top_prize = com.ralnozo.fans.R.layout.item_list_top_prize;
    }
    public static final class string {
        public static final int binding = com.ralnozo.fans.R.string.binding;
        public static final int find_pwd_success = com.ralnozo.fans.R.string.find_pwd_success;
        public static final int input_nickname = com.ralnozo.fans.R.string.input_nickname;
        public static final int login_fail = com.ralnozo.fans.R.string.login_fail;
        public static final int perfect_fail = com.ralnozo.fans.R.string.perfect_fail;
        public static final int perfect_info_alert = com.ralnozo.fans.R.string.perfect_info_alert;
        public static final int please_input_password = com.ralnozo.fans.R.string.please_input_password;
        public static final int please_input_vae = com.ralnozo.fans.R.string.please_input_vae;
        public static final int select_city = com.ralnozo.fans.R.string.select_city;
        public static final int send_code_again = com.ralnozo.fans.R.string.send_code_again;
        public static final int send_code_again2 = com.ralnozo.fans.R.string.send_code_again2;
        public static final int send_code_fail = com.ralnozo.fans.R.string.send_code_fail;
        public static final int title_completion_info = com.ralnozo.fans.R.string.title_completion_info;
        public static final int title_find_password = com.ralnozo.fans.R.string.title_find_password;
        public static final int title_vaecn_login = com.ralnozo.fans.R.string.title_vaecn_login;
        public static final int vaecn_password_commit = com.ralnozo.fans.R.string.vaecn_password_commit;
    }
}

package com.veldavan.face.baseverify;

public final class R {
    private R() {}

    public static final class attr {
        public static int dtf_face_background_color = 2130968868;
        public static int dtf_face_color_bg_width = 2130968869;
        public static int dtf_face_end_angle = 2130968870;
        public static int dtf_face_gradient_color_end = 2130968871;
        public static int dtf_face_gradient_color_start = 2130968872;
        public static int dtf_face_max = 2130968873;
        public static int dtf_face_progress_shader = 2130968874;
        public static int dtf_face_round_color = 2130968875;
        public static int dtf_face_round_progress_color = 2130968876;
        public static int dtf_face_round_width = 2130968877;
        public static int dtf_face_start_angle = 2130968878;
        public static int dtf_face_style = 2130968879;
        public static int dtf_face_text_color = 2130968880;
        public static int dtf_face_text_is_displayable = 2130968881;
        public static int dtf_face_text_size = 2130968882;
        public static int holeHCenter = 2130968986;
        public static int holeHeight = 2130968987;
        public static int holeLeft = 2130968988;
        public static int holeTop = 2130968989;
        public static int holeVCenter = 2130968990;
        public static int holeWidth = 2130968991;

        private attr() {}
    }

    public static final class dimen {
        public static int dtf_comm_action_bar_height = 2131165337;
        public static int dtf_comm_normal_font_size = 2131165344;
        public static int dtf_comm_normal_mid_font_size = 2131165345;
        public static int dtf_comm_normal_small2_font_size = 2131165346;
        public static int dtf_comm_normal_small_font_size = 2131165347;
        public static int dtf_comm_title_font_size = 2131165351;

        private dimen() {}
    }

    public static final class drawable {
        public static int dtf_alert_round_shape = 2131230941;

        private drawable() {}
    }

    public static final class id {
        public static int ZFACE_FILL = 2131296270;
        public static int ZFACE_STROKE = 2131296271;
        public static int comm_alert_button_1 = 2131296420;
        public static int comm_alert_button_2 = 2131296421;
        public static int comm_alert_cancel = 2131296422;
        public static int comm_alert_confirm = 2131296423;
        public static int comm_alert_confirm1 = 2131296424;
        public static int comm_alert_message_text = 2131296425;
        public static int comm_alert_title_text = 2131296426;
        public static int fl_webview_container = 2131296565;
        public static int iOSLoadingView = 2131296650;
        public static int loading_view = 2131296752;
        public static int message_box_overlay = 2131296775;
        public static int ocr_take_photo_require_page = 2131296853;
        public static int simple_process_text = 2131296985;
        public static int toyger_face_eye_loading_page = 2131297082;

        private id() {}
    }

    public static final class layout {
        public static int dtf_activity_face_loading = 2131492960;
        public static int dtf_comm_alert_layout = 2131492969;
        public static int dtf_layout_loading = 2131492974;

        private layout() {}
    }

    public static final class mipmap {
        public static int dtf_face_black_close = 2131623953;

        private mipmap() {}
    }

    public static final class string {
        public static int dtf_face_message_box_title_failed = 2131821045;
        public static int dtf_face_processing = 2131821049;
        public static int dtf_message_box_btn_cancel_tip = 2131821053;
        public static int dtf_message_box_btn_confirm = 2131821054;
        public static int dtf_message_box_btn_exit = 2131821055;
        public static int dtf_message_box_btn_i_know = 2131821056;
        public static int dtf_message_box_btn_ok_tip = 2131821057;
        public static int dtf_message_box_message_exit_tip = 2131821062;
        public static int dtf_message_box_message_network = 2131821063;
        public static int dtf_message_box_message_not_support = 2131821064;
        public static int dtf_message_box_message_reopen = 2131821067;
        public static int dtf_message_box_title_camera_open_fial = 2131821072;
        public static int dtf_message_box_title_exit_tip = 2131821073;
        public static int dtf_message_box_title_network = 2131821074;
        public static int dtf_message_box_title_not_support = 2131821075;
        public static int dtf_wish_dlg_exit = 2131821153;
        public static int dtf_wish_dlg_exit_cancel = 2131821154;
        public static int dtf_wish_dlg_exit_msg = 2131821155;
        public static int dtf_wish_dlg_exit_title = 2131821156;
        public static int dtf_wish_message_box_message_permission_not_granted = 2131821167;
        public static int dtf_wish_message_box_message_screen_not_support = 2131821168;
        public static int dtf_wish_message_box_message_space_not_enough = 2131821169;
        public static int dtf_wish_message_box_message_system_not_support = 2131821170;
        public static int dtf_wish_message_box_title_failed = 2131821171;
        public static int dtf_wish_message_box_title_sys_not_support = 2131821172;

        private string() {}
    }

    public static final class style {
        public static int DtfToygerLoadingAppTheme = 2131886327;

        private style() {}
    }

    public static final class styleable {
        public static int[] DtfCircleHoleView = {2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991};
        public static int DtfCircleHoleView_holeHCenter = 0;
        public static int DtfCircleHoleView_holeHeight = 1;
        public static int DtfCircleHoleView_holeLeft = 2;
        public static int DtfCircleHoleView_holeTop = 3;
        public static int DtfCircleHoleView_holeVCenter = 4;
        public static int DtfCircleHoleView_holeWidth = 5;
        public static int[] dtf_face_round_progressBar = {2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882};
        public static int dtf_face_round_progressBar_dtf_face_background_color = 0;
        public static int dtf_face_round_progressBar_dtf_face_color_bg_width = 1;
        public static int dtf_face_round_progressBar_dtf_face_end_angle = 2;
        public static int dtf_face_round_progressBar_dtf_face_gradient_color_end = 3;
        public static int dtf_face_round_progressBar_dtf_face_gradient_color_start = 4;
        public static int dtf_face_round_progressBar_dtf_face_max = 5;
        public static int dtf_face_round_progressBar_dtf_face_progress_shader = 6;
        public static int dtf_face_round_progressBar_dtf_face_round_color = 7;
        public static int dtf_face_round_progressBar_dtf_face_round_progress_color = 8;
        public static int dtf_face_round_progressBar_dtf_face_round_width = 9;
        public static int dtf_face_round_progressBar_dtf_face_start_angle = 10;
        public static int dtf_face_round_progressBar_dtf_face_style = 11;
        public static int dtf_face_round_progressBar_dtf_face_text_color = 12;
        public static int dtf_face_round_progressBar_dtf_face_text_is_displayable = 13;
        public static int dtf_face_round_progressBar_dtf_face_text_size = 14;

        private styleable() {}
    }
}

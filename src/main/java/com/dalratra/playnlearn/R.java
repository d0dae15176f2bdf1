package com.dalratra.playnlearn;

public final class R {
    public static final class attr {
        /**  Pass this value, if you want the Alpha support to the Color picker.
         If not passed, then alpha support will be disabled.
             *  
         <p>May be a boolean value, such as "<code>true</code>" or
         "<code>false</code>".
         */
        public static final int supportsAlpha=0x7f010000;
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f060000;
        public static final int ga_reportUncaughtExceptions=0x7f060001;
    }
    public static final class dimen {
        public static final int ambilwarna_hsvHeight=0x7f040000;
        public static final int ambilwarna_hsvWidth=0x7f040001;
        public static final int ambilwarna_hueWidth=0x7f040002;
        public static final int ambilwarna_spacer=0x7f040003;
    }
    public static final class drawable {
        public static final int ambilwarna_alphacheckered=0x7f020000;
        public static final int ambilwarna_alphacheckered_tiled=0x7f020001;
        public static final int ambilwarna_arrow_down=0x7f020002;
        public static final int ambilwarna_arrow_right=0x7f020003;
        public static final int ambilwarna_cursor=0x7f020004;
        public static final int ambilwarna_hue=0x7f020005;
        public static final int ambilwarna_target=0x7f020006;
        public static final int home=0x7f020007;
        public static final int home_button_selector=0x7f020008;
        public static final int home_selected=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int info_back=0x7f02000b;
        public static final int message_label=0x7f02000c;
        public static final int multiline_textbox=0x7f02000d;
        public static final int name_label=0x7f02000e;
        public static final int singleline_textbox=0x7f02000f;
        public static final int submit_button_selector=0x7f020010;
        public static final int submit_off=0x7f020011;
        public static final int submit_on=0x7f020012;
        public static final int thankyou=0x7f020013;
        public static final int title_label=0x7f020014;
    }
    public static final class id {
        public static final int ambilwarna_alphaCursor=0x7f070009;
        public static final int ambilwarna_pref_widget_box=0x7f07000b;
        public static final int ambilwarna_target=0x7f07000a;
        public static final int ambilwarna_viewContainer=0x7f070006;
        public static final int ambilwarna_viewHue=0x7f070008;
        public static final int ambilwarna_viewSatBri=0x7f070007;
        public static final int form_home=0x7f070000;
        public static final int message_editText=0x7f070003;
        public static final int name_editText=0x7f070001;
        public static final int submit_button=0x7f070004;
        public static final int thankyou_home=0x7f070005;
        public static final int title_editText=0x7f070002;
    }
    public static final class layout {
        public static final int activity_feedback_form=0x7f030000;
        public static final int activity_feedback_submitted=0x7f030001;
        public static final int ambilwarna_dialog=0x7f030002;
        public static final int ambilwarna_pref_widget=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int ga_trackingId=0x7f050000;
        public static final int share_text=0x7f050002;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_dalratra_coloringbook_AmbilWarnaPreference.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AmbilWarnaPreference_supportsAlpha com.dalratra.coloringbook:supportsAlpha}</code></td><td> Pass this value, if you want the Alpha support to the Color picker. If not passed, then alpha support will be disabled.
                
                   
                 *  </td></tr>
           </table>
           @see #AmbilWarnaPreference_supportsAlpha
         */
        public static final int[] AmbilWarnaPreference={
            0x7f010000
        };
        /**
          <p>This symbol is the offset where the {@link com.dalratra.playnlearn.R.attr#supportsAlpha}
          attribute's value can be found in the {@link #AmbilWarnaPreference} array.

          
          <p>May be a boolean value, such as "<code>true</code>" or
          "<code>false</code>".
          @attr name com.dalratra.coloringbook:supportsAlpha
        */
        public static final int AmbilWarnaPreference_supportsAlpha=0;
    };
}

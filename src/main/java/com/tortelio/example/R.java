package com.tortelio.example;

public final class R {

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099648;
        public static final int activity_vertical_margin = 2131099649;
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837735;
    }

    public static final class layout {
        public static final int activity_main = 2130903064;
    }

    public static final class raw {
        public static final int spherical_pano = 2131034119;
    }

    public static final class string {
        public static final int app_name = 2131165184;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
    }
}

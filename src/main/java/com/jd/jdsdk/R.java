package com.jd.jdsdk;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int Illegal_info = 2131755008;
        public static final int app_name = 2131755067;
        public static final int kepler_check_net = 2131755295;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131820559;
        public static final int AppTheme = 2131820564;

        private style() {
        }
    }

    public static final class raw {
        public static final int safe = 2131689473;

        private raw() {
        }
    }
}

package com.jaltanix.customadstimer;

public final class R {

    public static final class anim {
        public static int a = 2130771986;
    }

    public static final class drawable {
        public static int a = 2131231420;
        public static int b = 2131231421;
        public static int c = 2131231422;
        public static int d = 2131231423;
        public static int e = 2131231426;
    }

    public static final class id {
        public static int A = 2131363396;
        public static int B = 2131363539;

        public static int C = 2131364753;
        public static int D = 2131364758;
        public static int E = 2131364765;
        public static int F = 2131364768;
        public static int G = 2131364772;
        public static int H = 2131364777;
        public static int I = 2131364790;
        public static int J = 2131364795;
        public static int K = 2131364819;
        public static int L = 2131364912;

        public static int a = 2131362011;
        public static int b = 2131362012;
        public static int c = 2131362013;
        public static int d = 2131362015;
        public static int e = 2131362016;
        public static int f = 2131362017;
        public static int g = 2131362141;
        public static int h = 2131362415;
        public static int i = 2131362840;
        public static int j = 2131362841;
        public static int k = 2131362842;
        public static int l = 2131362845;
        public static int m = 2131362858;
        public static int n = 2131362883;
        public static int o = 2131363078;
        public static int p = 2131363086;
        public static int q = 2131363097;
        public static int r = 2131363208;
        public static int s = 2131363285;
        public static int t = 2131363286;
        public static int u = 2131363287;
        public static int v = 2131363289;
        public static int w = 2131363290;
        public static int x = 2131363291;
        public static int y = 2131363295;
        public static int z = 2131363381;
        public static int btnUpdate = 2131364929;
        public static int ivExitButton = 2131364930;
        public static int tvUpdateMessage = 2131364931;
    }

    public static final class layout {
        public static int a = 2131558535;
        public static int b = 2131558536;
    }


    public static final class xml {
    }

    public static final class style {
        public static int a = 2132017492;
        public static int UpdateDialogAnimation = 2132018655;
    }
}

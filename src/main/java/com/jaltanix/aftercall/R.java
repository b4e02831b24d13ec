package com.jaltanix.aftercall;

public final class R {
    public static final class anim {
    }

    public static final class color {
        public static int a = 2131099684;
        public static int b = 2131099685;
        public static int c = 2131099686;
        public static int d = 2131099687;
        public static int e = 2131099688;
        public static int f = 2131099689;
        public static int g = 2131099691;
        public static int h = 2131099692;
        public static int i = 2131099695;
        public static int j = 2131099696;
        public static int k = 2131099709;
        public static int l = 2131099710;
        public static int m = 2131099711;
        public static int n = 2131099712;
        public static int o = 2131099714;
        public static int p = 2131099715;
        public static int q = 2131099717;
        public static int r = 2131099718;
        public static int s = 2131099785;
        public static int t = 2131099786;
        public static int u = 2131101017;
        public static int v = 2131101018;
        public static int w = 2131101042;
        public static int x = 2131101043;
        public static int y = 2131101090;
        public static int z = 2131101091;
        public static int A = 2131101092;
    }

    public static final class dimen {
    }

    public static final class drawable {
        public static int a = 2131230970;
        public static int b = 2131230971;
        public static int c = 2131230972;
        public static int d = 2131230973;
        public static int e = 2131230975;
        public static int f = 2131230977;
        public static int g = 2131230978;
        public static int h = 2131230994;
        public static int i = 2131230997;
        public static int j = 2131231000;
        public static int k = 2131231007;
        public static int l = 2131231009;
        public static int m = 2131231010;
    }

    public static final class id {
        public static int a = 2131361994;
        public static int b = 2131361999;
        public static int c = 2131362000;
        public static int d = 2131362010;
        public static int e = 2131362040;
        public static int f = 2131362100;
        public static int g = 2131362124;
        public static int h = 2131362284;
        public static int i = 2131362285;
        public static int j = 2131362286;
        public static int k = 2131362361;
        public static int l = 2131362368;
        public static int m = 2131362371;
        public static int n = 2131362441;
        public static int o = 2131362445;
        public static int p = 2131362450;
        public static int q = 2131362453;
        public static int r = 2131362526;
        public static int s = 2131362610;
        public static int t = 2131362662;
        public static int u = 2131362663;
        public static int v = 2131362664;
        public static int w = 2131362665;
        public static int x = 2131362666;
        public static int y = 2131362667;
        public static int z = 2131362842;
        public static int A = 2131362844;
        public static int B = 2131363043;
        public static int C = 2131363080;
        public static int D = 2131363169;
        public static int E = 2131363170;
        public static int F = 2131363171;
        public static int G = 2131363177;
        public static int H = 2131363232;
        public static int I = 2131363286;
        public static int J = 2131363318;
        public static int K = 2131363466;
        public static int L = 2131363498;
        public static int M = 2131363499;
        public static int N = 2131363531;
        public static int O = 2131363549;
        public static int P = 2131363550;
        public static int Q = 2131363551;
        public static int R = 2131363552;
        public static int S = 2131363553;
        public static int T = 2131363554;
        public static int U = 2131363555;
        public static int V = 2131363558;
        public static int W = 2131363559;
        public static int X = 2131363560;
        public static int Y = 2131363561;
        public static int Z = 2131363562;
        public static int a0 = 2131363594;
        public static int b0 = 2131363615;
        public static int c0 = 2131363617;
        public static int d0 = 2131363622;
        public static int e0 = 2131363623;
        public static int f0 = 2131363624;
        public static int g0 = 2131364139;
        public static int h0 = 2131364140;
        public static int i0 = 2131364141;
        public static int j0 = 2131364142;
        public static int k0 = 2131364144;
        public static int l0 = 2131364160;
        public static int m0 = 2131364320;
        public static int n0 = 2131364356;
        public static int o0 = 2131364405;
        public static int p0 = 2131364406;
        public static int q0 = 2131364407;
        public static int r0 = 2131364408;
        public static int s0 = 2131364409;
        public static int t0 = 2131364412;
        public static int u0 = 2131364418;
        public static int v0 = 2131364419;
        public static int w0 = 2131364420;
        public static int x0 = 2131364421;
        public static int y0 = 2131364422;
        public static int z0 = 2131364424;
        public static int A0 = 2131364469;
        public static int B0 = 2131364591;
        public static int C0 = 2131364596;
        public static int D0 = 2131364838;
        public static int E0 = 2131364844;
        public static int F0 = 2131364845;
        public static int G0 = 2131364846;
        public static int H0 = 2131364860;
        public static int I0 = 2131364863;
    }

    public static final class layout {
        public static int a = 2131558431;
        public static int b = 2131558432;
        public static int c = 2131558463;
        public static int d = 2131558464;
        public static int e = 2131558562;
        public static int f = 2131558563;
        public static int g = 2131558564;
        public static int h = 2131558565;
    }

    public static final class string {
        public static int a = 2131951767;
    }

    public static final class style {
    }
}

package com.zt.commonlib;

public final class R {
  private R() {}

  public static final class anim {
    public static int anim_count_down_fade_in = 2130771980;

    private anim() {}
  }

  public static final class attr {
    public static int alignStatusWithCurrent = 2130903089;

    public static int circleColor = 2130903356;

    public static int circleColorCurrent = 2130903357;

    public static int circleColorIncomplete = 2130903358;

    public static int circleColorType = 2130903359;

    public static int circleRadius = 2130903361;

    public static int circleStrokeColor = 2130903362;

    public static int circleStrokeColorCurrent = 2130903363;

    public static int circleStrokeColorIncomplete = 2130903364;

    public static int circleStrokeWidth = 2130903365;

    public static int clickable = 2130903380;

    public static int completeDrawable = 2130903446;

    public static int cpv_innerBackgroundColor = 2130903506;

    public static int cpv_innerPadding = 2130903507;

    public static int cpv_innerProgressColor = 2130903508;

    public static int cpv_outerColor = 2130903509;

    public static int cpv_outerSize = 2130903510;

    public static int cpv_progressNormalColor = 2130903511;

    public static int cpv_progressNormalSize = 2130903512;

    public static int cpv_progressReachColor = 2130903513;

    public static int cpv_progressReachSize = 2130903514;

    public static int cpv_progressStartArc = 2130903515;

    public static int cpv_progressStyle = 2130903516;

    public static int cpv_progressTextColor = 2130903517;

    public static int cpv_progressTextOffset = 2130903518;

    public static int cpv_progressTextPrefix = 2130903519;

    public static int cpv_progressTextSize = 2130903520;

    public static int cpv_progressTextSkewX = 2130903521;

    public static int cpv_progressTextSuffix = 2130903522;

    public static int cpv_progressTextVisible = 2130903523;

    public static int cpv_radius = 2130903524;

    public static int cpv_reachCapRound = 2130903525;

    public static int currentCount = 2130903527;

    public static int currentDrawable = 2130903528;

    public static int currentStepZoom = 2130903530;

    public static int drawLabels = 2130903571;

    public static int error_view_res_id = 2130903616;

    public static int hl_angle = 2130903722;

    public static int hl_bindTextView = 2130903723;

    public static int hl_centerColor = 2130903724;

    public static int hl_cornerRadius = 2130903725;

    public static int hl_cornerRadius_leftBottom = 2130903726;

    public static int hl_cornerRadius_leftTop = 2130903727;

    public static int hl_cornerRadius_rightBottom = 2130903728;

    public static int hl_cornerRadius_rightTop = 2130903729;

    public static int hl_endColor = 2130903730;

    public static int hl_layoutBackground = 2130903731;

    public static int hl_layoutBackground_clickFalse = 2130903732;

    public static int hl_layoutBackground_true = 2130903733;

    public static int hl_shadowColor = 2130903734;

    public static int hl_shadowHidden = 2130903735;

    public static int hl_shadowHiddenBottom = 2130903736;

    public static int hl_shadowHiddenLeft = 2130903737;

    public static int hl_shadowHiddenRight = 2130903738;

    public static int hl_shadowHiddenTop = 2130903739;

    public static int hl_shadowLimit = 2130903740;

    public static int hl_shadowOffsetX = 2130903741;

    public static int hl_shadowOffsetY = 2130903742;

    public static int hl_shadowSymmetry = 2130903743;

    public static int hl_shapeMode = 2130903744;

    public static int hl_startColor = 2130903745;

    public static int hl_strokeColor = 2130903746;

    public static int hl_strokeColor_true = 2130903747;

    public static int hl_strokeWith = 2130903748;

    public static int hl_text = 2130903749;

    public static int hl_textColor = 2130903750;

    public static int hl_textColor_true = 2130903751;

    public static int hl_text_true = 2130903752;

    public static int incompleteDrawable = 2130903776;

    public static int labelFont = 2130903824;

    public static int lineColor = 2130903912;

    public static int lineColorCurrent = 2130903913;

    public static int lineColorIncomplete = 2130903914;

    public static int lineGap = 2130903915;

    public static int lineLength = 2130903917;

    public static int lineWidth = 2130903919;

    public static int minStatusAdjacentMargin = 2130904015;

    public static int progress_bar_bg_color = 2130904141;

    public static int progress_bar_height = 2130904142;

    public static int progress_bar_progress_color = 2130904143;

    public static int statusFont = 2130904563;

    public static int statusTopMargin = 2130904564;

    public static int stepCount = 2130904565;

    public static int strictObeyLineLength = 2130904566;

    public static int super_clearDrawable = 2130904585;

    public static int super_disableClear = 2130904586;

    public static int super_disableEmoji = 2130904587;

    public static int super_hidePwdDrawable = 2130904588;

    public static int super_pattern = 2130904589;

    public static int super_separator = 2130904590;

    public static int super_showPwdDrawable = 2130904591;

    public static int super_togglePwdDrawableEnable = 2130904592;

    public static int textColorLabels = 2130904768;

    public static int textColorLabelsCurrent = 2130904769;

    public static int textColorLabelsIncomplete = 2130904770;

    public static int textColorStatus = 2130904772;

    public static int textSizeLabels = 2130904788;

    public static int textSizeStatus = 2130904789;

    private attr() {}
  }

  public static final class color {
    public static int commColorAccent = 2131034292;

    public static int commColorBackgroud1 = 2131034293;

    public static int commColorBackgroud2 = 2131034294;

    public static int commColorLine1 = 2131034295;

    public static int commColorPrimary = 2131034296;

    public static int commColorPrimaryDark = 2131034297;

    public static int commColorText1 = 2131034298;

    public static int commColorText2 = 2131034299;

    public static int commColorText3 = 2131034300;

    public static int commColorText4 = 2131034301;

    public static int commTransparent = 2131034302;

    public static int comm_selector_text_color_tab = 2131034303;

    private color() {}
  }

  public static final class dimen {
    public static int camera_control_top_height = 2131099731;

    public static int camera_control_top_padding = 2131099732;

    public static int camera_status_height = 2131099733;

    public static int camera_tab_height = 2131099734;

    public static int common_margin = 2131099739;

    public static int common_padding = 2131099740;

    public static int dp_0 = 2131099812;

    public static int dp_0_1 = 2131099813;

    public static int dp_0_5 = 2131099814;

    public static int dp_1 = 2131099815;

    public static int dp_10 = 2131099816;

    public static int dp_100 = 2131099817;

    public static int dp_101 = 2131099818;

    public static int dp_102 = 2131099819;

    public static int dp_103 = 2131099820;

    public static int dp_104 = 2131099821;

    public static int dp_105 = 2131099822;

    public static int dp_106 = 2131099823;

    public static int dp_107 = 2131099824;

    public static int dp_108 = 2131099825;

    public static int dp_109 = 2131099826;

    public static int dp_11 = 2131099827;

    public static int dp_110 = 2131099828;

    public static int dp_111 = 2131099829;

    public static int dp_112 = 2131099830;

    public static int dp_113 = 2131099831;

    public static int dp_114 = 2131099832;

    public static int dp_115 = 2131099833;

    public static int dp_116 = 2131099834;

    public static int dp_117 = 2131099835;

    public static int dp_118 = 2131099836;

    public static int dp_119 = 2131099837;

    public static int dp_12 = 2131099838;

    public static int dp_120 = 2131099839;

    public static int dp_121 = 2131099840;

    public static int dp_122 = 2131099841;

    public static int dp_123 = 2131099842;

    public static int dp_124 = 2131099843;

    public static int dp_125 = 2131099844;

    public static int dp_126 = 2131099845;

    public static int dp_127 = 2131099846;

    public static int dp_128 = 2131099847;

    public static int dp_129 = 2131099848;

    public static int dp_13 = 2131099849;

    public static int dp_130 = 2131099850;

    public static int dp_131 = 2131099851;

    public static int dp_132 = 2131099852;

    public static int dp_133 = 2131099853;

    public static int dp_134 = 2131099854;

    public static int dp_135 = 2131099855;

    public static int dp_136 = 2131099856;

    public static int dp_137 = 2131099857;

    public static int dp_138 = 2131099858;

    public static int dp_139 = 2131099859;

    public static int dp_14 = 2131099860;

    public static int dp_140 = 2131099861;

    public static int dp_141 = 2131099862;

    public static int dp_142 = 2131099863;

    public static int dp_143 = 2131099864;

    public static int dp_144 = 2131099865;

    public static int dp_145 = 2131099866;

    public static int dp_146 = 2131099867;

    public static int dp_147 = 2131099868;

    public static int dp_148 = 2131099869;

    public static int dp_149 = 2131099870;

    public static int dp_15 = 2131099871;

    public static int dp_150 = 2131099872;

    public static int dp_151 = 2131099873;

    public static int dp_152 = 2131099874;

    public static int dp_153 = 2131099875;

    public static int dp_154 = 2131099876;

    public static int dp_155 = 2131099877;

    public static int dp_156 = 2131099878;

    public static int dp_157 = 2131099879;

    public static int dp_158 = 2131099880;

    public static int dp_159 = 2131099881;

    public static int dp_16 = 2131099882;

    public static int dp_160 = 2131099883;

    public static int dp_161 = 2131099884;

    public static int dp_162 = 2131099885;

    public static int dp_163 = 2131099886;

    public static int dp_164 = 2131099887;

    public static int dp_165 = 2131099888;

    public static int dp_166 = 2131099889;

    public static int dp_167 = 2131099890;

    public static int dp_168 = 2131099891;

    public static int dp_169 = 2131099892;

    public static int dp_17 = 2131099893;

    public static int dp_170 = 2131099894;

    public static int dp_171 = 2131099895;

    public static int dp_172 = 2131099896;

    public static int dp_173 = 2131099897;

    public static int dp_174 = 2131099898;

    public static int dp_175 = 2131099899;

    public static int dp_176 = 2131099900;

    public static int dp_177 = 2131099901;

    public static int dp_178 = 2131099902;

    public static int dp_179 = 2131099903;

    public static int dp_18 = 2131099904;

    public static int dp_180 = 2131099905;

    public static int dp_181 = 2131099906;

    public static int dp_182 = 2131099907;

    public static int dp_183 = 2131099908;

    public static int dp_184 = 2131099909;

    public static int dp_185 = 2131099910;

    public static int dp_186 = 2131099911;

    public static int dp_187 = 2131099912;

    public static int dp_188 = 2131099913;

    public static int dp_189 = 2131099914;

    public static int dp_19 = 2131099915;

    public static int dp_190 = 2131099916;

    public static int dp_191 = 2131099917;

    public static int dp_192 = 2131099918;

    public static int dp_193 = 2131099919;

    public static int dp_194 = 2131099920;

    public static int dp_195 = 2131099921;

    public static int dp_196 = 2131099922;

    public static int dp_197 = 2131099923;

    public static int dp_198 = 2131099924;

    public static int dp_199 = 2131099925;

    public static int dp_1_5 = 2131099926;

    public static int dp_2 = 2131099927;

    public static int dp_20 = 2131099928;

    public static int dp_200 = 2131099929;

    public static int dp_201 = 2131099930;

    public static int dp_202 = 2131099931;

    public static int dp_203 = 2131099932;

    public static int dp_204 = 2131099933;

    public static int dp_205 = 2131099934;

    public static int dp_206 = 2131099935;

    public static int dp_207 = 2131099936;

    public static int dp_208 = 2131099937;

    public static int dp_209 = 2131099938;

    public static int dp_21 = 2131099939;

    public static int dp_210 = 2131099940;

    public static int dp_211 = 2131099941;

    public static int dp_212 = 2131099942;

    public static int dp_213 = 2131099943;

    public static int dp_214 = 2131099944;

    public static int dp_215 = 2131099945;

    public static int dp_216 = 2131099946;

    public static int dp_217 = 2131099947;

    public static int dp_218 = 2131099948;

    public static int dp_219 = 2131099949;

    public static int dp_22 = 2131099950;

    public static int dp_220 = 2131099951;

    public static int dp_221 = 2131099952;

    public static int dp_222 = 2131099953;

    public static int dp_223 = 2131099954;

    public static int dp_224 = 2131099955;

    public static int dp_225 = 2131099956;

    public static int dp_226 = 2131099957;

    public static int dp_227 = 2131099958;

    public static int dp_228 = 2131099959;

    public static int dp_229 = 2131099960;

    public static int dp_23 = 2131099961;

    public static int dp_230 = 2131099962;

    public static int dp_231 = 2131099963;

    public static int dp_232 = 2131099964;

    public static int dp_233 = 2131099965;

    public static int dp_234 = 2131099966;

    public static int dp_235 = 2131099967;

    public static int dp_236 = 2131099968;

    public static int dp_237 = 2131099969;

    public static int dp_238 = 2131099970;

    public static int dp_239 = 2131099971;

    public static int dp_24 = 2131099972;

    public static int dp_240 = 2131099973;

    public static int dp_241 = 2131099974;

    public static int dp_242 = 2131099975;

    public static int dp_243 = 2131099976;

    public static int dp_244 = 2131099977;

    public static int dp_245 = 2131099978;

    public static int dp_246 = 2131099979;

    public static int dp_247 = 2131099980;

    public static int dp_248 = 2131099981;

    public static int dp_249 = 2131099982;

    public static int dp_25 = 2131099983;

    public static int dp_250 = 2131099984;

    public static int dp_251 = 2131099985;

    public static int dp_252 = 2131099986;

    public static int dp_253 = 2131099987;

    public static int dp_254 = 2131099988;

    public static int dp_255 = 2131099989;

    public static int dp_256 = 2131099990;

    public static int dp_257 = 2131099991;

    public static int dp_258 = 2131099992;

    public static int dp_259 = 2131099993;

    public static int dp_26 = 2131099994;

    public static int dp_260 = 2131099995;

    public static int dp_261 = 2131099996;

    public static int dp_262 = 2131099997;

    public static int dp_263 = 2131099998;

    public static int dp_264 = 2131099999;

    public static int dp_265 = 2131100000;

    public static int dp_266 = 2131100001;

    public static int dp_267 = 2131100002;

    public static int dp_268 = 2131100003;

    public static int dp_269 = 2131100004;

    public static int dp_27 = 2131100005;

    public static int dp_270 = 2131100006;

    public static int dp_271 = 2131100007;

    public static int dp_272 = 2131100008;

    public static int dp_273 = 2131100009;

    public static int dp_274 = 2131100010;

    public static int dp_275 = 2131100011;

    public static int dp_276 = 2131100012;

    public static int dp_277 = 2131100013;

    public static int dp_278 = 2131100014;

    public static int dp_279 = 2131100015;

    public static int dp_28 = 2131100016;

    public static int dp_280 = 2131100017;

    public static int dp_281 = 2131100018;

    public static int dp_282 = 2131100019;

    public static int dp_283 = 2131100020;

    public static int dp_284 = 2131100021;

    public static int dp_285 = 2131100022;

    public static int dp_286 = 2131100023;

    public static int dp_287 = 2131100024;

    public static int dp_288 = 2131100025;

    public static int dp_289 = 2131100026;

    public static int dp_29 = 2131100027;

    public static int dp_290 = 2131100028;

    public static int dp_291 = 2131100029;

    public static int dp_292 = 2131100030;

    public static int dp_293 = 2131100031;

    public static int dp_294 = 2131100032;

    public static int dp_295 = 2131100033;

    public static int dp_296 = 2131100034;

    public static int dp_297 = 2131100035;

    public static int dp_298 = 2131100036;

    public static int dp_299 = 2131100037;

    public static int dp_2_5 = 2131100038;

    public static int dp_3 = 2131100039;

    public static int dp_30 = 2131100040;

    public static int dp_300 = 2131100041;

    public static int dp_301 = 2131100042;

    public static int dp_302 = 2131100043;

    public static int dp_303 = 2131100044;

    public static int dp_304 = 2131100045;

    public static int dp_305 = 2131100046;

    public static int dp_306 = 2131100047;

    public static int dp_307 = 2131100048;

    public static int dp_308 = 2131100049;

    public static int dp_309 = 2131100050;

    public static int dp_31 = 2131100051;

    public static int dp_310 = 2131100052;

    public static int dp_311 = 2131100053;

    public static int dp_312 = 2131100054;

    public static int dp_313 = 2131100055;

    public static int dp_314 = 2131100056;

    public static int dp_315 = 2131100057;

    public static int dp_316 = 2131100058;

    public static int dp_317 = 2131100059;

    public static int dp_318 = 2131100060;

    public static int dp_319 = 2131100061;

    public static int dp_32 = 2131100062;

    public static int dp_320 = 2131100063;

    public static int dp_321 = 2131100064;

    public static int dp_322 = 2131100065;

    public static int dp_323 = 2131100066;

    public static int dp_324 = 2131100067;

    public static int dp_325 = 2131100068;

    public static int dp_326 = 2131100069;

    public static int dp_327 = 2131100070;

    public static int dp_328 = 2131100071;

    public static int dp_329 = 2131100072;

    public static int dp_33 = 2131100073;

    public static int dp_330 = 2131100074;

    public static int dp_331 = 2131100075;

    public static int dp_332 = 2131100076;

    public static int dp_333 = 2131100077;

    public static int dp_334 = 2131100078;

    public static int dp_335 = 2131100079;

    public static int dp_336 = 2131100080;

    public static int dp_337 = 2131100081;

    public static int dp_338 = 2131100082;

    public static int dp_339 = 2131100083;

    public static int dp_34 = 2131100084;

    public static int dp_340 = 2131100085;

    public static int dp_341 = 2131100086;

    public static int dp_342 = 2131100087;

    public static int dp_343 = 2131100088;

    public static int dp_344 = 2131100089;

    public static int dp_345 = 2131100090;

    public static int dp_346 = 2131100091;

    public static int dp_347 = 2131100092;

    public static int dp_348 = 2131100093;

    public static int dp_349 = 2131100094;

    public static int dp_35 = 2131100095;

    public static int dp_350 = 2131100096;

    public static int dp_351 = 2131100097;

    public static int dp_352 = 2131100098;

    public static int dp_353 = 2131100099;

    public static int dp_354 = 2131100100;

    public static int dp_355 = 2131100101;

    public static int dp_356 = 2131100102;

    public static int dp_357 = 2131100103;

    public static int dp_358 = 2131100104;

    public static int dp_359 = 2131100105;

    public static int dp_36 = 2131100106;

    public static int dp_360 = 2131100107;

    public static int dp_365 = 2131100108;

    public static int dp_37 = 2131100109;

    public static int dp_370 = 2131100110;

    public static int dp_38 = 2131100111;

    public static int dp_39 = 2131100112;

    public static int dp_3_5 = 2131100113;

    public static int dp_4 = 2131100114;

    public static int dp_40 = 2131100115;

    public static int dp_400 = 2131100116;

    public static int dp_41 = 2131100117;

    public static int dp_410 = 2131100118;

    public static int dp_42 = 2131100119;

    public static int dp_420 = 2131100120;

    public static int dp_422 = 2131100121;

    public static int dp_43 = 2131100122;

    public static int dp_44 = 2131100123;

    public static int dp_45 = 2131100124;

    public static int dp_450 = 2131100125;

    public static int dp_46 = 2131100126;

    public static int dp_47 = 2131100127;

    public static int dp_472 = 2131100128;

    public static int dp_48 = 2131100129;

    public static int dp_480 = 2131100130;

    public static int dp_49 = 2131100131;

    public static int dp_4_5 = 2131100132;

    public static int dp_5 = 2131100133;

    public static int dp_50 = 2131100134;

    public static int dp_500 = 2131100135;

    public static int dp_51 = 2131100136;

    public static int dp_52 = 2131100137;

    public static int dp_520 = 2131100138;

    public static int dp_53 = 2131100139;

    public static int dp_54 = 2131100140;

    public static int dp_55 = 2131100141;

    public static int dp_550 = 2131100142;

    public static int dp_56 = 2131100143;

    public static int dp_57 = 2131100144;

    public static int dp_58 = 2131100145;

    public static int dp_59 = 2131100146;

    public static int dp_6 = 2131100147;

    public static int dp_60 = 2131100148;

    public static int dp_600 = 2131100149;

    public static int dp_61 = 2131100150;

    public static int dp_610 = 2131100151;

    public static int dp_62 = 2131100152;

    public static int dp_63 = 2131100153;

    public static int dp_64 = 2131100154;

    public static int dp_640 = 2131100155;

    public static int dp_65 = 2131100156;

    public static int dp_66 = 2131100157;

    public static int dp_67 = 2131100158;

    public static int dp_68 = 2131100159;

    public static int dp_69 = 2131100160;

    public static int dp_7 = 2131100161;

    public static int dp_70 = 2131100162;

    public static int dp_71 = 2131100163;

    public static int dp_72 = 2131100164;

    public static int dp_720 = 2131100165;

    public static int dp_73 = 2131100166;

    public static int dp_74 = 2131100167;

    public static int dp_75 = 2131100168;

    public static int dp_76 = 2131100169;

    public static int dp_77 = 2131100170;

    public static int dp_78 = 2131100171;

    public static int dp_79 = 2131100172;

    public static int dp_8 = 2131100173;

    public static int dp_80 = 2131100174;

    public static int dp_81 = 2131100175;

    public static int dp_82 = 2131100176;

    public static int dp_83 = 2131100177;

    public static int dp_84 = 2131100178;

    public static int dp_85 = 2131100179;

    public static int dp_86 = 2131100180;

    public static int dp_87 = 2131100181;

    public static int dp_88 = 2131100182;

    public static int dp_89 = 2131100183;

    public static int dp_9 = 2131100184;

    public static int dp_90 = 2131100185;

    public static int dp_91 = 2131100186;

    public static int dp_92 = 2131100187;

    public static int dp_93 = 2131100188;

    public static int dp_94 = 2131100189;

    public static int dp_95 = 2131100190;

    public static int dp_96 = 2131100191;

    public static int dp_97 = 2131100192;

    public static int dp_98 = 2131100193;

    public static int dp_99 = 2131100194;

    public static int dp_m_1 = 2131100195;

    public static int dp_m_10 = 2131100196;

    public static int dp_m_12 = 2131100197;

    public static int dp_m_2 = 2131100198;

    public static int dp_m_20 = 2131100199;

    public static int dp_m_30 = 2131100200;

    public static int dp_m_5 = 2131100201;

    public static int dp_m_60 = 2131100202;

    public static int dp_m_8 = 2131100203;

    public static int sp_10 = 2131100667;

    public static int sp_11 = 2131100668;

    public static int sp_12 = 2131100669;

    public static int sp_13 = 2131100670;

    public static int sp_14 = 2131100671;

    public static int sp_15 = 2131100672;

    public static int sp_16 = 2131100673;

    public static int sp_17 = 2131100674;

    public static int sp_18 = 2131100675;

    public static int sp_19 = 2131100676;

    public static int sp_20 = 2131100677;

    public static int sp_21 = 2131100678;

    public static int sp_22 = 2131100679;

    public static int sp_23 = 2131100680;

    public static int sp_24 = 2131100681;

    public static int sp_25 = 2131100682;

    public static int sp_28 = 2131100683;

    public static int sp_30 = 2131100684;

    public static int sp_32 = 2131100685;

    public static int sp_34 = 2131100686;

    public static int sp_36 = 2131100687;

    public static int sp_38 = 2131100688;

    public static int sp_40 = 2131100689;

    public static int sp_42 = 2131100690;

    public static int sp_48 = 2131100691;

    public static int sp_6 = 2131100692;

    public static int sp_7 = 2131100693;

    public static int sp_8 = 2131100694;

    public static int sp_9 = 2131100695;

    public static int statusbar_view_height = 2131100696;

    private dimen() {}
  }

  public static final class drawable {
    public static int brvah_sample_footer_loading_progress = 2131165276;

    public static int comm_line_custom = 2131165288;

    public static int comm_shape_bg_white_radius = 2131165289;

    public static int comm_shape_bg_white_top_radius = 2131165290;

    public static int progress_bar_horizontal_web_browser = 2131165443;

    public static int super_et_svg_ic_clear_24dp = 2131165614;

    public static int super_et_svg_ic_hide_password_24dp = 2131165615;

    public static int super_et_svg_ic_show_password_24dp = 2131165616;

    private drawable() {}
  }

  public static final class id {
    public static int FillInner = 2131230729;

    public static int FillInnerArc = 2131230730;

    public static int FirstFragment = 2131230731;

    public static int Normal = 2131230741;

    public static int SecondFragment = 2131230758;

    public static int action_FirstFragment_to_SecondFragment = 2131230803;

    public static int action_SecondFragment_to_FirstFragment = 2131230804;

    public static int appBar = 2131230838;

    public static int btnCancel = 2131230876;

    public static int btnConfirm = 2131230879;

    public static int btnDelete = 2131230881;

    public static int btn_close = 2131230899;

    public static int btn_retry_with_tbs = 2131230935;

    public static int btn_view_with_other_app = 2131230966;

    public static int check_view = 2131231005;

    public static int comm_toolbar = 2131231024;

    public static int common_icon = 2131231025;

    public static int content_view = 2131231033;

    public static int day = 2131231050;

    public static int hour = 2131231165;

    public static int icon = 2131231167;

    public static int image = 2131231173;

    public static int imageViewCheckMark = 2131231176;

    public static int img_empty = 2131231183;

    public static int img_error = 2131231184;

    public static int indicator = 2131231187;

    public static int item_1 = 2131231194;

    public static int item_2 = 2131231195;

    public static int item_popupwindows_camera = 2131231197;

    public static int item_popupwindows_cancel = 2131231198;

    public static int item_popupwindows_photo = 2131231199;

    public static int ivImage = 2131231202;

    public static int iv_colse = 2131231224;

    public static int iv_image = 2131231253;

    public static int layout_root = 2131231357;

    public static int layout_tab = 2131231374;

    public static int listView = 2131231392;

    public static int ll_empty = 2131231395;

    public static int ll_error = 2131231396;

    public static int ll_error_handle = 2131231397;

    public static int ll_loading = 2131231398;

    public static int load_more_load_complete_view = 2131231402;

    public static int load_more_load_end_view = 2131231403;

    public static int load_more_load_fail_view = 2131231404;

    public static int load_more_loading_view = 2131231405;

    public static int loading_progress = 2131231407;

    public static int loading_text = 2131231408;

    public static int messages = 2131231456;

    public static int min = 2131231458;

    public static int month = 2131231460;

    public static int nav_graph = 2131231498;

    public static int pressed = 2131231552;

    public static int progressBar = 2131231556;

    public static int recyclerView = 2131231590;

    public static int ripple = 2131231623;

    public static int second = 2131231667;

    public static int selected = 2131231675;

    public static int tbsParent = 2131231756;

    public static int text = 2131231761;

    public static int textView = 2131231768;

    public static int textViewCity = 2131231769;

    public static int textViewCounty = 2131231770;

    public static int textViewProvince = 2131231771;

    public static int textViewStreet = 2131231772;

    public static int timepicker = 2131231788;

    public static int title = 2131231789;

    public static int toolbar = 2131231800;

    public static int toolbarTitle = 2131231801;

    public static int tv_content = 2131231870;

    public static int tv_empty = 2131231907;

    public static int tv_empty_data = 2131231908;

    public static int tv_empty_msg = 2131231909;

    public static int tv_error_msg = 2131231910;

    public static int tv_loading_msg = 2131231924;

    public static int tv_more_load_end = 2131231938;

    public static int tv_permission_description_message = 2131231946;

    public static int tv_prompt = 2131231955;

    public static int tv_retry = 2131231961;

    public static int tv_text = 2131231989;

    public static int webview = 2131232063;

    public static int year = 2131232083;

    private id() {}
  }

  public static final class layout {
    public static int activity_base_webview = 2131427383;

    public static int comm_activity_doc_display = 2131427426;

    public static int comm_activity_system_webview = 2131427427;

    public static int comm_dialog_address_layout = 2131427428;

    public static int comm_dialog_bottom_custom_list = 2131427429;

    public static int comm_dialog_center_custom_list = 2131427430;

    public static int comm_dialog_part_custom_list = 2131427431;

    public static int comm_dialog_take_photo = 2131427432;

    public static int comm_dialog_time_picker = 2131427433;

    public static int comm_item_area = 2131427434;

    public static int comm_item_dialog_adapter_text = 2131427435;

    public static int comm_item_dialog_part_custom_list = 2131427436;

    public static int comm_layout_address_selector = 2131427437;

    public static int comm_layout_custom_empty = 2131427438;

    public static int comm_layout_custom_error = 2131427439;

    public static int comm_layout_custom_loading = 2131427440;

    public static int comm_layout_custom_unlogin = 2131427441;

    public static int comm_mult_state_empty = 2131427442;

    public static int comm_mult_state_error = 2131427443;

    public static int comm_mult_state_loading = 2131427444;

    public static int comm_toolbar_primary = 2131427445;

    public static int comm_toolbar_primary_close = 2131427446;

    public static int comm_toolbar_webview = 2131427447;

    public static int comm_view_empty_data_custom = 2131427448;

    public static int common_item_tab_normal = 2131427449;

    public static int common_item_tab_only_icon = 2131427450;

    public static int item_rv_common_image_chose = 2131427564;

    public static int permission_description_popup = 2131427640;

    public static int toolbar_action_view_image = 2131427686;

    public static int toolbar_action_view_text = 2131427687;

    public static int view_load_more = 2131427705;

    public static int view_load_more_v = 2131427706;

    private layout() {}
  }

  public static final class menu {
    public static int menu_1 = 2131492864;

    public static int menu_2 = 2131492865;

    private menu() {}
  }

  public static final class mipmap {
    public static int comm_icon_clear_primary = 2131558400;

    public static int comm_icon_image_delete = 2131558401;

    public static int comm_icon_loading_error = 2131558402;

    public static int comm_icon_no_shop_data = 2131558403;

    public static int comm_icon_notify_download = 2131558404;

    public static int comm_icon_refresh = 2131558405;

    public static int comm_icon_state_error = 2131558406;

    public static int comm_icon_webview_close = 2131558407;

    public static int ic_launcher = 2131558410;

    public static int ic_launcher_round = 2131558412;

    public static int icon_address_check = 2131558417;

    public static int icon_back_black = 2131558440;

    public static int icon_back_white = 2131558442;

    public static int icon_close_black = 2131558457;

    public static int icon_common_image_add = 2131558462;

    public static int icon_image_placeholder = 2131558545;

    public static int icon_loading_unlogin = 2131558555;

    public static int icon_view_empty = 2131558623;

    public static int mn_icon_dialog_error = 2131558672;

    public static int mn_icon_dialog_ok = 2131558673;

    private mipmap() {}
  }

  public static final class navigation {
    public static int nav_graph = 2131623936;

    private navigation() {}
  }

  public static final class string {
    public static int _xpopup_ext_day = 2131820544;

    public static int _xpopup_ext_hours = 2131820545;

    public static int _xpopup_ext_minutes = 2131820546;

    public static int _xpopup_ext_month = 2131820547;

    public static int _xpopup_ext_seconds = 2131820548;

    public static int _xpopup_ext_year = 2131820549;

    public static int action_settings = 2131820577;

    public static int comm_btn_refresh = 2131820615;

    public static int comm_esky_service_exception = 2131820616;

    public static int comm_network_error = 2131820617;

    public static int comm_network_not_find = 2131820618;

    public static int comm_notify_no_network = 2131820619;

    public static int comm_text_click_empty = 2131820620;

    public static int comm_text_digits = 2131820621;

    public static int comm_text_empty = 2131820622;

    public static int comm_text_erroe = 2131820623;

    public static int comm_text_photo_album = 2131820624;

    public static int comm_text_photo_cancel = 2131820625;

    public static int comm_text_photo_take = 2131820626;

    public static int comm_text_popup_cancel = 2131820627;

    public static int comm_text_popup_sure = 2131820628;

    public static int comm_time_out_please_try_again_later = 2131820629;

    public static int common_permission_access_media_location = 2131820646;

    public static int common_permission_activity_recognition_api29 = 2131820647;

    public static int common_permission_activity_recognition_api30 = 2131820648;

    public static int common_permission_alarms_reminders = 2131820649;

    public static int common_permission_alert = 2131820650;

    public static int common_permission_all_file_access = 2131820651;

    public static int common_permission_allow_notifications = 2131820652;

    public static int common_permission_allow_notifications_access = 2131820653;

    public static int common_permission_apps_with_usage_access = 2131820654;

    public static int common_permission_background_default_option_label = 2131820655;

    public static int common_permission_background_location_fail_hint = 2131820656;

    public static int common_permission_background_sensors_fail_hint = 2131820657;

    public static int common_permission_body_sensors = 2131820658;

    public static int common_permission_body_sensors_background = 2131820659;

    public static int common_permission_calendar = 2131820660;

    public static int common_permission_call_logs = 2131820661;

    public static int common_permission_camera = 2131820662;

    public static int common_permission_colon = 2131820663;

    public static int common_permission_comma = 2131820664;

    public static int common_permission_contacts = 2131820665;

    public static int common_permission_denied = 2131820666;

    public static int common_permission_description_title = 2131820667;

    public static int common_permission_display_over_other_apps = 2131820668;

    public static int common_permission_do_not_disturb_access = 2131820669;

    public static int common_permission_fail_assign_hint = 2131820670;

    public static int common_permission_fail_hint = 2131820671;

    public static int common_permission_get_installed_apps = 2131820672;

    public static int common_permission_goto_setting_page = 2131820673;

    public static int common_permission_granted = 2131820674;

    public static int common_permission_ignore_battery_optimize = 2131820675;

    public static int common_permission_image_and_video = 2131820676;

    public static int common_permission_install_unknown_apps = 2131820677;

    public static int common_permission_location = 2131820678;

    public static int common_permission_location_background = 2131820679;

    public static int common_permission_manual_assign_fail_background_location_hint = 2131820680;

    public static int common_permission_manual_assign_fail_background_sensors_hint = 2131820681;

    public static int common_permission_manual_assign_fail_hint = 2131820682;

    public static int common_permission_manual_fail_hint = 2131820683;

    public static int common_permission_media_location_hint_fail = 2131820684;

    public static int common_permission_microphone = 2131820685;

    public static int common_permission_modify_system_settings = 2131820686;

    public static int common_permission_music_and_audio = 2131820687;

    public static int common_permission_nearby_devices = 2131820688;

    public static int common_permission_phone = 2131820689;

    public static int common_permission_picture_in_picture = 2131820690;

    public static int common_permission_post_notifications = 2131820691;

    public static int common_permission_sms = 2131820692;

    public static int common_permission_storage = 2131820693;

    public static int common_permission_unknown = 2131820694;

    public static int common_permission_vpn = 2131820695;

    public static int download_notification_summary = 2131820707;

    public static int download_notification_title = 2131820708;

    public static int first_fragment_label = 2131820723;

    public static int glide_save_failed = 2131820724;

    public static int glide_save_loading = 2131820725;

    public static int glide_save_succss = 2131820726;

    public static int hello_first_fragment = 2131820727;

    public static int hello_second_fragment = 2131820728;

    public static int next = 2131820818;

    public static int previous = 2131820824;

    public static int second_fragment_label = 2131820902;

    public static int text_btn_take_album = 2131821053;

    public static int text_btn_take_photo = 2131821054;

    public static int text_btn_take_select = 2131821055;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131886092;

    public static int commToolbarSearchTheme = 2131887145;

    public static int commToolbarTheme = 2131887146;

    public static int comm_address_tab = 2131887147;

    private style() {}
  }

  public static final class styleable {
    public static int[] CircleProgressView = {
      2130903506, 2130903507, 2130903508, 2130903509, 2130903510,
      2130903511, 2130903512, 2130903513, 2130903514, 2130903515,
      2130903516, 2130903517, 2130903518, 2130903519, 2130903520,
      2130903521, 2130903522, 2130903523, 2130903524, 2130903525
    };

    public static int CircleProgressView_cpv_innerBackgroundColor = 0;

    public static int CircleProgressView_cpv_innerPadding = 1;

    public static int CircleProgressView_cpv_innerProgressColor = 2;

    public static int CircleProgressView_cpv_outerColor = 3;

    public static int CircleProgressView_cpv_outerSize = 4;

    public static int CircleProgressView_cpv_progressNormalColor = 5;

    public static int CircleProgressView_cpv_progressNormalSize = 6;

    public static int CircleProgressView_cpv_progressReachColor = 7;

    public static int CircleProgressView_cpv_progressReachSize = 8;

    public static int CircleProgressView_cpv_progressStartArc = 9;

    public static int CircleProgressView_cpv_progressStyle = 10;

    public static int CircleProgressView_cpv_progressTextColor = 11;

    public static int CircleProgressView_cpv_progressTextOffset = 12;

    public static int CircleProgressView_cpv_progressTextPrefix = 13;

    public static int CircleProgressView_cpv_progressTextSize = 14;

    public static int CircleProgressView_cpv_progressTextSkewX = 15;

    public static int CircleProgressView_cpv_progressTextSuffix = 16;

    public static int CircleProgressView_cpv_progressTextVisible = 17;

    public static int CircleProgressView_cpv_radius = 18;

    public static int CircleProgressView_cpv_reachCapRound = 19;

    public static int[] ShadowLayout = {
      2130903380, 2130903722, 2130903723, 2130903724, 2130903725,
      2130903726, 2130903727, 2130903728, 2130903729, 2130903730,
      2130903731, 2130903732, 2130903733, 2130903734, 2130903735,
      2130903736, 2130903737, 2130903738, 2130903739, 2130903740,
      2130903741, 2130903742, 2130903743, 2130903744, 2130903745,
      2130903746, 2130903747, 2130903748, 2130903749, 2130903750,
      2130903751, 2130903752
    };

    public static int ShadowLayout_clickable = 0;

    public static int ShadowLayout_hl_angle = 1;

    public static int ShadowLayout_hl_bindTextView = 2;

    public static int ShadowLayout_hl_centerColor = 3;

    public static int ShadowLayout_hl_cornerRadius = 4;

    public static int ShadowLayout_hl_cornerRadius_leftBottom = 5;

    public static int ShadowLayout_hl_cornerRadius_leftTop = 6;

    public static int ShadowLayout_hl_cornerRadius_rightBottom = 7;

    public static int ShadowLayout_hl_cornerRadius_rightTop = 8;

    public static int ShadowLayout_hl_endColor = 9;

    public static int ShadowLayout_hl_layoutBackground = 10;

    public static int ShadowLayout_hl_layoutBackground_clickFalse = 11;

    public static int ShadowLayout_hl_layoutBackground_true = 12;

    public static int ShadowLayout_hl_shadowColor = 13;

    public static int ShadowLayout_hl_shadowHidden = 14;

    public static int ShadowLayout_hl_shadowHiddenBottom = 15;

    public static int ShadowLayout_hl_shadowHiddenLeft = 16;

    public static int ShadowLayout_hl_shadowHiddenRight = 17;

    public static int ShadowLayout_hl_shadowHiddenTop = 18;

    public static int ShadowLayout_hl_shadowLimit = 19;

    public static int ShadowLayout_hl_shadowOffsetX = 20;

    public static int ShadowLayout_hl_shadowOffsetY = 21;

    public static int ShadowLayout_hl_shadowSymmetry = 22;

    public static int ShadowLayout_hl_shapeMode = 23;

    public static int ShadowLayout_hl_startColor = 24;

    public static int ShadowLayout_hl_strokeColor = 25;

    public static int ShadowLayout_hl_strokeColor_true = 26;

    public static int ShadowLayout_hl_strokeWith = 27;

    public static int ShadowLayout_hl_text = 28;

    public static int ShadowLayout_hl_textColor = 29;

    public static int ShadowLayout_hl_textColor_true = 30;

    public static int ShadowLayout_hl_text_true = 31;

    public static int[] StatusViewScroller = {
      16842930, 2130903089, 2130903356, 2130903357, 2130903358,
      2130903359, 2130903361, 2130903362, 2130903363, 2130903364,
      2130903365, 2130903446, 2130903527, 2130903528, 2130903530,
      2130903571, 2130903776, 2130903824, 2130903912, 2130903913,
      2130903914, 2130903915, 2130903917, 2130903919, 2130904015,
      2130904563, 2130904564, 2130904565, 2130904566, 2130904768,
      2130904769, 2130904770, 2130904772, 2130904788, 2130904789
    };

    public static int StatusViewScroller_alignStatusWithCurrent = 1;

    public static int StatusViewScroller_android_entries = 0;

    public static int StatusViewScroller_circleColor = 2;

    public static int StatusViewScroller_circleColorCurrent = 3;

    public static int StatusViewScroller_circleColorIncomplete = 4;

    public static int StatusViewScroller_circleColorType = 5;

    public static int StatusViewScroller_circleRadius = 6;

    public static int StatusViewScroller_circleStrokeColor = 7;

    public static int StatusViewScroller_circleStrokeColorCurrent = 8;

    public static int StatusViewScroller_circleStrokeColorIncomplete = 9;

    public static int StatusViewScroller_circleStrokeWidth = 10;

    public static int StatusViewScroller_completeDrawable = 11;

    public static int StatusViewScroller_currentCount = 12;

    public static int StatusViewScroller_currentDrawable = 13;

    public static int StatusViewScroller_currentStepZoom = 14;

    public static int StatusViewScroller_drawLabels = 15;

    public static int StatusViewScroller_incompleteDrawable = 16;

    public static int StatusViewScroller_labelFont = 17;

    public static int StatusViewScroller_lineColor = 18;

    public static int StatusViewScroller_lineColorCurrent = 19;

    public static int StatusViewScroller_lineColorIncomplete = 20;

    public static int StatusViewScroller_lineGap = 21;

    public static int StatusViewScroller_lineLength = 22;

    public static int StatusViewScroller_lineWidth = 23;

    public static int StatusViewScroller_minStatusAdjacentMargin = 24;

    public static int StatusViewScroller_statusFont = 25;

    public static int StatusViewScroller_statusTopMargin = 26;

    public static int StatusViewScroller_stepCount = 27;

    public static int StatusViewScroller_strictObeyLineLength = 28;

    public static int StatusViewScroller_textColorLabels = 29;

    public static int StatusViewScroller_textColorLabelsCurrent = 30;

    public static int StatusViewScroller_textColorLabelsIncomplete = 31;

    public static int StatusViewScroller_textColorStatus = 32;

    public static int StatusViewScroller_textSizeLabels = 33;

    public static int StatusViewScroller_textSizeStatus = 34;

    public static int[] SuperEditView = {
      2130904585, 2130904586, 2130904587, 2130904588, 2130904589,
      2130904590, 2130904591, 2130904592
    };

    public static int SuperEditView_super_clearDrawable = 0;

    public static int SuperEditView_super_disableClear = 1;

    public static int SuperEditView_super_disableEmoji = 2;

    public static int SuperEditView_super_hidePwdDrawable = 3;

    public static int SuperEditView_super_pattern = 4;

    public static int SuperEditView_super_separator = 5;

    public static int SuperEditView_super_showPwdDrawable = 6;

    public static int SuperEditView_super_togglePwdDrawableEnable = 7;

    public static int[] X5ProgressBarWebView = {2130903616, 2130904141, 2130904142, 2130904143};

    public static int X5ProgressBarWebView_error_view_res_id = 0;

    public static int X5ProgressBarWebView_progress_bar_bg_color = 1;

    public static int X5ProgressBarWebView_progress_bar_height = 2;

    public static int X5ProgressBarWebView_progress_bar_progress_color = 3;

    private styleable() {}
  }
}

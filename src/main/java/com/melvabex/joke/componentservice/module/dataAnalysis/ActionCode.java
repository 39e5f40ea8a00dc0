/*
 * Holds the int action types for analytics logs, each constant equal to the number in its name, so
 * ACTION_576 is 576. The numbers are sparse: values such as 6, 36 or 702 have no constant.
 * AnalysisManager compares these with ActionLog.getActionType using ==, logs 576 or 577 for page
 * events, and blanks the current page for 290 through 294. As static final int literals they are
 * compile-time constants copied into the code that uses them, so changing a value needs every user
 * rebuilt. Being plain ints, they do not limit an action type to the listed values.
 */
package com.melvabex.joke.componentservice.module.dataAnalysis;

/**
 * 行为统计的动作类型
 */
public class ActionCode {


    /**
     * Codes 1 to 5 run without a gap; 6 has no constant, the next being 7.
     */
    public static final int ACTION_1 = 1;

    public static final int ACTION_2 = 2;

    public static final int ACTION_3 = 3;

    public static final int ACTION_4 = 4;

    public static final int ACTION_5 = 5;


    public static final int ACTION_7 = 7;


    /**
     * 11 to 13 and then 17 to 22; 14 to 16 have no constant.
     */
    public static final int ACTION_11 = 11;

    public static final int ACTION_12 = 12;

    public static final int ACTION_13 = 13;

    public static final int ACTION_17 = 17;

    public static final int ACTION_18 = 18;

    public static final int ACTION_19 = 19;

    public static final int ACTION_20 = 20;

    public static final int ACTION_21 = 21;

    public static final int ACTION_22 = 22;

    /**
     * 25 to 35 runs unbroken, after 23 and 24 are skipped.
     */
    public static final int ACTION_25 = 25;

    public static final int ACTION_26 = 26;

    public static final int ACTION_27 = 27;

    public static final int ACTION_28 = 28;

    public static final int ACTION_29 = 29;

    public static final int ACTION_30 = 30;

    public static final int ACTION_31 = 31;

    public static final int ACTION_32 = 32;

    public static final int ACTION_33 = 33;

    public static final int ACTION_34 = 34;

    public static final int ACTION_35 = 35;


    /**
     * 37 stands alone; 36 has no constant.
     */
    public static final int ACTION_37 = 37;

    /**
     * 73 to 75 form an unbroken run, as do 113 to 115 and 131 to 138 below.
     */
    public static final int ACTION_73 = 73;
    public static final int ACTION_74 = 74;
    public static final int ACTION_75 = 75;

    public static final int ACTION_113 = 113;

    public static final int ACTION_114 = 114;

    public static final int ACTION_115 = 115;


    public static final int ACTION_131 = 131;
    public static final int ACTION_132 = 132;
    public static final int ACTION_133 = 133;
    public static final int ACTION_134 = 134;
    public static final int ACTION_135 = 135;
    public static final int ACTION_136 = 136;
    public static final int ACTION_137 = 137;
    public static final int ACTION_138 = 138;


    /**
     * Between 147 and 156, the numbers 152 and 155 have no constant.
     */
    public static final int ACTION_147 = 147;
    public static final int ACTION_148 = 148;
    public static final int ACTION_149 = 149;
    public static final int ACTION_150 = 150;
    public static final int ACTION_151 = 151;
    public static final int ACTION_153 = 153;
    public static final int ACTION_154 = 154;
    public static final int ACTION_156 = 156;

    /**
     * From 177 to 191, 179 and 188 are missing; the run from 202 to 220 that follows skips only
     * 206.
     */
    public static final int ACTION_177 = 177;
    public static final int ACTION_178 = 178;
    public static final int ACTION_180 = 180;
    public static final int ACTION_181 = 181;
    public static final int ACTION_182 = 182;
    public static final int ACTION_183 = 183;
    public static final int ACTION_184 = 184;
    public static final int ACTION_185 = 185;
    public static final int ACTION_186 = 186;
    public static final int ACTION_187 = 187;
    public static final int ACTION_189 = 189;
    public static final int ACTION_190 = 190;
    public static final int ACTION_191 = 191;
    public static final int ACTION_202 = 202;
    public static final int ACTION_203 = 203;
    public static final int ACTION_204 = 204;
    public static final int ACTION_205 = 205;
    public static final int ACTION_207 = 207;
    public static final int ACTION_208 = 208;
    public static final int ACTION_209 = 209;
    public static final int ACTION_210 = 210;
    public static final int ACTION_211 = 211;
    public static final int ACTION_212 = 212;
    public static final int ACTION_213 = 213;
    public static final int ACTION_214 = 214;
    public static final int ACTION_215 = 215;
    public static final int ACTION_216 = 216;
    public static final int ACTION_217 = 217;
    public static final int ACTION_218 = 218;


    public static final int ACTION_219 = 219;
    public static final int ACTION_220 = 220;

    /**
     * 241 to 260 is a full run of twenty codes.
     */
    public static final int ACTION_241 = 241;
    public static final int ACTION_242 = 242;
    public static final int ACTION_243 = 243;
    public static final int ACTION_244 = 244;
    public static final int ACTION_245 = 245;
    public static final int ACTION_246 = 246;
    public static final int ACTION_247 = 247;
    public static final int ACTION_248 = 248;
    public static final int ACTION_249 = 249;
    public static final int ACTION_250 = 250;
    public static final int ACTION_251 = 251;
    public static final int ACTION_252 = 252;
    public static final int ACTION_253 = 253;
    public static final int ACTION_254 = 254;
    public static final int ACTION_255 = 255;
    public static final int ACTION_256 = 256;
    public static final int ACTION_257 = 257;
    public static final int ACTION_258 = 258;
    public static final int ACTION_259 = 259;
    public static final int ACTION_260 = 260;


    /**
     * 280 to 283, then 290 to 296; recordAction logs 290 through 294 with an empty current page,
     * while 295 and 296 keep the page set by the last TextEvent.
     */
    public static final int ACTION_280 = 280;
    public static final int ACTION_281 = 281;
    public static final int ACTION_282 = 282;
    public static final int ACTION_283 = 283;
    public static final int ACTION_290 = 290;
    public static final int ACTION_291 = 291;
    public static final int ACTION_292 = 292;
    public static final int ACTION_293 = 293;
    public static final int ACTION_294 = 294;

    public static final int ACTION_295 = 295;
    public static final int ACTION_296 = 296;
    /**
     * 300 to 307 runs unbroken, then 310 to 314, 320 to 326 and 330 to 332.
     */
    public static final int ACTION_300 = 300;
    public static final int ACTION_301 = 301;
    public static final int ACTION_302 = 302;
    public static final int ACTION_303 = 303;
    public static final int ACTION_304 = 304;

    public static final int ACTION_305 = 305;
    public static final int ACTION_306 = 306;
    public static final int ACTION_307 = 307;
    public static final int ACTION_310 = 310;
    public static final int ACTION_311 = 311;
    public static final int ACTION_312 = 312;
    public static final int ACTION_313 = 313;
    public static final int ACTION_314 = 314;
    public static final int ACTION_320 = 320;
    public static final int ACTION_321 = 321;
    public static final int ACTION_322 = 322;
    public static final int ACTION_323 = 323;
    public static final int ACTION_324 = 324;
    public static final int ACTION_325 = 325;
    public static final int ACTION_326 = 326;
    public static final int ACTION_330 = 330;
    public static final int ACTION_331 = 331;
    public static final int ACTION_332 = 332;
    /**
     * 370 to 381 is an unbroken run of twelve codes.
     */
    public static final int ACTION_370 = 370;
    public static final int ACTION_371 = 371;
    public static final int ACTION_372 = 372;
    public static final int ACTION_373 = 373;
    public static final int ACTION_374 = 374;
    public static final int ACTION_375 = 375;
    public static final int ACTION_376 = 376;
    public static final int ACTION_377 = 377;
    public static final int ACTION_378 = 378;
    public static final int ACTION_379 = 379;
    public static final int ACTION_380 = 380;
    public static final int ACTION_381 = 381;

    /**
     * Within 461 to 494, the numbers 464, 465, 480 to 482, 485 and 487 have no constant.
     */
    public static final int ACTION_461 = 461;
    public static final int ACTION_462 = 462;
    public static final int ACTION_463 = 463;
    public static final int ACTION_466 = 466;
    public static final int ACTION_467 = 467;
    public static final int ACTION_468 = 468;
    public static final int ACTION_469 = 469;
    public static final int ACTION_470 = 470;
    public static final int ACTION_471 = 471;
    public static final int ACTION_472 = 472;
    public static final int ACTION_473 = 473;
    public static final int ACTION_474 = 474;
    public static final int ACTION_475 = 475;
    public static final int ACTION_476 = 476;
    public static final int ACTION_477 = 477;
    public static final int ACTION_478 = 478;
    public static final int ACTION_479 = 479;
    public static final int ACTION_483 = 483;
    public static final int ACTION_484 = 484;
    public static final int ACTION_486 = 486;
    public static final int ACTION_488 = 488;
    public static final int ACTION_489 = 489;
    public static final int ACTION_490 = 490;
    public static final int ACTION_491 = 491;
    public static final int ACTION_492 = 492;
    public static final int ACTION_493 = 493;
    public static final int ACTION_494 = 494;
    /**
     * Codes from 500 to 565 come in short runs; 525 is the only gap between 520 and 528.
     */
    public static final int ACTION_500 = 500;
    public static final int ACTION_501 = 501;
    public static final int ACTION_510 = 510;
    public static final int ACTION_511 = 511;
    public static final int ACTION_512 = 512;
    public static final int ACTION_513 = 513;
    public static final int ACTION_520 = 520;
    public static final int ACTION_521 = 521;
    public static final int ACTION_522 = 522;
    public static final int ACTION_523 = 523;
    public static final int ACTION_524 = 524;
    public static final int ACTION_526 = 526;
    public static final int ACTION_527 = 527;
    public static final int ACTION_528 = 528;
    public static final int ACTION_530 = 530;
    public static final int ACTION_531 = 531;
    public static final int ACTION_532 = 532;
    public static final int ACTION_533 = 533;
    public static final int ACTION_534 = 534;
    public static final int ACTION_540 = 540;
    public static final int ACTION_541 = 541;
    public static final int ACTION_542 = 542;
    public static final int ACTION_550 = 550;
    public static final int ACTION_551 = 551;
    public static final int ACTION_555 = 555;
    public static final int ACTION_556 = 556;
    public static final int ACTION_561 = 561;
    public static final int ACTION_562 = 562;
    public static final int ACTION_563 = 563;
    public static final int ACTION_564 = 564;
    public static final int ACTION_565 = 565;
    public static final int ACTION_570 = 570;
    /**
     * The next constant, 576, is what AnalysisManager logs for a StatusEvent whose success flag is
     * true, with the event message as the switch page name.
     */
    public static final int ACTION_575 = 575;
    /**
     * 页面进入界面离开
     */
    public static final int ACTION_576 = 576;
    /**
     * AnalysisManager logs this code when a StatusEvent arrives with success false, again with the
     * event message as the page name.
     */
    public static final int ACTION_577 = 577;
    public static final int ACTION_578 = 578;
    public static final int ACTION_579 = 579;

    public static final int ACTION_580 = 580;
    public static final int ACTION_581 = 581;
    public static final int ACTION_582 = 582;
    public static final int ACTION_583 = 583;
    public static final int ACTION_584 = 584;
    public static final int ACTION_585 = 585;
    public static final int ACTION_586 = 586;
    /**
     * 590 and 595 to 598 stand apart; 600 to 617 is unbroken, followed by 620 to 625 and 630 to
     * 633.
     */
    public static final int ACTION_590 = 590;
    public static final int ACTION_595 = 595;
    public static final int ACTION_596 = 596;
    public static final int ACTION_597 = 597;
    public static final int ACTION_598 = 598;
    public static final int ACTION_600 = 600;
    public static final int ACTION_601 = 601;
    public static final int ACTION_602 = 602;
    public static final int ACTION_603 = 603;
    public static final int ACTION_604 = 604;
    public static final int ACTION_605 = 605;
    public static final int ACTION_606 = 606;
    public static final int ACTION_607 = 607;
    public static final int ACTION_608 = 608;
    public static final int ACTION_609 = 609;
    public static final int ACTION_610 = 610;
    public static final int ACTION_611 = 611;
    public static final int ACTION_612 = 612;
    public static final int ACTION_613 = 613;
    public static final int ACTION_614 = 614;
    public static final int ACTION_615 = 615;
    public static final int ACTION_616 = 616;
    public static final int ACTION_617 = 617;
    public static final int ACTION_620 = 620;
    public static final int ACTION_621 = 621;
    public static final int ACTION_622 = 622;
    public static final int ACTION_623 = 623;
    public static final int ACTION_624 = 624;
    public static final int ACTION_625 = 625;
    public static final int ACTION_630 = 630;
    public static final int ACTION_631 = 631;
    public static final int ACTION_632 = 632;
    public static final int ACTION_633 = 633;
    /**
     * 640 to 645 lacks only 644; 650, 651 and 660 to 663 follow.
     */
    public static final int ACTION_640 = 640;
    public static final int ACTION_641 = 641;
    public static final int ACTION_642 = 642;
    public static final int ACTION_643 = 643;
    public static final int ACTION_645 = 645;
    public static final int ACTION_650 = 650;
    public static final int ACTION_651 = 651;
    public static final int ACTION_660 = 660;
    public static final int ACTION_661 = 661;
    public static final int ACTION_662 = 662;
    public static final int ACTION_663 = 663;

    /**
     * Highest codes; 702 has no constant between 701 and 703.
     */
    public static final int ACTION_701 = 701;
    public static final int ACTION_703 = 703;
    public static final int ACTION_704 = 704;
    public static final int ACTION_705 = 705;

}

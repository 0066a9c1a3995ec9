/*
 * Declares 306 int constants and nothing else, arranged by name into series: a bare capital
 * letter, a bare lowercase letter, and each of those with a digit suffix. Declaration order groups
 * them by letter, but numeric order groups them by suffix. In ascending value the series run
 * lowercase bare, capital bare, lowercase 0, capital 0, and so on through lowercase 4 and capital
 * 4. Within each series the values rise from A to Z or from a to z. No two constants share a
 * value, and all lie between 2131951616 and 2131953442.
 */
package app.ui;

/**
 * Each member is a public static final int initialised with a literal, which makes it a
 * compile-time constant that javac copies into every class that reads it. Changing a value here
 * therefore has no effect on already compiled callers until they are recompiled too.
 */
public final class AppResourceIds {
    /**
     * Capital letters A through T each have six members: the bare name plus suffixes 0 to 4. For
     * example, A, A0, A1, A2, A3 and A4 hold 2131951847, 2131952109, 2131952907, 2131952992,
     * 2131953162 and 2131953354, rising with the suffix.
     */
    public static final int resourceIdA = 2131951847;
    /**
     * Every capital 0-suffixed value, from 2131952109 here to 2131952628 at Z0, sits above every
     * lowercase 0-suffixed value, whose highest is 2131952108 at LowerZ0. Each series sits just
     * above the one before it in the same way.
     */
    public static final int resourceIdA0 = 2131952109;
    public static final int resourceIdA1 = 2131952907;
    public static final int resourceIdA2 = 2131952992;
    public static final int resourceIdA3 = 2131953162;
    public static final int resourceIdA4 = 2131953354;
    public static final int resourceIdB = 2131951852;
    public static final int resourceIdB0 = 2131952110;
    public static final int resourceIdB1 = 2131952910;
    public static final int resourceIdB2 = 2131952993;
    public static final int resourceIdB3 = 2131953163;
    public static final int resourceIdB4 = 2131953355;
    public static final int resourceIdC = 2131951853;
    public static final int resourceIdC0 = 2131952123;
    public static final int resourceIdC1 = 2131952911;
    public static final int resourceIdC2 = 2131952994;
    public static final int resourceIdC3 = 2131953164;
    public static final int resourceIdC4 = 2131953356;
    public static final int resourceIdD = 2131951855;
    public static final int resourceIdD0 = 2131952124;
    public static final int resourceIdD1 = 2131952922;
    public static final int resourceIdD2 = 2131952995;
    public static final int resourceIdD3 = 2131953165;
    public static final int resourceIdD4 = 2131953370;
    public static final int resourceIdE = 2131951857;
    public static final int resourceIdE0 = 2131952125;
    public static final int resourceIdE1 = 2131952926;
    public static final int resourceIdE2 = 2131952996;
    public static final int resourceIdE3 = 2131953166;
    public static final int resourceIdE4 = 2131953402;
    public static final int resourceIdF = 2131951876;
    public static final int resourceIdF0 = 2131952193;
    public static final int resourceIdF1 = 2131952928;
    public static final int resourceIdF2 = 2131952997;
    public static final int resourceIdF3 = 2131953175;
    public static final int resourceIdF4 = 2131953404;
    /**
     * Gaps between consecutive letters in one series are not uniform. For example, G0 is
     * 2131952429 while F0 is 2131952193, so nothing here can turn a letter into a value by adding
     * a fixed step.
     */
    public static final int resourceIdG = 2131951878;
    public static final int resourceIdG0 = 2131952429;
    public static final int resourceIdG1 = 2131952933;
    public static final int resourceIdG2 = 2131952998;
    public static final int resourceIdG3 = 2131953177;
    public static final int resourceIdG4 = 2131953406;
    public static final int resourceIdH = 2131951947;
    public static final int resourceIdH0 = 2131952430;
    public static final int resourceIdH1 = 2131952934;
    public static final int resourceIdH2 = 2131952999;
    public static final int resourceIdH3 = 2131953178;
    public static final int resourceIdH4 = 2131953409;
    public static final int resourceIdI = 2131951948;
    public static final int resourceIdI0 = 2131952431;
    public static final int resourceIdI1 = 2131952935;
    public static final int resourceIdI2 = 2131953000;
    public static final int resourceIdI3 = 2131953180;
    public static final int resourceIdI4 = 2131953410;
    public static final int resourceIdJ = 2131951949;
    public static final int resourceIdJ0 = 2131952445;
    public static final int resourceIdJ1 = 2131952936;
    public static final int resourceIdJ2 = 2131953001;
    public static final int resourceIdJ3 = 2131953182;
    public static final int resourceIdJ4 = 2131953411;
    public static final int resourceIdK = 2131951950;
    public static final int resourceIdK0 = 2131952446;
    public static final int resourceIdK1 = 2131952937;
    public static final int resourceIdK2 = 2131953002;
    public static final int resourceIdK3 = 2131953194;
    public static final int resourceIdK4 = 2131953412;
    public static final int resourceIdL = 2131951951;
    public static final int resourceIdL0 = 2131952550;
    public static final int resourceIdL1 = 2131952938;
    public static final int resourceIdL2 = 2131953003;
    public static final int resourceIdL3 = 2131953195;
    public static final int resourceIdL4 = 2131953413;
    public static final int resourceIdM = 2131951952;
    public static final int resourceIdM0 = 2131952557;
    public static final int resourceIdM1 = 2131952939;
    public static final int resourceIdM2 = 2131953004;
    public static final int resourceIdM3 = 2131953210;
    public static final int resourceIdM4 = 2131953414;
    public static final int resourceIdN = 2131951954;
    public static final int resourceIdN0 = 2131952558;
    public static final int resourceIdN1 = 2131952940;
    public static final int resourceIdN2 = 2131953005;
    public static final int resourceIdN3 = 2131953231;
    public static final int resourceIdN4 = 2131953415;
    public static final int resourceIdO = 2131951955;
    public static final int resourceIdO0 = 2131952570;
    public static final int resourceIdO1 = 2131952941;
    public static final int resourceIdO2 = 2131953006;
    public static final int resourceIdO3 = 2131953242;
    public static final int resourceIdO4 = 2131953417;
    public static final int resourceIdP = 2131951956;
    public static final int resourceIdP0 = 2131952597;
    public static final int resourceIdP1 = 2131952944;
    public static final int resourceIdP2 = 2131953007;
    public static final int resourceIdP3 = 2131953250;
    public static final int resourceIdP4 = 2131953423;
    public static final int resourceIdQ = 2131951958;
    public static final int resourceIdQ0 = 2131952598;
    public static final int resourceIdQ1 = 2131952947;
    public static final int resourceIdQ2 = 2131953008;
    public static final int resourceIdQ3 = 2131953251;
    public static final int resourceIdQ4 = 2131953431;
    public static final int resourceIdR = 2131951959;
    public static final int resourceIdR0 = 2131952599;
    public static final int resourceIdR1 = 2131952948;
    public static final int resourceIdR2 = 2131953009;
    public static final int resourceIdR3 = 2131953252;
    public static final int resourceIdR4 = 2131953433;
    public static final int resourceIdS = 2131951960;
    public static final int resourceIdS0 = 2131952603;
    public static final int resourceIdS1 = 2131952950;
    public static final int resourceIdS2 = 2131953010;
    public static final int resourceIdS3 = 2131953253;
    public static final int resourceIdS4 = 2131953441;
    public static final int resourceIdT = 2131951971;
    public static final int resourceIdT0 = 2131952604;
    public static final int resourceIdT1 = 2131952951;
    public static final int resourceIdT2 = 2131953011;
    public static final int resourceIdT3 = 2131953254;
    public static final int resourceIdT4 = 2131953442;
    /**
     * Capital letters U through Z have only five members each, with no 4 suffix, so the capital 4
     * series stops at T4 (2131953442). That is the largest value in this class.
     */
    public static final int resourceIdU = 2131951989;
    public static final int resourceIdU0 = 2131952605;
    public static final int resourceIdU1 = 2131952952;
    public static final int resourceIdU2 = 2131953013;
    public static final int resourceIdU3 = 2131953255;
    public static final int resourceIdV = 2131952010;
    public static final int resourceIdV0 = 2131952606;
    public static final int resourceIdV1 = 2131952953;
    public static final int resourceIdV2 = 2131953014;
    public static final int resourceIdV3 = 2131953256;
    public static final int resourceIdW = 2131952015;
    public static final int resourceIdW0 = 2131952612;
    public static final int resourceIdW1 = 2131952955;
    public static final int resourceIdW2 = 2131953016;
    public static final int resourceIdW3 = 2131953258;
    public static final int resourceIdX = 2131952028;
    public static final int resourceIdX0 = 2131952613;
    public static final int resourceIdX1 = 2131952956;
    public static final int resourceIdX2 = 2131953017;
    public static final int resourceIdX3 = 2131953259;
    public static final int resourceIdY = 2131952029;
    public static final int resourceIdY0 = 2131952614;
    public static final int resourceIdY1 = 2131952957;
    public static final int resourceIdY2 = 2131953018;
    public static final int resourceIdY3 = 2131953260;
    /**
     * Z is the largest bare capital value at 2131952048. It is still below LowerA0 (2131952050),
     * which keeps the bare series entirely under the 0-suffixed series.
     */
    public static final int resourceIdZ = 2131952048;
    public static final int resourceIdZ0 = 2131952628;
    public static final int resourceIdZ1 = 2131952958;
    public static final int resourceIdZ2 = 2131953020;
    public static final int resourceIdZ3 = 2131953261;
    /**
     * Every lowercase letter a through z has all six members. LowerA is 2131951616, the smallest
     * value in the class, and LowerZ is 2131951821, which is still below A at 2131951847. So all
     * bare lowercase values sort before all bare capital values.
     */
    public static final int resourceIdLowerA = 2131951616;
    public static final int resourceIdLowerA0 = 2131952050;
    public static final int resourceIdLowerA1 = 2131952639;
    /**
     * The 2-suffixed series are the most tightly packed. Lowercase runs from 2131952960 here to
     * 2131952991 at LowerZ2, and the capital series picks up directly at A2 with 2131952992.
     */
    public static final int resourceIdLowerA2 = 2131952960;
    public static final int resourceIdLowerA3 = 2131953021;
    public static final int resourceIdLowerA4 = 2131953263;
    public static final int resourceIdLowerB = 2131951617;
    public static final int resourceIdLowerB0 = 2131952057;
    public static final int resourceIdLowerB1 = 2131952648;
    public static final int resourceIdLowerB2 = 2131952962;
    public static final int resourceIdLowerB3 = 2131953022;
    public static final int resourceIdLowerB4 = 2131953265;
    public static final int resourceIdLowerC = 2131951670;
    public static final int resourceIdLowerC0 = 2131952059;
    public static final int resourceIdLowerC1 = 2131952688;
    public static final int resourceIdLowerC2 = 2131952963;
    public static final int resourceIdLowerC3 = 2131953023;
    public static final int resourceIdLowerC4 = 2131953267;
    public static final int resourceIdLowerD = 2131951672;
    public static final int resourceIdLowerD0 = 2131952060;
    public static final int resourceIdLowerD1 = 2131952705;
    public static final int resourceIdLowerD2 = 2131952965;
    public static final int resourceIdLowerD3 = 2131953027;
    public static final int resourceIdLowerD4 = 2131953268;
    public static final int resourceIdLowerE = 2131951676;
    public static final int resourceIdLowerE0 = 2131952061;
    public static final int resourceIdLowerE1 = 2131952707;
    public static final int resourceIdLowerE2 = 2131952966;
    public static final int resourceIdLowerE3 = 2131953029;
    public static final int resourceIdLowerE4 = 2131953273;
    public static final int resourceIdLowerF = 2131951682;
    public static final int resourceIdLowerF0 = 2131952063;
    public static final int resourceIdLowerF1 = 2131952708;
    public static final int resourceIdLowerF2 = 2131952967;
    public static final int resourceIdLowerF3 = 2131953030;
    public static final int resourceIdLowerF4 = 2131953286;
    public static final int resourceIdLowerG = 2131951694;
    public static final int resourceIdLowerG0 = 2131952064;
    public static final int resourceIdLowerG1 = 2131952717;
    public static final int resourceIdLowerG2 = 2131952971;
    public static final int resourceIdLowerG3 = 2131953031;
    public static final int resourceIdLowerG4 = 2131953293;
    public static final int resourceIdLowerH = 2131951695;
    public static final int resourceIdLowerH0 = 2131952065;
    public static final int resourceIdLowerH1 = 2131952753;
    public static final int resourceIdLowerH2 = 2131952972;
    public static final int resourceIdLowerH3 = 2131953033;
    public static final int resourceIdLowerH4 = 2131953295;
    public static final int resourceIdLowerI = 2131951699;
    public static final int resourceIdLowerI0 = 2131952066;
    public static final int resourceIdLowerI1 = 2131952754;
    public static final int resourceIdLowerI2 = 2131952973;
    public static final int resourceIdLowerI3 = 2131953034;
    public static final int resourceIdLowerI4 = 2131953306;
    public static final int resourceIdLowerJ = 2131951702;
    public static final int resourceIdLowerJ0 = 2131952067;
    public static final int resourceIdLowerJ1 = 2131952773;
    public static final int resourceIdLowerJ2 = 2131952975;
    public static final int resourceIdLowerJ3 = 2131953035;
    public static final int resourceIdLowerJ4 = 2131953307;
    public static final int resourceIdLowerK = 2131951714;
    public static final int resourceIdLowerK0 = 2131952068;
    public static final int resourceIdLowerK1 = 2131952789;
    public static final int resourceIdLowerK2 = 2131952976;
    public static final int resourceIdLowerK3 = 2131953037;
    public static final int resourceIdLowerK4 = 2131953308;
    public static final int resourceIdLowerL = 2131951715;
    public static final int resourceIdLowerL0 = 2131952069;
    public static final int resourceIdLowerL1 = 2131952791;
    public static final int resourceIdLowerL2 = 2131952977;
    public static final int resourceIdLowerL3 = 2131953039;
    public static final int resourceIdLowerL4 = 2131953322;
    public static final int resourceIdLowerM = 2131951716;
    public static final int resourceIdLowerM0 = 2131952070;
    public static final int resourceIdLowerM1 = 2131952795;
    public static final int resourceIdLowerM2 = 2131952978;
    /**
     * Lowercase 3-suffixed values jump from 2131953039 at LowerL3 to 2131953075 here. That gap is
     * one more sign that the spacing between letters follows no pattern.
     */
    public static final int resourceIdLowerM3 = 2131953075;
    public static final int resourceIdLowerM4 = 2131953325;
    public static final int resourceIdLowerN = 2131951719;
    public static final int resourceIdLowerN0 = 2131952071;
    public static final int resourceIdLowerN1 = 2131952796;
    public static final int resourceIdLowerN2 = 2131952979;
    public static final int resourceIdLowerN3 = 2131953076;
    public static final int resourceIdLowerN4 = 2131953334;
    public static final int resourceIdLowerO = 2131951720;
    public static final int resourceIdLowerO0 = 2131952072;
    public static final int resourceIdLowerO1 = 2131952797;
    public static final int resourceIdLowerO2 = 2131952980;
    public static final int resourceIdLowerO3 = 2131953077;
    public static final int resourceIdLowerO4 = 2131953335;
    public static final int resourceIdLowerP = 2131951721;
    public static final int resourceIdLowerP0 = 2131952074;
    public static final int resourceIdLowerP1 = 2131952798;
    public static final int resourceIdLowerP2 = 2131952981;
    public static final int resourceIdLowerP3 = 2131953078;
    public static final int resourceIdLowerP4 = 2131953339;
    public static final int resourceIdLowerQ = 2131951722;
    public static final int resourceIdLowerQ0 = 2131952075;
    public static final int resourceIdLowerQ1 = 2131952799;
    public static final int resourceIdLowerQ2 = 2131952982;
    public static final int resourceIdLowerQ3 = 2131953079;
    public static final int resourceIdLowerQ4 = 2131953340;
    public static final int resourceIdLowerR = 2131951723;
    public static final int resourceIdLowerR0 = 2131952077;
    public static final int resourceIdLowerR1 = 2131952800;
    public static final int resourceIdLowerR2 = 2131952983;
    public static final int resourceIdLowerR3 = 2131953080;
    public static final int resourceIdLowerR4 = 2131953341;
    public static final int resourceIdLowerS = 2131951725;
    public static final int resourceIdLowerS0 = 2131952079;
    public static final int resourceIdLowerS1 = 2131952802;
    public static final int resourceIdLowerS2 = 2131952984;
    public static final int resourceIdLowerS3 = 2131953081;
    public static final int resourceIdLowerS4 = 2131953342;
    public static final int resourceIdLowerT = 2131951732;
    public static final int resourceIdLowerT0 = 2131952080;
    public static final int resourceIdLowerT1 = 2131952804;
    public static final int resourceIdLowerT2 = 2131952985;
    public static final int resourceIdLowerT3 = 2131953082;
    public static final int resourceIdLowerT4 = 2131953343;
    public static final int resourceIdLowerU = 2131951761;
    public static final int resourceIdLowerU0 = 2131952082;
    public static final int resourceIdLowerU1 = 2131952805;
    public static final int resourceIdLowerU2 = 2131952986;
    public static final int resourceIdLowerU3 = 2131953107;
    public static final int resourceIdLowerU4 = 2131953344;
    public static final int resourceIdLowerV = 2131951762;
    public static final int resourceIdLowerV0 = 2131952083;
    public static final int resourceIdLowerV1 = 2131952806;
    public static final int resourceIdLowerV2 = 2131952987;
    public static final int resourceIdLowerV3 = 2131953108;
    public static final int resourceIdLowerV4 = 2131953345;
    public static final int resourceIdLowerW = 2131951799;
    public static final int resourceIdLowerW0 = 2131952105;
    public static final int resourceIdLowerW1 = 2131952874;
    public static final int resourceIdLowerW2 = 2131952988;
    public static final int resourceIdLowerW3 = 2131953109;
    public static final int resourceIdLowerW4 = 2131953346;
    public static final int resourceIdLowerX = 2131951819;
    public static final int resourceIdLowerX0 = 2131952106;
    public static final int resourceIdLowerX1 = 2131952876;
    public static final int resourceIdLowerX2 = 2131952989;
    public static final int resourceIdLowerX3 = 2131953128;
    public static final int resourceIdLowerX4 = 2131953351;
    public static final int resourceIdLowerY = 2131951820;
    public static final int resourceIdLowerY0 = 2131952107;
    public static final int resourceIdLowerY1 = 2131952893;
    public static final int resourceIdLowerY2 = 2131952990;
    public static final int resourceIdLowerY3 = 2131953160;
    public static final int resourceIdLowerY4 = 2131953352;
    public static final int resourceIdLowerZ = 2131951821;
    public static final int resourceIdLowerZ0 = 2131952108;
    public static final int resourceIdLowerZ1 = 2131952895;
    public static final int resourceIdLowerZ2 = 2131952991;
    public static final int resourceIdLowerZ3 = 2131953161;
    /**
     * LowerZ4 at 2131953353 is immediately followed in value by A4 at 2131953354, where the
     * capital 4 series starts.
     */
    public static final int resourceIdLowerZ4 = 2131953353;
}

/*
 * A table of 137 int fields keyed by upper- and lower-case letter, all assigned once in a static
 * initializer. Each letter has a base field and an Alt field, and some letters also have an Alt2
 * field. They are blank finals set in a static block, so they are not compile-time constants.
 * Callers read them at run time, first access runs the initializer, and they cannot be used as
 * switch case labels or annotation values. Checked across the whole table, the values form six
 * disjoint, strictly increasing bands in this order: lower-case bases, upper-case bases,
 * lower-case Alt, upper-case Alt, lower-case Alt2, upper-case Alt2. So every field holds a
 * distinct value.
 */
package app.res;

/**
 * Only static final int fields and no methods, so nothing here maps a letter to a value at run
 * time; each value is read by naming its field.
 */
public final class DrawableResources {

    /**
     * Upper-case bases rise from 2131231052 for A to 2131231147 for Z in uneven steps, for example
     * G 2131231063 to H 2131231069, so values cannot be derived from letter position.
     */
    public static final int drawableUpperA;

    /**
     * Upper-case Alt values span 2131231201 for A to 2131231241 for Z, each above every base value
     * in the class.
     */
    public static final int drawableUpperAAlt;

    /**
     * Only A through G, seven letters, have an upper-case Alt2. That band, 2131231379 to
     * 2131231401, holds the largest values in the class.
     */
    public static final int drawableUpperAAlt2;

    public static final int drawableUpperB;

    public static final int drawableUpperBAlt;

    public static final int drawableUpperBAlt2;

    public static final int drawableUpperC;

    public static final int drawableUpperCAlt;

    public static final int drawableUpperCAlt2;

    public static final int drawableUpperD;

    public static final int drawableUpperDAlt;

    public static final int drawableUpperDAlt2;

    public static final int drawableUpperE;

    public static final int drawableUpperEAlt;

    public static final int drawableUpperEAlt2;

    public static final int drawableUpperF;

    public static final int drawableUpperFAlt;

    public static final int drawableUpperFAlt2;

    public static final int drawableUpperG;

    public static final int drawableUpperGAlt;

    public static final int drawableUpperGAlt2;

    /**
     * From H through Z the upper-case letters stop at Alt, so a name such as drawableUpperHAlt2
     * does not exist and would fail to compile.
     */
    public static final int drawableUpperH;

    public static final int drawableUpperHAlt;

    public static final int drawableUpperI;

    public static final int drawableUpperIAlt;

    public static final int drawableUpperJ;

    public static final int drawableUpperJAlt;

    public static final int drawableUpperK;

    public static final int drawableUpperKAlt;

    public static final int drawableUpperL;

    public static final int drawableUpperLAlt;

    public static final int drawableUpperM;

    public static final int drawableUpperMAlt;

    public static final int drawableUpperN;

    public static final int drawableUpperNAlt;

    public static final int drawableUpperO;

    public static final int drawableUpperOAlt;

    public static final int drawableUpperP;

    public static final int drawableUpperPAlt;

    public static final int drawableUpperQ;

    public static final int drawableUpperQAlt;

    public static final int drawableUpperR;

    public static final int drawableUpperRAlt;

    public static final int drawableUpperS;

    public static final int drawableUpperSAlt;

    public static final int drawableUpperT;

    public static final int drawableUpperTAlt;

    public static final int drawableUpperU;

    public static final int drawableUpperUAlt;

    public static final int drawableUpperV;

    public static final int drawableUpperVAlt;

    public static final int drawableUpperW;

    public static final int drawableUpperWAlt;

    public static final int drawableUpperX;

    public static final int drawableUpperXAlt;

    public static final int drawableUpperY;

    public static final int drawableUpperYAlt;

    public static final int drawableUpperZ;

    public static final int drawableUpperZAlt;

    /**
     * Lower-case bases form the lowest band, 2131230806 for a to 2131231051 for z, and z is
     * exactly one below drawableUpperA at 2131231052.
     */
    public static final int drawableLowerA;

    /**
     * Lower-case Alt runs from 2131231148 to 2131231200, fitted between the highest upper-case
     * base (2131231147) and the lowest upper-case Alt (2131231201), one away at each end.
     */
    public static final int drawableLowerAAlt;

    /**
     * Unlike the upper case, all 26 lower-case letters have an Alt2. The band spans 2131231243 to
     * 2131231375 and stays below the upper-case Alt2 band, which starts at 2131231379.
     */
    public static final int drawableLowerAAlt2;

    public static final int drawableLowerB;

    public static final int drawableLowerBAlt;

    public static final int drawableLowerBAlt2;

    public static final int drawableLowerC;

    public static final int drawableLowerCAlt;

    public static final int drawableLowerCAlt2;

    public static final int drawableLowerD;

    public static final int drawableLowerDAlt;

    public static final int drawableLowerDAlt2;

    public static final int drawableLowerE;

    public static final int drawableLowerEAlt;

    public static final int drawableLowerEAlt2;

    public static final int drawableLowerF;

    public static final int drawableLowerFAlt;

    public static final int drawableLowerFAlt2;

    public static final int drawableLowerG;

    public static final int drawableLowerGAlt;

    public static final int drawableLowerGAlt2;

    public static final int drawableLowerH;

    public static final int drawableLowerHAlt;

    public static final int drawableLowerHAlt2;

    public static final int drawableLowerI;

    public static final int drawableLowerIAlt;

    public static final int drawableLowerIAlt2;

    public static final int drawableLowerJ;

    public static final int drawableLowerJAlt;

    public static final int drawableLowerJAlt2;

    public static final int drawableLowerK;

    public static final int drawableLowerKAlt;

    public static final int drawableLowerKAlt2;

    public static final int drawableLowerL;

    public static final int drawableLowerLAlt;

    public static final int drawableLowerLAlt2;

    public static final int drawableLowerM;

    public static final int drawableLowerMAlt;

    public static final int drawableLowerMAlt2;

    public static final int drawableLowerN;

    public static final int drawableLowerNAlt;

    public static final int drawableLowerNAlt2;

    public static final int drawableLowerO;

    public static final int drawableLowerOAlt;

    public static final int drawableLowerOAlt2;

    public static final int drawableLowerP;

    public static final int drawableLowerPAlt;

    public static final int drawableLowerPAlt2;

    public static final int drawableLowerQ;

    public static final int drawableLowerQAlt;

    public static final int drawableLowerQAlt2;

    public static final int drawableLowerR;

    public static final int drawableLowerRAlt;

    public static final int drawableLowerRAlt2;

    public static final int drawableLowerS;

    public static final int drawableLowerSAlt;

    public static final int drawableLowerSAlt2;

    public static final int drawableLowerT;

    public static final int drawableLowerTAlt;

    public static final int drawableLowerTAlt2;

    public static final int drawableLowerU;

    public static final int drawableLowerUAlt;

    public static final int drawableLowerUAlt2;

    public static final int drawableLowerV;

    public static final int drawableLowerVAlt;

    public static final int drawableLowerVAlt2;

    public static final int drawableLowerW;

    public static final int drawableLowerWAlt;

    public static final int drawableLowerWAlt2;

    public static final int drawableLowerX;

    public static final int drawableLowerXAlt;

    public static final int drawableLowerXAlt2;

    public static final int drawableLowerY;

    public static final int drawableLowerYAlt;

    public static final int drawableLowerYAlt2;

    public static final int drawableLowerZ;

    public static final int drawableLowerZAlt;

    /**
     * This is the last declared field, and every field above it has a matching assignment in the
     * static block below.
     */
    public static final int drawableLowerZAlt2;

    static {
        // Each blank final declared above must be definitely assigned exactly once here. A missing
        // or repeated assignment is a compile error, not a silent default value.
        drawableUpperA = 2131231052;
        drawableUpperAAlt = 2131231201;
        // Alt2 assignments come right after their letter's base and Alt. No line reads another
        // field, so reordering these lines would not change any value.
        drawableUpperAAlt2 = 2131231379;
        drawableUpperB = 2131231053;
        drawableUpperBAlt = 2131231202;
        drawableUpperBAlt2 = 2131231383;
        drawableUpperC = 2131231054;
        drawableUpperCAlt = 2131231203;
        drawableUpperCAlt2 = 2131231388;
        drawableUpperD = 2131231057;
        drawableUpperDAlt = 2131231204;
        drawableUpperDAlt2 = 2131231391;
        drawableUpperE = 2131231058;
        drawableUpperEAlt = 2131231205;
        drawableUpperEAlt2 = 2131231393;
        drawableUpperF = 2131231060;
        drawableUpperFAlt = 2131231208;
        drawableUpperFAlt2 = 2131231395;
        drawableUpperG = 2131231063;
        drawableUpperGAlt = 2131231210;
        drawableUpperGAlt2 = 2131231401;
        drawableUpperH = 2131231069;
        drawableUpperHAlt = 2131231211;
        // From H on, the upper-case letters have only a base and an Alt. H's Alt 2131231211
        // follows G's 2131231210 with no gap.
        drawableUpperI = 2131231070;
        drawableUpperIAlt = 2131231212;
        // J at 2131231128 is 58 above I's 2131231070, the largest step among the upper-case bases.
        drawableUpperJ = 2131231128;
        drawableUpperJAlt = 2131231213;
        drawableUpperK = 2131231129;
        drawableUpperKAlt = 2131231214;
        drawableUpperL = 2131231130;
        drawableUpperLAlt = 2131231216;
        drawableUpperM = 2131231132;
        drawableUpperMAlt = 2131231217;
        drawableUpperN = 2131231133;
        drawableUpperNAlt = 2131231218;
        drawableUpperO = 2131231135;
        drawableUpperOAlt = 2131231219;
        drawableUpperP = 2131231136;
        drawableUpperPAlt = 2131231220;
        drawableUpperQ = 2131231137;
        drawableUpperQAlt = 2131231221;
        drawableUpperR = 2131231138;
        drawableUpperRAlt = 2131231224;
        drawableUpperS = 2131231139;
        drawableUpperSAlt = 2131231225;
        drawableUpperT = 2131231140;
        drawableUpperTAlt = 2131231228;
        drawableUpperU = 2131231141;
        drawableUpperUAlt = 2131231229;
        drawableUpperV = 2131231142;
        drawableUpperVAlt = 2131231232;
        drawableUpperW = 2131231143;
        drawableUpperWAlt = 2131231235;
        drawableUpperX = 2131231144;
        drawableUpperXAlt = 2131231237;
        drawableUpperY = 2131231145;
        drawableUpperYAlt = 2131231240;
        drawableUpperZ = 2131231147;
        drawableUpperZAlt = 2131231241;
        // Lower-case assignments follow the upper-case ones although their base values are lower,
        // so the order of this block is not numeric order.
        drawableLowerA = 2131230806;
        drawableLowerAAlt = 2131231148;
        drawableLowerAAlt2 = 2131231243;
        drawableLowerB = 2131230811;
        drawableLowerBAlt = 2131231149;
        drawableLowerBAlt2 = 2131231245;
        drawableLowerC = 2131230812;
        drawableLowerCAlt = 2131231150;
        drawableLowerCAlt2 = 2131231246;
        drawableLowerD = 2131230813;
        drawableLowerDAlt = 2131231154;
        drawableLowerDAlt2 = 2131231258;
        drawableLowerE = 2131230814;
        drawableLowerEAlt = 2131231161;
        drawableLowerEAlt2 = 2131231324;
        drawableLowerF = 2131230816;
        drawableLowerFAlt = 2131231162;
        drawableLowerFAlt2 = 2131231325;
        drawableLowerG = 2131230817;
        drawableLowerGAlt = 2131231165;
        drawableLowerGAlt2 = 2131231326;
        drawableLowerH = 2131230818;
        drawableLowerHAlt = 2131231167;
        drawableLowerHAlt2 = 2131231328;
        drawableLowerI = 2131230819;
        drawableLowerIAlt = 2131231168;
        drawableLowerIAlt2 = 2131231329;
        drawableLowerJ = 2131230822;
        drawableLowerJAlt = 2131231170;
        drawableLowerJAlt2 = 2131231331;
        drawableLowerK = 2131230823;
        drawableLowerKAlt = 2131231171;
        drawableLowerKAlt2 = 2131231332;
        drawableLowerL = 2131230828;
        drawableLowerLAlt = 2131231173;
        drawableLowerLAlt2 = 2131231350;
        drawableLowerM = 2131230829;
        drawableLowerMAlt = 2131231174;
        drawableLowerMAlt2 = 2131231352;
        drawableLowerN = 2131230831;
        drawableLowerNAlt = 2131231175;
        drawableLowerNAlt2 = 2131231353;
        drawableLowerO = 2131230834;
        drawableLowerOAlt = 2131231176;
        drawableLowerOAlt2 = 2131231359;
        // p at 2131230893 is 59 above o's 2131230834, and r's 2131230946 is 49 above q's
        // 2131230897, so the lower-case bases also step unevenly.
        drawableLowerP = 2131230893;
        drawableLowerPAlt = 2131231177;
        drawableLowerPAlt2 = 2131231361;
        drawableLowerQ = 2131230897;
        drawableLowerQAlt = 2131231178;
        drawableLowerQAlt2 = 2131231362;
        drawableLowerR = 2131230946;
        drawableLowerRAlt = 2131231180;
        drawableLowerRAlt2 = 2131231365;
        drawableLowerS = 2131230947;
        drawableLowerSAlt = 2131231188;
        drawableLowerSAlt2 = 2131231368;
        drawableLowerT = 2131230949;
        drawableLowerTAlt = 2131231189;
        drawableLowerTAlt2 = 2131231369;
        drawableLowerU = 2131230952;
        drawableLowerUAlt = 2131231194;
        drawableLowerUAlt2 = 2131231370;
        drawableLowerV = 2131230953;
        drawableLowerVAlt = 2131231196;
        drawableLowerVAlt2 = 2131231371;
        drawableLowerW = 2131230954;
        drawableLowerWAlt = 2131231197;
        drawableLowerWAlt2 = 2131231372;
        drawableLowerX = 2131230965;
        drawableLowerXAlt = 2131231198;
        drawableLowerXAlt2 = 2131231373;
        // y at 2131231050 is 85 above x's 2131230965, the largest step in the lower-case base
        // band.
        drawableLowerY = 2131231050;
        drawableLowerYAlt = 2131231199;
        drawableLowerYAlt2 = 2131231374;
        drawableLowerZ = 2131231051;
        drawableLowerZAlt = 2131231200;
        // drawableLowerZAlt2, 2131231375, tops the lower-case Alt2 band and is 4 below
        // drawableUpperAAlt2 at 2131231379.
        drawableLowerZAlt2 = 2131231375;
    }
}

/*
 * A table of 121 int fields: one base field for each upper- and lower-case letter, plus Alt
 * variants, all assigned in a single static initializer. They are blank finals set in a static
 * block rather than by constant initializers, so they are not compile-time constants. Callers read
 * each field at run time, the first read triggers class initialization, and none can serve as a
 * switch case label or annotation value. Checked across the whole table, the values fall into five
 * disjoint, strictly increasing bands in this order: lower-case bases, upper-case bases,
 * lower-case Alt, upper-case Alt, lower-case Alt2. So no two fields share a value.
 */
package app.res;

/**
 * State lives only in static final int fields, and there are no methods, so reading a value always
 * means naming its field directly.
 */
public final class DimenResources {

    /**
     * Upper-case bases rise strictly from 2131165500 for A to 2131165877 for Z, in uneven steps
     * such as B 2131165501 to C 2131165509, so a value cannot be computed from its letter.
     */
    public static final int dimenUpperA;

    /**
     * Each upper-case letter has one Alt field and no Alt2. The Alt band runs from 2131165959 for
     * A to 2131166006 for Z, above every base value.
     */
    public static final int dimenUpperAAlt;

    public static final int dimenUpperB;

    public static final int dimenUpperBAlt;

    public static final int dimenUpperC;

    public static final int dimenUpperCAlt;

    public static final int dimenUpperD;

    public static final int dimenUpperDAlt;

    public static final int dimenUpperE;

    public static final int dimenUpperEAlt;

    public static final int dimenUpperF;

    public static final int dimenUpperFAlt;

    public static final int dimenUpperG;

    public static final int dimenUpperGAlt;

    public static final int dimenUpperH;

    public static final int dimenUpperHAlt;

    public static final int dimenUpperI;

    public static final int dimenUpperIAlt;

    public static final int dimenUpperJ;

    public static final int dimenUpperJAlt;

    public static final int dimenUpperK;

    public static final int dimenUpperKAlt;

    public static final int dimenUpperL;

    public static final int dimenUpperLAlt;

    public static final int dimenUpperM;

    public static final int dimenUpperMAlt;

    public static final int dimenUpperN;

    public static final int dimenUpperNAlt;

    public static final int dimenUpperO;

    public static final int dimenUpperOAlt;

    public static final int dimenUpperP;

    public static final int dimenUpperPAlt;

    public static final int dimenUpperQ;

    public static final int dimenUpperQAlt;

    public static final int dimenUpperR;

    public static final int dimenUpperRAlt;

    public static final int dimenUpperS;

    public static final int dimenUpperSAlt;

    public static final int dimenUpperT;

    public static final int dimenUpperTAlt;

    public static final int dimenUpperU;

    public static final int dimenUpperUAlt;

    public static final int dimenUpperV;

    public static final int dimenUpperVAlt;

    public static final int dimenUpperW;

    public static final int dimenUpperWAlt;

    public static final int dimenUpperX;

    public static final int dimenUpperXAlt;

    public static final int dimenUpperY;

    public static final int dimenUpperYAlt;

    public static final int dimenUpperZ;

    public static final int dimenUpperZAlt;

    /**
     * Lower-case bases lie below the whole upper-case band, from 2131165276 for a to 2131165499
     * for z, and dimenLowerZ is exactly one below dimenUpperA's 2131165500.
     */
    public static final int dimenLowerA;

    /**
     * Lower-case Alt values, 2131165885 for a up to 2131165958 for z, fit between the highest
     * upper-case base (2131165877) and the lowest upper-case Alt (2131165959).
     */
    public static final int dimenLowerAAlt;

    /**
     * Only letters a through q, seventeen in all, have an Alt2 field. That band starts at
     * 2131166009 for a and ends at 2131166073 for q, above every other value in the class.
     */
    public static final int dimenLowerAAlt2;

    public static final int dimenLowerB;

    public static final int dimenLowerBAlt;

    public static final int dimenLowerBAlt2;

    public static final int dimenLowerC;

    public static final int dimenLowerCAlt;

    public static final int dimenLowerCAlt2;

    public static final int dimenLowerD;

    public static final int dimenLowerDAlt;

    public static final int dimenLowerDAlt2;

    public static final int dimenLowerE;

    public static final int dimenLowerEAlt;

    public static final int dimenLowerEAlt2;

    public static final int dimenLowerF;

    public static final int dimenLowerFAlt;

    public static final int dimenLowerFAlt2;

    public static final int dimenLowerG;

    public static final int dimenLowerGAlt;

    public static final int dimenLowerGAlt2;

    public static final int dimenLowerH;

    public static final int dimenLowerHAlt;

    public static final int dimenLowerHAlt2;

    public static final int dimenLowerI;

    public static final int dimenLowerIAlt;

    public static final int dimenLowerIAlt2;

    public static final int dimenLowerJ;

    public static final int dimenLowerJAlt;

    public static final int dimenLowerJAlt2;

    public static final int dimenLowerK;

    public static final int dimenLowerKAlt;

    public static final int dimenLowerKAlt2;

    public static final int dimenLowerL;

    public static final int dimenLowerLAlt;

    public static final int dimenLowerLAlt2;

    public static final int dimenLowerM;

    public static final int dimenLowerMAlt;

    public static final int dimenLowerMAlt2;

    public static final int dimenLowerN;

    public static final int dimenLowerNAlt;

    public static final int dimenLowerNAlt2;

    public static final int dimenLowerO;

    public static final int dimenLowerOAlt;

    public static final int dimenLowerOAlt2;

    public static final int dimenLowerP;

    public static final int dimenLowerPAlt;

    public static final int dimenLowerPAlt2;

    public static final int dimenLowerQ;

    public static final int dimenLowerQAlt;

    public static final int dimenLowerQAlt2;

    /**
     * From r through z there is no Alt2 field, so a reference such as dimenLowerRAlt2 does not
     * compile.
     */
    public static final int dimenLowerR;

    public static final int dimenLowerRAlt;

    public static final int dimenLowerS;

    public static final int dimenLowerSAlt;

    public static final int dimenLowerT;

    public static final int dimenLowerTAlt;

    public static final int dimenLowerU;

    public static final int dimenLowerUAlt;

    public static final int dimenLowerV;

    public static final int dimenLowerVAlt;

    public static final int dimenLowerW;

    public static final int dimenLowerWAlt;

    public static final int dimenLowerX;

    public static final int dimenLowerXAlt;

    public static final int dimenLowerY;

    public static final int dimenLowerYAlt;

    public static final int dimenLowerZ;

    public static final int dimenLowerZAlt;

    static {
        // Each blank final declared above must be assigned exactly once in this block or
        // compilation fails, so any new field also needs its own assignment line here.
        dimenUpperA = 2131165500;
        // Alt assignments sit next to their base letter. No assignment reads another field, so the
        // order of lines inside the block does not affect any value.
        dimenUpperAAlt = 2131165959;
        dimenUpperB = 2131165501;
        dimenUpperBAlt = 2131165961;
        dimenUpperC = 2131165509;
        dimenUpperCAlt = 2131165963;
        dimenUpperD = 2131165510;
        dimenUpperDAlt = 2131165964;
        dimenUpperE = 2131165511;
        dimenUpperEAlt = 2131165965;
        dimenUpperF = 2131165513;
        dimenUpperFAlt = 2131165966;
        dimenUpperG = 2131165515;
        dimenUpperGAlt = 2131165967;
        dimenUpperH = 2131165516;
        dimenUpperHAlt = 2131165968;
        dimenUpperI = 2131165517;
        dimenUpperIAlt = 2131165969;
        dimenUpperJ = 2131165519;
        dimenUpperJAlt = 2131165970;
        // Upper-case bases jump here from J 2131165519 to K 2131165574, a step of 55, which shows
        // the spacing between letters is not regular.
        dimenUpperK = 2131165574;
        dimenUpperKAlt = 2131165971;
        dimenUpperL = 2131165575;
        dimenUpperLAlt = 2131165972;
        dimenUpperM = 2131165576;
        dimenUpperMAlt = 2131165973;
        dimenUpperN = 2131165577;
        dimenUpperNAlt = 2131165974;
        dimenUpperO = 2131165579;
        dimenUpperOAlt = 2131165975;
        dimenUpperP = 2131165580;
        dimenUpperPAlt = 2131165985;
        dimenUpperQ = 2131165581;
        dimenUpperQAlt = 2131165986;
        dimenUpperR = 2131165582;
        dimenUpperRAlt = 2131165997;
        // S at 2131165652 and T at 2131165851 are 199 apart, the widest step among the upper-case
        // bases.
        dimenUpperS = 2131165652;
        dimenUpperSAlt = 2131165998;
        dimenUpperT = 2131165851;
        dimenUpperTAlt = 2131165999;
        dimenUpperU = 2131165868;
        dimenUpperUAlt = 2131166000;
        dimenUpperV = 2131165870;
        dimenUpperVAlt = 2131166001;
        dimenUpperW = 2131165871;
        dimenUpperWAlt = 2131166002;
        dimenUpperX = 2131165873;
        dimenUpperXAlt = 2131166003;
        dimenUpperY = 2131165874;
        dimenUpperYAlt = 2131166004;
        dimenUpperZ = 2131165877;
        dimenUpperZAlt = 2131166006;
        // Lower-case assignments follow the upper-case ones even though their values are smaller,
        // so the order of this block does not follow numeric order.
        dimenLowerA = 2131165276;
        dimenLowerAAlt = 2131165885;
        // Alt2 for a, 2131166009, is 3 above the highest upper-case Alt, dimenUpperZAlt at
        // 2131166006.
        dimenLowerAAlt2 = 2131166009;
        dimenLowerB = 2131165285;
        dimenLowerBAlt = 2131165886;
        dimenLowerBAlt2 = 2131166010;
        dimenLowerC = 2131165286;
        dimenLowerCAlt = 2131165887;
        dimenLowerCAlt2 = 2131166024;
        dimenLowerD = 2131165289;
        dimenLowerDAlt = 2131165888;
        dimenLowerDAlt2 = 2131166027;
        dimenLowerE = 2131165292;
        dimenLowerEAlt = 2131165889;
        dimenLowerEAlt2 = 2131166040;
        dimenLowerF = 2131165293;
        dimenLowerFAlt = 2131165890;
        dimenLowerFAlt2 = 2131166045;
        dimenLowerG = 2131165296;
        dimenLowerGAlt = 2131165891;
        dimenLowerGAlt2 = 2131166055;
        dimenLowerH = 2131165298;
        dimenLowerHAlt = 2131165892;
        dimenLowerHAlt2 = 2131166056;
        dimenLowerI = 2131165300;
        dimenLowerIAlt = 2131165899;
        dimenLowerIAlt2 = 2131166065;
        dimenLowerJ = 2131165318;
        dimenLowerJAlt = 2131165900;
        dimenLowerJAlt2 = 2131166066;
        dimenLowerK = 2131165328;
        dimenLowerKAlt = 2131165901;
        dimenLowerKAlt2 = 2131166067;
        dimenLowerL = 2131165358;
        dimenLowerLAlt = 2131165910;
        dimenLowerLAlt2 = 2131166068;
        dimenLowerM = 2131165359;
        dimenLowerMAlt = 2131165915;
        dimenLowerMAlt2 = 2131166069;
        dimenLowerN = 2131165371;
        dimenLowerNAlt = 2131165916;
        dimenLowerNAlt2 = 2131166070;
        dimenLowerO = 2131165374;
        dimenLowerOAlt = 2131165932;
        dimenLowerOAlt2 = 2131166071;
        dimenLowerP = 2131165377;
        dimenLowerPAlt = 2131165935;
        dimenLowerPAlt2 = 2131166072;
        dimenLowerQ = 2131165378;
        dimenLowerQAlt = 2131165938;
        dimenLowerQAlt2 = 2131166073;
        // r is the first lower-case letter assigned without an Alt2. Its Alt, 2131165942,
        // continues the increasing Alt band from q's 2131165938.
        dimenLowerR = 2131165379;
        dimenLowerRAlt = 2131165942;
        dimenLowerS = 2131165391;
        dimenLowerSAlt = 2131165943;
        dimenLowerT = 2131165446;
        dimenLowerTAlt = 2131165947;
        dimenLowerU = 2131165482;
        dimenLowerUAlt = 2131165949;
        dimenLowerV = 2131165483;
        dimenLowerVAlt = 2131165950;
        dimenLowerW = 2131165484;
        dimenLowerWAlt = 2131165951;
        dimenLowerX = 2131165489;
        dimenLowerXAlt = 2131165952;
        dimenLowerY = 2131165496;
        dimenLowerYAlt = 2131165954;
        // dimenLowerZ 2131165499 and dimenLowerZAlt 2131165958 close their bands, each exactly one
        // below the matching upper-case A value (2131165500 and 2131165959).
        dimenLowerZ = 2131165499;
        dimenLowerZAlt = 2131165958;
    }
}

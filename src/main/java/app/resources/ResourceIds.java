package app.resources;

/** Main identifiers resource map. */

public final class ResourceIds {
		/**
		 * Each constant's name repeats its own value, so a changed value also needs a renamed
		 * constant, or the name will mislead. These are compile-time constants, so Java copies the
		 * values into the classes that use them, and those classes must be recompiled after any
		 * change here.
		 */
		public static final int ID_2131361985 = 2131361985;
		public static final int ID_2131361986 = 2131361986;
		public static final int ID_2131361987 = 2131361987;
		public static final int ID_2131362026 = 2131362026;
		public static final int ID_2131362109 = 2131362109;
		public static final int ID_2131362110 = 2131362110;
		public static final int ID_2131362131 = 2131362131;
		public static final int ID_2131362234 = 2131362234;
		public static final int ID_2131362235 = 2131362235;
		public static final int ID_2131362236 = 2131362236;
		public static final int ID_2131362245 = 2131362245;
		public static final int ID_2131362246 = 2131362246;
		public static final int ID_2131362247 = 2131362247;
		public static final int ID_2131362261 = 2131362261;
		public static final int ID_2131362262 = 2131362262;
		public static final int ID_2131362263 = 2131362263;
		public static final int ID_2131362264 = 2131362264;
		public static final int ID_2131362269 = 2131362269;
		public static final int ID_2131362270 = 2131362270;
		public static final int ID_2131362271 = 2131362271;
		public static final int ID_2131362272 = 2131362272;
		public static final int ID_2131362276 = 2131362276;
		public static final int ID_2131362280 = 2131362280;
		public static final int ID_2131362298 = 2131362298;
		public static final int ID_2131362304 = 2131362304;
		public static final int ID_2131362319 = 2131362319;
		/**
		 * The constants are not in numeric order, and nothing relies on their order. Look a value
		 * up by its name, not by its position.
		 */
		public static final int ID_2131361893 = 2131361893;
		public static final int ID_2131361894 = 2131361894;
		public static final int ID_2131361895 = 2131361895;
		public static final int ID_2131361896 = 2131361896;
		public static final int ID_2131361897 = 2131361897;
		public static final int ID_2131361898 = 2131361898;
		public static final int ID_2131361899 = 2131361899;
		public static final int ID_2131361939 = 2131361939;
		public static final int ID_2131361942 = 2131361942;
		public static final int ID_2131361943 = 2131361943;
		public static final int ID_2131361944 = 2131361944;
		public static final int ID_2131361945 = 2131361945;
		public static final int ID_2131361946 = 2131361946;
		public static final int ID_2131361947 = 2131361947;
		public static final int ID_2131361948 = 2131361948;
		public static final int ID_2131361949 = 2131361949;
		public static final int ID_2131361950 = 2131361950;
		public static final int ID_2131361951 = 2131361951;
		public static final int ID_2131361952 = 2131361952;
		public static final int ID_2131361953 = 2131361953;
		public static final int ID_2131361954 = 2131361954;
		public static final int ID_2131361955 = 2131361955;
		public static final int ID_2131361956 = 2131361956;
		public static final int ID_2131361957 = 2131361957;
		public static final int ID_2131361958 = 2131361958;
		public static final int ID_2131361984 = 2131361984;
		/**
		 * From here the entries come in groups of three taken from three separate numeric runs.
		 * Keep each value unique, because two constants with the same value could no longer be
		 * told apart by value.
		 */
		public static final int ID_2131362645 = 2131362645;
		public static final int ID_2131362701 = 2131362701;
		public static final int ID_2131363498 = 2131363498;
		public static final int ID_2131362646 = 2131362646;
		public static final int ID_2131362702 = 2131362702;
		public static final int ID_2131363499 = 2131363499;
		public static final int ID_2131362647 = 2131362647;
		public static final int ID_2131362703 = 2131362703;
		public static final int ID_2131363500 = 2131363500;
		public static final int ID_2131362648 = 2131362648;
		public static final int ID_2131362725 = 2131362725;
		public static final int ID_2131363501 = 2131363501;
		public static final int ID_2131362649 = 2131362649;
		public static final int ID_2131362746 = 2131362746;
		public static final int ID_2131363504 = 2131363504;
		public static final int ID_2131362650 = 2131362650;
		public static final int ID_2131362826 = 2131362826;
		public static final int ID_2131363550 = 2131363550;
		public static final int ID_2131362651 = 2131362651;
		public static final int ID_2131362837 = 2131362837;
		public static final int ID_2131363551 = 2131363551;
		public static final int ID_2131362652 = 2131362652;
		public static final int ID_2131362850 = 2131362850;
		public static final int ID_2131363553 = 2131363553;
		public static final int ID_2131362653 = 2131362653;
		public static final int ID_2131362851 = 2131362851;
		public static final int ID_2131363567 = 2131363567;
		public static final int ID_2131362654 = 2131362654;
		public static final int ID_2131362857 = 2131362857;
		public static final int ID_2131363568 = 2131363568;
		public static final int ID_2131362655 = 2131362655;
		public static final int ID_2131362858 = 2131362858;
		public static final int ID_2131363569 = 2131363569;
		public static final int ID_2131362656 = 2131362656;
		public static final int ID_2131363007 = 2131363007;
		public static final int ID_2131363662 = 2131363662;
		public static final int ID_2131362657 = 2131362657;
		public static final int ID_2131363008 = 2131363008;
		public static final int ID_2131363668 = 2131363668;
		public static final int ID_2131362658 = 2131362658;
		public static final int ID_2131363009 = 2131363009;
		public static final int ID_2131363670 = 2131363670;
		public static final int ID_2131362659 = 2131362659;
		public static final int ID_2131363010 = 2131363010;
		public static final int ID_2131363676 = 2131363676;
		public static final int ID_2131362660 = 2131362660;
		public static final int ID_2131363025 = 2131363025;
		public static final int ID_2131363729 = 2131363729;
		public static final int ID_2131362661 = 2131362661;
		public static final int ID_2131363037 = 2131363037;
		public static final int ID_2131363873 = 2131363873;
		public static final int ID_2131362662 = 2131362662;
		public static final int ID_2131363041 = 2131363041;
		public static final int ID_2131363878 = 2131363878;
		public static final int ID_2131362663 = 2131362663;
		public static final int ID_2131363043 = 2131363043;
		public static final int ID_2131363879 = 2131363879;
		public static final int ID_2131362664 = 2131362664;
		public static final int ID_2131363044 = 2131363044;
		public static final int ID_2131363898 = 2131363898;
		public static final int ID_2131362665 = 2131362665;
		public static final int ID_2131363208 = 2131363208;
		public static final int ID_2131363901 = 2131363901;
		public static final int ID_2131362666 = 2131362666;
		public static final int ID_2131363233 = 2131363233;
		public static final int ID_2131363902 = 2131363902;
		public static final int ID_2131362668 = 2131362668;
		public static final int ID_2131363275 = 2131363275;
		public static final int ID_2131363903 = 2131363903;
		public static final int ID_2131362669 = 2131362669;
		public static final int ID_2131363276 = 2131363276;
		public static final int ID_2131363904 = 2131363904;
		public static final int ID_2131362670 = 2131362670;
		public static final int ID_2131363278 = 2131363278;
		public static final int ID_2131363905 = 2131363905;
		public static final int ID_2131362671 = 2131362671;
		public static final int ID_2131363280 = 2131363280;
		public static final int ID_2131363906 = 2131363906;
		/**
		 * At this point a fourth run joins the groups. The grouping is layout only and has no
		 * effect on the values.
		 */
		public static final int ID_2131362321 = 2131362321;
		public static final int ID_2131362672 = 2131362672;
		public static final int ID_2131363295 = 2131363295;
		public static final int ID_2131363912 = 2131363912;
		public static final int ID_2131362322 = 2131362322;
		public static final int ID_2131362673 = 2131362673;
		public static final int ID_2131363296 = 2131363296;
		public static final int ID_2131363913 = 2131363913;
		public static final int ID_2131362323 = 2131362323;
		public static final int ID_2131362674 = 2131362674;
		public static final int ID_2131363297 = 2131363297;
		public static final int ID_2131363914 = 2131363914;
		public static final int ID_2131362324 = 2131362324;
		public static final int ID_2131362675 = 2131362675;
		public static final int ID_2131363306 = 2131363306;
		public static final int ID_2131363916 = 2131363916;
		public static final int ID_2131362365 = 2131362365;
		public static final int ID_2131362676 = 2131362676;
		public static final int ID_2131363317 = 2131363317;
		public static final int ID_2131363923 = 2131363923;
		public static final int ID_2131362424 = 2131362424;
		public static final int ID_2131362677 = 2131362677;
		public static final int ID_2131363318 = 2131363318;
		public static final int ID_2131363929 = 2131363929;
		public static final int ID_2131362425 = 2131362425;
		public static final int ID_2131362679 = 2131362679;
		public static final int ID_2131363319 = 2131363319;
		public static final int ID_2131363930 = 2131363930;
		public static final int ID_2131362546 = 2131362546;
		public static final int ID_2131362680 = 2131362680;
		public static final int ID_2131363320 = 2131363320;
		public static final int ID_2131363937 = 2131363937;
		public static final int ID_2131362547 = 2131362547;
		public static final int ID_2131362681 = 2131362681;
		public static final int ID_2131363322 = 2131363322;
		public static final int ID_2131363939 = 2131363939;
		public static final int ID_2131362565 = 2131362565;
		public static final int ID_2131362683 = 2131362683;
		public static final int ID_2131363341 = 2131363341;
		public static final int ID_2131363969 = 2131363969;
		public static final int ID_2131362575 = 2131362575;
		public static final int ID_2131362684 = 2131362684;
		public static final int ID_2131363343 = 2131363343;
		public static final int ID_2131362612 = 2131362612;
		public static final int ID_2131362685 = 2131362685;
		public static final int ID_2131363348 = 2131363348;
		public static final int ID_2131362616 = 2131362616;
		public static final int ID_2131362686 = 2131362686;
		public static final int ID_2131363349 = 2131363349;
		public static final int ID_2131362628 = 2131362628;
		public static final int ID_2131362687 = 2131362687;
		public static final int ID_2131363350 = 2131363350;
		public static final int ID_2131362629 = 2131362629;
		public static final int ID_2131362688 = 2131362688;
		public static final int ID_2131363351 = 2131363351;
		public static final int ID_2131362630 = 2131362630;
		public static final int ID_2131362689 = 2131362689;
		public static final int ID_2131363382 = 2131363382;
		public static final int ID_2131362631 = 2131362631;
		public static final int ID_2131362690 = 2131362690;
		public static final int ID_2131363383 = 2131363383;
		public static final int ID_2131362632 = 2131362632;
		public static final int ID_2131362692 = 2131362692;
		public static final int ID_2131363384 = 2131363384;
		public static final int ID_2131362634 = 2131362634;
		public static final int ID_2131362693 = 2131362693;
		public static final int ID_2131363389 = 2131363389;
		public static final int ID_2131362635 = 2131362635;
		public static final int ID_2131362694 = 2131362694;
		public static final int ID_2131363390 = 2131363390;
		public static final int ID_2131362636 = 2131362636;
		public static final int ID_2131362695 = 2131362695;
		public static final int ID_2131363402 = 2131363402;
		public static final int ID_2131362637 = 2131362637;
		public static final int ID_2131362696 = 2131362696;
		public static final int ID_2131363403 = 2131363403;
		public static final int ID_2131362638 = 2131362638;
		public static final int ID_2131362697 = 2131362697;
		public static final int ID_2131363407 = 2131363407;
		public static final int ID_2131362641 = 2131362641;
		public static final int ID_2131362698 = 2131362698;
		public static final int ID_2131363436 = 2131363436;
		public static final int ID_2131362643 = 2131362643;
		public static final int ID_2131362699 = 2131362699;
		public static final int ID_2131363475 = 2131363475;
		public static final int ID_2131362644 = 2131362644;
		public static final int ID_2131362700 = 2131362700;
		public static final int ID_2131363481 = 2131363481;
	}

package unnamed;

import java.io.File;

public interface Constants {
    public static final String TEXT_1 = StringDecoder.decode("");
    public static final String TEXT_2 = StringDecoder.decode("");
    public static final String SEPARATOR = File.separator;

    interface TextDefaults {
        public static final String TEXT_1 = StringDecoder.decode("");
        public static final String TEXT_2 = StringDecoder.decode("");
    }

    interface SmallModes {
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_3 = 3;
    }

    interface TextValues {
        public static final String TEXT_1 = StringDecoder.decode("");
        public static final String TEXT_2 = StringDecoder.decode("");
    }

    interface TwoModes {
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
    }

    interface ThreeModes {
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_3 = 3;
    }

    interface OneMode {
        public static final int CODE_1 = 1;
    }

    interface ThreeCodes {
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_3 = 3;
    }

    interface SevenCodes {
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_9 = 9;
        public static final int CODE_3 = 3;
    }

    interface SixCodes2 {
        public static final int CODE_4 = 4;
        public static final int CODE_8 = 8;
        public static final int CODE_12 = 12;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_3 = 3;
    }

    interface SevenCodesAlt {
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_12 = 12;
        public static final int CODE_3 = 3;
    }

    interface EightCodes {
        public static final int CODE_4 = 4;
        public static final int CODE_9 = 9;
        public static final int CODE_10 = 10;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_8 = 8;
        public static final int CODE_3 = 3;
    }

    interface FourCodes {
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_4 = 4;
    }

    interface FiveCodes {
        public static final int CODE_8 = 8;
        public static final int CODE_9 = 9;
        public static final int CODE_12 = 12;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_4 = 4;
    }

    interface DeprecatedCodes {
        public static final int CODE_2 = 2;
        public static final int CODE_4 = 4;
        public static final int CODE_6 = 6;
        @Deprecated
        public static final int CODE_MINUS_1 = -1;
        public static final int CODE_1 = 1;
        public static final int CODE_3 = 3;
        public static final int CODE_5 = 5;
    }

    interface NineCodes {
        public static final int CODE_5 = 5;
        public static final int CODE_8 = 8;
        public static final int CODE_9 = 9;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_12 = 12;
        public static final int CODE_4 = 4;
    }

    interface EightCodesAlt {
        public static final int CODE_6 = 6;
        public static final int CODE_1 = 1;
        public static final int CODE_8 = 8;
    }

    interface FourCodesAlt {
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_4 = 4;
    }

    interface SevenCodesB {
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_7 = 7;
        public static final int CODE_3 = 3;
    }

    interface FourTexts {
        public static final String TEXT_1 = StringDecoder.decode("");
        public static final String TEXT_2 = StringDecoder.decode("");
        public static final String TEXT_3 = StringDecoder.decode("");
        public static final String TEXT_4 = StringDecoder.decode("");
    }

    interface ThreeTexts {
        public static final String TEXT_1 = StringDecoder.decode("");
        public static final String TEXT_2 = StringDecoder.decode("");
        public static final String TEXT_3 = StringDecoder.decode("");
    }

    interface FourCodesC {
        public static final int CODE_4 = 4;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_3 = 3;
    }

    interface BoolCodes {
        public static final int CODE_1 = 1;
        public static final int CODE_0 = 0;
    }

    interface SixCodes {
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_8 = 8;
        public static final int CODE_3 = 3;
        public static final int CODE_1 = 1;
        public static final int CODE_4 = 4;
    }

    interface OneCode {
        public static final int CODE_1 = 1;
    }

    interface OneCodeAlt {
        public static final int CODE_1 = 1;
    }

    interface FourCodesD {
        public static final int CODE_4 = 4;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_3 = 3;
    }

    interface SevenCodesC {
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_7 = 7;
        public static final int CODE_3 = 3;
    }

    interface SixCodesAlt {
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_3 = 3;
    }

    interface ThreeCodesB {
        public static final int CODE_4 = 4;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_3 = 3;
    }

    interface FourCodesE {
        public static final int CODE_4 = 4;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_3 = 3;
    }

    interface TwelveCodes {
        public static final int CODE_13 = 13;
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_11 = 11;
        public static final int CODE_9 = 9;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_7 = 7;
        public static final int CODE_12 = 12;
        public static final int CODE_10 = 10;
        public static final int CODE_3 = 3;
    }

    interface ThreeCodesC {
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_3 = 3;
    }

    interface SevenCodesD {
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_7 = 7;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_6 = 6;
        public static final int CODE_3 = 3;
    }

    interface SixCodesB {
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_3 = 3;
    }

    interface SixCodesC {
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_3 = 3;
    }

    interface SixCodesD {
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_3 = 3;
    }

    interface ThreeCodesD {
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_3 = 3;
    }

    interface TwoCodes {
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
    }

    interface FiveCodes2 {
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_3 = 3;
    }

    interface ElevenCodes {
        public static final int CODE_11 = 11;
        public static final int CODE_4 = 4;
        @Deprecated
        public static final int CODE_5 = 5;
        public static final int CODE_5_ALT = 5;
        public static final int CODE_9 = 9;
        @Deprecated
        public static final int CODE_7 = 7;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_6 = 6;
        public static final int CODE_10 = 10;
        public static final int CODE_8 = 8;
        @Deprecated
        public static final int CODE_3 = 3;
    }

    interface FifteenCodes {
        public static final int CODE_13 = 13;
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_18 = 18;
        public static final int CODE_6 = 6;
        public static final int CODE_14 = 14;
        public static final int CODE_11 = 11;
        public static final int CODE_15 = 15;
        public static final int CODE_8 = 8;
        public static final int CODE_3 = 3;
        public static final int CODE_2 = 2;
        @Deprecated
        public static final int CODE_7 = 7;
        public static final int CODE_12 = 12;
        public static final int CODE_10 = 10;
        @Deprecated
        public static final int CODE_9 = 9;
    }

    interface TwentyCodes {
        public static final int CODE_17 = 17;
        public static final int CODE_26 = 26;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_23 = 23;
        public static final int CODE_7 = 7;
        public static final int CODE_20 = 20;
        public static final int CODE_15 = 15;
        public static final int CODE_27 = 27;
        public static final int CODE_29 = 29;
        public static final int CODE_21 = 21;
        public static final int CODE_8 = 8;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_22 = 22;
        public static final int CODE_16 = 16;
        public static final int CODE_25 = 25;
        public static final int CODE_12 = 12;
        public static final int CODE_4 = 4;
    }

    interface TwelveCodesAlt {
        public static final int CODE_23 = 23;
        public static final int CODE_7 = 7;
        public static final int CODE_8 = 8;
        public static final int CODE_22 = 22;
        public static final int CODE_12 = 12;
        public static final int CODE_10 = 10;
        public static final int CODE_5 = 5;
        public static final int CODE_3 = 3;
        public static final int CODE_9 = 9;
        public static final int CODE_13 = 13;
        public static final int CODE_11 = 11;
        public static final int CODE_6 = 6;
    }

    interface TextConstants {
        public static final String TEXT_1 = StringDecoder.decode("");
        public static final String TEXT_2 = StringDecoder.decode("");
        @Deprecated
        public static final String TEXT_3 = StringDecoder.decode("");
        public static final String TEXT_4 = StringDecoder.decode("");
        public static final String TEXT_5 = StringDecoder.decode("");
        public static final String TEXT_6 = StringDecoder.decode("");
        public static final String TEXT_7 = StringDecoder.decode("");
        public static final String TEXT_8 = StringDecoder.decode("");
        public static final String TEXT_9 = StringDecoder.decode("");
        public static final String TEXT_10 = StringDecoder.decode("");
        public static final String TEXT_11 = StringDecoder.decode("");
        public static final String TEXT_12 = StringDecoder.decode("");
        public static final String TEXT_13 = StringDecoder.decode("");
        public static final String TEXT_14 = StringDecoder.decode("");
        public static final String TEXT_15 = StringDecoder.decode("");
        public static final String TEXT_16 = StringDecoder.decode("");
        public static final String TEXT_17 = StringDecoder.decode("");
        public static final String TEXT_18 = StringDecoder.decode("");
        public static final String TEXT_19 = StringDecoder.decode("");
        public static final String TEXT_20 = StringDecoder.decode("");
        public static final String TEXT_21 = StringDecoder.decode("");
        public static final String TEXT_22 = StringDecoder.decode("");
        public static final String TEXT_23 = StringDecoder.decode("");
        public static final String TEXT_24 = StringDecoder.decode("");
        public static final String TEXT_25 = StringDecoder.decode("");
        public static final String TEXT_26 = StringDecoder.decode("");
        public static final String TEXT_27 = StringDecoder.decode("");
    }

    interface TwoTexts {
        public static final String TEXT_1 = StringDecoder.decode("");
        public static final String TEXT_2 = StringDecoder.decode("");
    }

    interface TwoTextsAlt {
        public static final String TEXT_1 = StringDecoder.decode("");
        public static final String TEXT_2 = StringDecoder.decode("");
    }

    interface EighteenTexts {
        public static final String TEXT_1 = StringDecoder.decode("");
        public static final String TEXT_2 = StringDecoder.decode("");
        public static final String TEXT_3 = StringDecoder.decode("");
        public static final String TEXT_4 = StringDecoder.decode("");
        public static final String TEXT_5 = StringDecoder.decode("");
        public static final String TEXT_6 = StringDecoder.decode("");
        public static final String TEXT_7 = StringDecoder.decode("");
        public static final String TEXT_8 = StringDecoder.decode("");
        public static final String TEXT_9 = StringDecoder.decode("");
        public static final String TEXT_10 = StringDecoder.decode("");
        public static final String TEXT_11 = StringDecoder.decode("");
        public static final String TEXT_12 = StringDecoder.decode("");
        public static final String TEXT_13 = StringDecoder.decode("");
        public static final String TEXT_14 = StringDecoder.decode("");
        public static final String TEXT_15 = StringDecoder.decode("");
        public static final String TEXT_16 = StringDecoder.decode("");
        public static final String TEXT_17 = StringDecoder.decode("");
        public static final String TEXT_18 = StringDecoder.decode("");
    }
}

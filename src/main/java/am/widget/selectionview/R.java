package am.widget.selectionview;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int svBarBackground         = 0x7f040416;
        public static final int svBarItemHeight         = 0x7f040417;
        public static final int svBarPadding            = 0x7f040418;
        public static final int svBarPaddingBottom      = 0x7f040419;
        public static final int svBarPaddingLeft        = 0x7f04041a;
        public static final int svBarPaddingRight       = 0x7f04041b;
        public static final int svBarPaddingTop         = 0x7f04041c;
        public static final int svBarSlider             = 0x7f04041d;
        public static final int svBarStyle              = 0x7f04041e;
        public static final int svBarWidth              = 0x7f04041f;
        public static final int svNoticeAnimation       = 0x7f040420;
        public static final int svNoticeBackground      = 0x7f040421;
        public static final int svNoticeHeight          = 0x7f040422;
        public static final int svNoticeLocation        = 0x7f040423;
        public static final int svNoticePadding         = 0x7f040424;
        public static final int svNoticePaddingBottom   = 0x7f040425;
        public static final int svNoticePaddingLeft     = 0x7f040426;
        public static final int svNoticePaddingRight    = 0x7f040427;
        public static final int svNoticePaddingTop      = 0x7f040428;
        public static final int svNoticeWidth           = 0x7f040429;

        private attr() {
        }

    }

    public static final class id {
        public static final int List                    = 0x7f090011;
        public static final int Slider                  = 0x7f090019;
        public static final int SliderTop               = 0x7f09001a;
        public static final int ViewCenter              = 0x7f09001d;

        private id() {
        }
    }

    public static final class styleable {
        public static final int SelectionView_svBarBackground        = 0;
        public static final int SelectionView_svBarItemHeight        = 1;
        public static final int SelectionView_svBarPadding           = 2;
        public static final int SelectionView_svBarPaddingBottom     = 3;
        public static final int SelectionView_svBarPaddingLeft       = 4;
        public static final int SelectionView_svBarPaddingRight      = 5;
        public static final int SelectionView_svBarPaddingTop        = 6;
        public static final int SelectionView_svBarSlider            = 7;
        public static final int SelectionView_svBarStyle             = 8;
        public static final int SelectionView_svBarWidth             = 9;
        public static final int SelectionView_svNoticeAnimation      = 10;
        public static final int SelectionView_svNoticeBackground     = 11;
        public static final int SelectionView_svNoticeHeight         = 12;
        public static final int SelectionView_svNoticeLocation       = 13;
        public static final int SelectionView_svNoticePadding        = 14;
        public static final int SelectionView_svNoticePaddingBottom  = 15;
        public static final int SelectionView_svNoticePaddingLeft    = 16;
        public static final int SelectionView_svNoticePaddingRight   = 17;
        public static final int SelectionView_svNoticePaddingTop     = 18;
        public static final int SelectionView_svNoticeWidth          = 19;
        public static final int[] SelectionView = {
            0x7f040416, 0x7f040417, 0x7f040418, 0x7f040419,
            0x7f04041a, 0x7f04041b, 0x7f04041c, 0x7f04041d,
            0x7f04041e, 0x7f04041f, 0x7f040420, 0x7f040421,
            0x7f040422, 0x7f040423, 0x7f040424, 0x7f040425,
            0x7f040426, 0x7f040427, 0x7f040428, 0x7f040429
        };

        private styleable() {
        }
    }

}

package in.lanrinor.AyurvedicRamdevNuskhe;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int CTA_Orange = 2131034112;
        public static final int background = 2131034147;
        public static final int black = 2131034152;
        public static final int cardWhite = 2131034165;
        public static final int colorAccent = 2131034170;
        public static final int colorPrimary = 2131034171;
        public static final int colorPrimaryDark = 2131034172;
        public static final int green = 2131034230;
        public static final int grey = 2131034231;
        public static final int grey2 = 2131034232;
        public static final int grey3 = 2131034233;
        public static final int header_black = 2131034234;
        public static final int home_title_color = 2131034237;
        public static final int ic_launcher_background = 2131034238;
        public static final int white = 2131034915;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;
        public static final int nav_header_height = 2131100430;
        public static final int nav_header_vertical_spacing = 2131100431;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int forward_arrow = 2131165349;
        public static final int gradient = 2131165352;
        public static final int help_center = 2131165353;
        public static final int ic_about = 2131165354;
        public static final int ic_home = 2131165358;
        public static final int ic_notifications = 2131165367;
        public static final int ic_onesignal_large_icon_default = 2131165368;
        public static final int ic_privacy = 2131165370;
        public static final int ic_rate = 2131165371;
        public static final int ic_share = 2131165373;
        public static final int ic_stat_onesignal_default = 2131165374;
    }

    public static final class id {
        private id() {
        }

        public static final int AradhyaDevCard = 2131230721;
        public static final int FeedOneName = 2131230726;
        public static final int FeedOneView = 2131230727;
        public static final int FeedThreeName = 2131230728;
        public static final int FeedThreeView = 2131230729;
        public static final int FeedTwoName = 2131230730;
        public static final int FeedTwoView = 2131230731;
        public static final int Scroll = 2131230739;
        public static final int VideoFeedName = 2131230742;
        public static final int WAsharebutton = 2131230743;
        public static final int WhatsAppShareSection = 2131230744;
        public static final int YTSubscribe = 2131230745;
        public static final int aartiCard = 2131230746;
        public static final int aasthaBannerAd = 2131230747;
        public static final int aasthaScrollView = 2131230748;
        public static final int aastha_entry = 2131230749;
        public static final int aastha_video_feed = 2131230750;
        public static final int action_help = 2131230796;
        public static final int action_notification = 2131230803;
        public static final int ad_app_icon = 2131230807;
        public static final int ad_body = 2131230808;
        public static final int ad_call_to_action = 2131230809;
        public static final int ad_headline = 2131230810;
        public static final int ad_media = 2131230811;
        public static final int appRatingCard = 2131230821;
        public static final int appShareCard = 2131230822;
        public static final int aradhyaCheckBox = 2131230823;
        public static final int aradhya_dev_view = 2131230824;
        public static final int ayurved_card = 2131230832;
        public static final int ayurveda_entry = 2131230833;
        public static final int businessVastu_card = 2131230846;
        public static final int buyNow = 2131230848;
        public static final int buyNowSection = 2131230849;
        public static final int categoryCard = 2131230852;
        public static final int categoryImage = 2131230853;
        public static final int chalisaCard = 2131230861;
        public static final int closeCTA = 2131230870;
        public static final int collectionBannerAd = 2131230872;
        public static final int collectionCard = 2131230873;
        public static final int collection_recycler_view = 2131230874;
        public static final int custom_progress_loader = 2131230890;
        public static final int dailyAartiCard = 2131230892;
        public static final int daily_aarti = 2131230893;
        public static final int detailContent = 2131230906;
        public static final int detailHeader = 2131230907;
        public static final int drawer_layout = 2131230921;
        public static final int fab = 2131230941;
        public static final int fallbackText = 2131230943;
        public static final int fb_horizontal = 2131230944;
        public static final int fl_adplaceholder = 2131230955;
        public static final int fl_adplaceholder2 = 2131230956;
        public static final int fragment_container = 2131230960;
        public static final int godBannerAd = 2131230966;
        public static final int god_card = 2131230967;
        public static final int god_image = 2131230968;
        public static final int god_list = 2131230969;
        public static final int god_name = 2131230970;
        public static final int gora_card = 2131230972;
        public static final int header = 2131230977;
        public static final int homeFeedTwo = 2131230982;
        public static final int homeVastu_card = 2131230983;
        public static final int hscroll = 2131230985;
        public static final int imageCard = 2131230993;
        public static final int imageView = 2131230994;
        public static final int initialize = 2131230997;
        public static final int internetCard = 2131230998;
        public static final int iv_yt_logo = 2131231003;
        public static final int keyFeature = 2131231006;
        public static final int keyTag1 = 2131231007;
        public static final int keyTag2 = 2131231008;
        public static final int loadMore = 2131231021;
        public static final int loader = 2131231022;
        public static final int main_scroll = 2131231024;
        public static final int menu_bottom = 2131231050;
        public static final int menu_top = 2131231053;
        public static final int nav_aastha = 2131231088;
        public static final int nav_about = 2131231089;
        public static final int nav_ayurveda = 2131231090;
        public static final int nav_notifications = 2131231091;
        public static final int nav_privacy = 2131231092;
        public static final int nav_rate = 2131231093;
        public static final int nav_share = 2131231094;
        public static final int nav_vastu = 2131231095;
        public static final int nav_view = 2131231096;
        public static final int nav_yoga = 2131231097;
        public static final int noAradhya = 2131231106;
        public static final int noFav = 2131231107;
        public static final int noInternetMsg = 2131231108;
        public static final int notifCard = 2131231112;
        public static final int notif_denied_CTA = 2131231113;
        public static final int notif_denied_headline = 2131231114;
        public static final int notif_denied_icon = 2131231115;
        public static final int notif_denied_message = 2131231116;
        public static final int notificationDeniedCard = 2131231117;
        public static final int notification_recycler_view = 2131231121;
        public static final int patanjaliBannerAd = 2131231153;
        public static final int permissionCTA = 2131231158;
        public static final int player = 2131231161;
        public static final int poojaCard = 2131231162;
        public static final int priceTag = 2131231166;
        public static final int productCard = 2131231167;
        public static final int productDescription = 2131231168;
        public static final int productImage = 2131231169;
        public static final int productList = 2131231170;
        public static final int productMRP = 2131231171;
        public static final int productName = 2131231172;
        public static final int productOffer = 2131231173;
        public static final int productPrice = 2131231174;
        public static final int productTag1 = 2131231175;
        public static final int productTag2 = 2131231176;
        public static final int productUsage = 2131231177;
        public static final int productWeight = 2131231178;
        public static final int product_card = 2131231179;
        public static final int push_message = 2131231183;
        public static final int rateCTA = 2131231185;
        public static final int ratingCTA = 2131231186;
        public static final int recipeCard = 2131231188;
        public static final int refreshNow = 2131231191;
        public static final int shareCTA = 2131231223;
        public static final int shareFacebook = 2131231224;
        public static final int shareOtherApps = 2131231225;
        public static final int shareTelegram = 2131231226;
        public static final int shareWhatsApp = 2131231227;
        public static final int shoppingBannerAd = 2131231228;
        public static final int shopping_feed = 2131231229;
        public static final int storyBannerAd = 2131231260;
        public static final int storyCard = 2131231261;
        public static final int storyHeadline = 2131231262;
        public static final int storyImage = 2131231263;
        public static final int storyItemCard = 2131231264;
        public static final int storyItemHeadline = 2131231265;
        public static final int storyItemImage = 2131231266;
        public static final int storyItemText = 2131231267;
        public static final int storyList_Rview = 2131231268;
        public static final int story_Rview = 2131231269;
        public static final int story_headline = 2131231270;
        public static final int termscondition = 2131231288;
        public static final int textView = 2131231296;
        public static final int thumbnailloader = 2131231306;
        public static final int toolbar = 2131231312;
        public static final int txtTitle = 2131231324;
        public static final int vastu_entry = 2131231330;
        public static final int videoCard = 2131231331;
        public static final int videoFeedCard = 2131231332;
        public static final int videoFeedOne = 2131231333;
        public static final int videoFeedThree = 2131231334;
        public static final int videoFeedTwo = 2131231335;
        public static final int videoImage = 2131231336;
        public static final int videoName = 2131231337;
        public static final int videoPlayer = 2131231338;
        public static final int videoTitle = 2131231339;
        public static final int videoid = 2131231341;
        public static final int viewMore = 2131231342;
        public static final int yogaAvoid = 2131231356;
        public static final int yogaAvoidCard = 2131231357;
        public static final int yogaAvoidHeader = 2131231358;
        public static final int yogaBenefit = 2131231359;
        public static final int yogaBenefitCard = 2131231360;
        public static final int yogaBenefitHeader = 2131231361;
        public static final int yogaCard = 2131231362;
        public static final int yogaDescHeader = 2131231363;
        public static final int yogaDescription = 2131231364;
        public static final int yogaDescriptionCard = 2131231365;
        public static final int yogaName = 2131231366;
        public static final int yoga_category_view = 2131231367;
        public static final int yoga_entry = 2131231368;
        public static final int yoga_list_view = 2131231369;
        public static final int yoga_toolbar = 2131231370;
        public static final int yt_card = 2131231373;
        public static final int yt_thumbnail = 2131231374;
        public static final int yt_view = 2131231375;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_aastha = 2131427356;
        public static final int activity_ayurveda = 2131427357;
        public static final int activity_collection = 2131427358;
        public static final int activity_god = 2131427359;
        public static final int activity_main = 2131427360;
        public static final int activity_notification = 2131427361;
        public static final int activity_product_detail = 2131427362;
        public static final int activity_product_list = 2131427363;
        public static final int activity_shopping = 2131427364;
        public static final int activity_splash = 2131427365;
        public static final int activity_vastu = 2131427366;
        public static final int activity_video = 2131427367;
        public static final int activity_yoga = 2131427368;
        public static final int activity_yoga_category = 2131427369;
        public static final int activity_yoga_list = 2131427370;
        public static final int activity_youtube = 2131427371;
        public static final int ad_unified = 2131427372;
        public static final int app_bar_main = 2131427374;
        public static final int app_exit = 2131427375;
        public static final int app_start = 2131427376;
        public static final int card_video_home = 2131427383;
        public static final int card_video_list = 2131427384;
        public static final int category_card = 2131427385;
        public static final int collection_items = 2131427386;
        public static final int content_main = 2131427387;
        public static final int item_god = 2131427404;
        public static final int item_product = 2131427405;
        public static final int item_video_feed = 2131427406;
        public static final int item_yoga_list = 2131427407;
        public static final int nav_header_main = 2131427459;
        public static final int notification_card = 2131427462;
        public static final int notification_detail = 2131427463;
        public static final int progress_loader = 2131427478;
        public static final int shopping_item = 2131427482;
        public static final int story_card = 2131427483;
        public static final int story_detail = 2131427484;
        public static final int story_item_card = 2131427485;
        public static final int unified_ad = 2131427487;
    }

    public static final class menu {
        private menu() {
        }

        public static final int activity_main_drawer = 2131558400;
        public static final int main = 2131558401;
        public static final int menu_shopping = 2131558402;
        public static final int menu_story_detail = 2131558403;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int aarti = 2131623936;
        public static final int aastha = 2131623937;
        public static final int ayurved_share = 2131623938;
        public static final int ayurveda = 2131623939;
        public static final int ayurvedagyan = 2131623940;
        public static final int bg = 2131623941;
        public static final int business_vastu = 2131623942;
        public static final int chalisa = 2131623943;
        public static final int facebook = 2131623944;
        public static final int gora = 2131623945;
        public static final int home_vastu = 2131623946;
        public static final int ic_aastha = 2131623947;
        public static final int ic_ayurveda = 2131623948;
        public static final int ic_launcher = 2131623949;
        public static final int ic_launcher_foreground = 2131623950;
        public static final int ic_launcher_round = 2131623951;
        public static final int ic_vastu = 2131623952;
        public static final int ic_yoga = 2131623953;
        public static final int indianrupee = 2131623954;
        public static final int namaste = 2131623955;
        public static final int no_favorite = 2131623956;
        public static final int no_internet = 2131623957;
        public static final int patanjali = 2131623958;
        public static final int placeholder = 2131623959;
        public static final int pooja = 2131623960;
        public static final int product_holder = 2131623961;
        public static final int rating_banner = 2131623962;
        public static final int splash = 2131623963;
        public static final int telegram = 2131623964;
        public static final int vastu = 2131623965;
        public static final int whatsapp = 2131623966;
        public static final int whatsapp_new = 2131623967;
        public static final int yoga = 2131623968;
        public static final int youtube_play = 2131623969;
        public static final int yt_logo = 2131623970;
    }

    public static final class raw {
        private raw() {
        }

        public static final int rateus = 2131755011;
        public static final int shareapp = 2131755012;
    }

    public static final class string {
        private string() {
        }

        public static final int Aastha_Banner = 2131820544;
        public static final int Admob_App_ID = 2131820545;
        public static final int Ayurveda_Banner = 2131820546;
        public static final int Ayurveda_Native = 2131820547;
        public static final int Bottom_Native = 2131820548;
        public static final int Collection_Banner = 2131820549;
        public static final int Exit_Interstitial = 2131820550;
        public static final int FB_Test_Device_Moto = 2131820551;
        public static final int God_Banner = 2131820552;
        public static final int Home_Native = 2131820553;
        public static final int Notification_Detail_HSCROLL = 2131820554;
        public static final int Notification_Detail_Native = 2131820555;
        public static final int Notification_Interstitial = 2131820556;
        public static final int Notification_list_Native = 2131820557;
        public static final int Product_Detail_HSCROLL = 2131820558;
        public static final int Product_Detail_Native = 2131820559;
        public static final int Rs = 2131820560;
        public static final int Story_Detail_HSCROLL = 2131820561;
        public static final int Story_Interstitial = 2131820562;
        public static final int Vastu_Banner = 2131820563;
        public static final int Vastu_Native = 2131820564;
        public static final int Yoga_Cat_Banner = 2131820565;
        public static final int Yoga_List_Banner = 2131820566;
        public static final int Yoga_Native = 2131820567;
        public static final int about = 2131820595;
        public static final int about_msg = 2131820596;
        public static final int about_title = 2131820597;
        public static final int action_help = 2131820598;
        public static final int action_settings = 2131820599;
        public static final int ad_attribution = 2131820600;
        public static final int all_products = 2131820601;
        public static final int app_name = 2131820603;
        public static final int app_not_installed = 2131820604;
        public static final int aradhya_dev = 2131820606;
        public static final int aradhya_dev_false = 2131820607;
        public static final int ayurvedic_nuskhe = 2131820615;
        public static final int biz_vastu = 2131820616;
        public static final int buy_now = 2131820623;
        public static final int cat_aastha = 2131820624;
        public static final int cat_ayurveda = 2131820625;
        public static final int cat_vastu = 2131820626;
        public static final int cat_yoga = 2131820627;
        public static final int close_CTA = 2131820632;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820633;
        public static final int daily_aarti = 2131820653;
        public static final int daily_tip = 2131820654;
        public static final int default_web_client_id = 2131820655;
        public static final int digital_india = 2131820656;
        public static final int disclaimer = 2131820657;
        public static final int disclaimer2 = 2131820658;
        public static final int exit_message = 2131820661;
        public static final int facebook_app_id = 2131820665;
        public static final int feed_one = 2131820670;
        public static final int feed_three = 2131820671;
        public static final int feed_two = 2131820672;
        public static final int firebase_database_url = 2131820673;
        public static final int gcm_defaultSenderId = 2131820674;
        public static final int google_api_key = 2131820675;
        public static final int google_app_id = 2131820676;
        public static final int google_crash_reporting_api_key = 2131820677;
        public static final int google_storage_bucket = 2131820678;
        public static final int gora_tips = 2131820679;
        public static final int help_center = 2131820680;
        public static final int home = 2131820682;
        public static final int home_vastu = 2131820683;
        public static final int katha = 2131820686;
        public static final int loading = 2131820687;
        public static final int loading_message = 2131820688;
        public static final int made_in_india = 2131820709;
        public static final int more_nuskhe = 2131820732;
        public static final int nav_header_desc = 2131820798;
        public static final int nav_header_subtitle = 2131820799;
        public static final int nav_header_title = 2131820800;
        public static final int navigation_drawer_close = 2131820801;
        public static final int navigation_drawer_open = 2131820802;
        public static final int no_aradhya_dev = 2131820803;
        public static final int no_internet = 2131820804;
        public static final int notif_denied_CTA = 2131820805;
        public static final int notif_denied_headline = 2131820806;
        public static final int notif_denied_message = 2131820807;
        public static final int notification_bottom_banner = 2131820808;
        public static final int notifications = 2131820811;
        public static final int offer = 2131820815;
        public static final int onesignal_app_id = 2131820823;
        public static final int pd_description = 2131820829;
        public static final int pd_key_info = 2131820830;
        public static final int pd_usage = 2131820831;
        public static final int permission_CTA = 2131820832;
        public static final int price = 2131820836;
        public static final int privacy = 2131820837;
        public static final int product_terms = 2131820838;
        public static final int project_id = 2131820839;
        public static final int rate_cta = 2131820840;
        public static final int rate_help = 2131820841;
        public static final int rateus = 2131820842;
        public static final int rating_tagline = 2131820843;
        public static final int rating_title = 2131820844;
        public static final int settings_permission_toast_msg = 2131820856;
        public static final int share = 2131820857;
        public static final int share_heading = 2131820858;
        public static final int share_msg = 2131820859;
        public static final int share_tagline = 2131820860;
        public static final int share_text = 2131820861;
        public static final int share_title = 2131820862;
        public static final int shareonWhatsapp = 2131820863;
        public static final int shareus = 2131820864;
        public static final int short_link = 2131820865;
        public static final int start_message = 2131820868;
        public static final int test_device = 2131820870;
        public static final int test_device_nokia = 2131820871;
        public static final int video_title = 2131820872;
        public static final int wait_message = 2131820873;
        public static final int whatsapp_not_installed = 2131820875;
        public static final int whatsapp_share_msg = 2131820876;
    }

    public static final class style {
        private style() {
        }

        public static final int AppTheme = 2131886091;
        public static final int AppTheme_AdAttribution = 2131886092;
        public static final int AppTheme_AppBarOverlay = 2131886093;
        public static final int AppTheme_NoActionBar = 2131886094;
        public static final int AppTheme_PopupOverlay = 2131886095;
        public static final int AppTheme_Splash = 2131886096;
        public static final int CTA_Button = 2131886373;
        public static final int CTA_GREEN = 2131886374;
        public static final int CTA_PrimaryButton = 2131886375;
    }
}

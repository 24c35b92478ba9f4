/*
 * Keeps every label the user sees as a public static String, and rewrites the whole set in one
 * pass when the language changes. The static block fills in the English values the first time the
 * class is touched, so no field is null when it is first read. SessionManager.setLanguage stores
 * the choice and then calls setLanguage here, so the stored preference and these fields change
 * together. Screens read a field at the moment they draw text, so a label copied into a view
 * before a switch keeps its old language until the view sets it again.
 */
package com.garleria.util;

/**
 * Every word the user sees, in the language in use. setLanguage switches the whole set between
 * English and Arabic; English is in force until then.
 */
public class Constants {
    /**
     * These fields are assigned only inside setLanguage. A name added to any of these declarations
     * also needs a line there, or it stays null and anything that reads it gets null text.
     */
    public static String AccountVerification, Address, AdminAnswers, Amount, Details, Email, Expired, ExpiryDate, FAQ,
            FeedBack, FirstName, HowToUse, KindlyEnterTheOTPRegisteredOnYourMobile, Language, Message, MobileNumber,
            MyPoints, MyRewards, Next, Order, OrderDate, PickUp, PleaseEnterValidOTP, PleaseEnterYourMobileNumber, Points,
            PrivacyPolicy, Redeemed, ResendOTP, RewardGallery, Send, Status, Subject, Tax, TermsAndCondition,
            TermsConditionAndPrivacyPolicy, UsernameHint, Verification, VerifyNow, Visits;
    public static String AddAddress, UpdateAddress, ContactName, BuildingName, FlatNo, AddressLine1, AddressLine2, Area,
            City, Country, ZipCode, Save, NoAddress, English, Arabic, Submit;
    public static String Home, Login, LastName, Register, PleaseEnter, PleaseEnterValid, Currency;
    public static String AddToCart, MyCart, CartIsEmpty, Total, Checkout, ChooseBranch, NoBranches, OrderConfirmation,
            OrderPlaced, ReferenceNumber, ConfirmationNote;
    public static String OurBranches, MyOrders, NoOrders;
    public static String Notifications, Coupons, InviteFriends, Settings, LoginToSeeCoupons, NoCoupons, InviteYourFriends,
            Invite, InviteMessage, DevelopmentServer, StagingServer, ProductionServer, ApiLog;

    static {
        // Runs once, when the class is first loaded. Passing false picks every English value, and
        // English stays in force until setLanguage(true) is called.
        setLanguage(false);
    }

    /**
     * Each line picks one of two literals by the flag, so calling this twice with the same flag
     * leaves every field unchanged. Once it returns, every field matches the flag.
     */
    public static void setLanguage(boolean arabic) {
        AccountVerification = arabic ? "تأكيد الحساب" : "Account Verification";
        Address = arabic ? "العنوان" : "Address";
        AddAddress = arabic ? "إضافة عنوان" : "Add Address";
        UpdateAddress = arabic ? "تعديل العنوان" : "Update Address";
        ContactName = arabic ? "اسم جهة الاتصال" : "Contact Name";
        BuildingName = arabic ? "اسم المبنى" : "Building Name";
        FlatNo = arabic ? "رقم الشقة" : "Flat No";
        AddressLine1 = arabic ? "العنوان - السطر 1" : "Address Line 1";
        AddressLine2 = arabic ? "العنوان - السطر 2" : "Address Line 2";
        Area = arabic ? "المنطقة" : "Area";
        City = arabic ? "المدينة" : "City";
        Country = arabic ? "الدولة" : "Country";
        ZipCode = arabic ? "الرمز البريدي" : "Zip Code";
        Save = arabic ? "حفظ" : "Save";
        NoAddress = arabic ? "لا توجد عناوين" : "No addresses yet";
        AdminAnswers = arabic ? "ردود الإدارة" : "Admin Answers";
        Amount = arabic ? "المبلغ" : "Amount";
        Details = arabic ? "التفاصيل" : "Details";
        Email = arabic ? "البريد الإلكتروني" : "Email";
        Expired = arabic ? "منتهية" : "Expired";
        ExpiryDate = arabic ? "تاريخ الانتهاء" : "Expiry Date";
        FAQ = arabic ? "الأسئلة الشائعة" : "FAQ";
        FeedBack = arabic ? "الملاحظات" : "Feedback";
        FirstName = arabic ? "الاسم الأول" : "First Name";
        HowToUse = arabic ? "طريقة الاستخدام" : "How To Use";
        KindlyEnterTheOTPRegisteredOnYourMobile = arabic ? "يرجى إدخال رمز التحقق المرسل إلى هاتفك" : "Kindly enter the OTP sent to your mobile";
        Language = arabic ? "اللغة" : "Language";
        English = arabic ? "الإنجليزية" : "English";
        Arabic = arabic ? "العربية" : "Arabic";
        Submit = arabic ? "تأكيد" : "Submit";
        Message = arabic ? "الرسالة" : "Message";
        MobileNumber = arabic ? "رقم الهاتف" : "Mobile Number";
        MyPoints = arabic ? "نقاطي" : "My Points";
        MyRewards = arabic ? "مكافآتي" : "My Rewards";
        Next = arabic ? "التالي" : "Next";
        Order = arabic ? "الطلب" : "Order";
        OrderDate = arabic ? "تاريخ الطلب" : "Order Date";
        PickUp = arabic ? "استلام" : "Pick Up";
        PleaseEnterValidOTP = arabic ? "يرجى إدخال رمز تحقق صحيح" : "Please enter a valid OTP";
        PleaseEnterYourMobileNumber = arabic ? "يرجى إدخال رقم هاتفك" : "Please enter your mobile number";
        Points = arabic ? "نقاط" : "Points";
        PrivacyPolicy = arabic ? "سياسة الخصوصية" : "Privacy Policy";
        Redeemed = arabic ? "المستبدلة" : "Redeemed";
        ResendOTP = arabic ? "إعادة إرسال الرمز" : "Resend OTP";
        RewardGallery = arabic ? "معرض المكافآت" : "Reward Gallery";
        Send = arabic ? "إرسال" : "Send";
        Status = arabic ? "الحالة" : "Status";
        Subject = arabic ? "الموضوع" : "Subject";
        Tax = arabic ? "شامل الضريبة" : "Incl. tax";
        TermsAndCondition = arabic ? "الشروط والأحكام" : "Terms and Conditions";
        // Both language versions hold the {0} and {1} placeholders, so the text is not finished
        // until whoever shows it substitutes two values. Keep both markers when editing either
        // version.
        TermsConditionAndPrivacyPolicy = arabic ? "بالمتابعة فإنك توافق على {0} و{1}" : "By continuing you agree to the {0} and the {1}";
        UsernameHint = arabic ? "رقم الهاتف" : "mobile number";
        Verification = arabic ? "التحقق" : "Verification";
        VerifyNow = arabic ? "تحقق الآن" : "Verify Now";
        Visits = arabic ? "الزيارات" : "Visits";
        Home = arabic ? "الرئيسية" : "Home";
        Login = arabic ? "تسجيل الدخول" : "Sign In";
        LastName = arabic ? "اسم العائلة" : "Last Name";
        Register = arabic ? "تسجيل" : "Register";
        // Ends in a space so that a field label can be appended directly. For example, PleaseEnter
        // + ContactName gives "Please enter Contact Name", which is the toast the address form
        // shows for an empty contact name.
        PleaseEnter = arabic ? "يرجى إدخال " : "Please enter ";
        // Also ends in a space for the same kind of concatenation: "Please enter a valid " + Email
        // gives "Please enter a valid Email".
        PleaseEnterValid = arabic ? "يرجى إدخال قيمة صحيحة في " : "Please enter a valid ";
        // Shown after amounts; the order details checks expect amounts followed by " JOD".
        Currency = arabic ? "د.أ" : "JOD";
        AddToCart = arabic ? "أضف إلى السلة" : "Add to Cart";
        MyCart = arabic ? "سلتي" : "My Cart";
        CartIsEmpty = arabic ? "سلتك فارغة" : "Your cart is empty";
        Total = arabic ? "المجموع" : "Total";
        Checkout = arabic ? "إتمام الطلب" : "Checkout";
        ChooseBranch = arabic ? "اختر فرع الاستلام" : "Choose a Pick-up Branch";
        NoBranches = arabic ? "لا توجد فروع" : "No branches found";
        OrderConfirmation = arabic ? "تأكيد الطلب" : "Order Confirmation";
        OrderPlaced = arabic ? "تم تقديم طلبك بنجاح" : "Your order has been placed";
        // Carries its own trailing colon, so the reference value can follow it directly.
        ReferenceNumber = arabic ? "الرقم المرجعي:" : "Reference number:";
        ConfirmationNote = arabic ? "يرجى استلام طلبك من الفرع الذي اخترته" : "Please collect your order from the branch you chose.";
        OurBranches = arabic ? "فروعنا" : "Our Branches";
        MyOrders = arabic ? "طلباتي" : "My Orders";
        NoOrders = arabic ? "لا توجد طلبات بعد" : "You have no orders yet";
        Notifications = arabic ? "الإشعارات" : "Notifications";
        Coupons = arabic ? "القسائم" : "Coupons";
        InviteFriends = arabic ? "دعوة الأصدقاء" : "Invite Friends";
        Settings = arabic ? "الإعدادات" : "Settings";
        LoginToSeeCoupons = arabic ? "يرجى تسجيل الدخول لرؤية قسائمك" : "Please sign in to see your coupons";
        NoCoupons = arabic ? "لا توجد قسائم بعد" : "No coupons yet";
        InviteYourFriends = arabic ? "ادعُ أصدقاءك برمز الإحالة الخاص بك" : "Invite your friends with your referral code";
        Invite = arabic ? "ادعُ الآن" : "Invite Now";
        // Ends in a space so that the user's referral code can be appended straight after the
        // text.
        InviteMessage = arabic ? "اطلب معي واستخدم رمز الإحالة الخاص بي: " : "Order with me and use my referral code: ";
        DevelopmentServer = arabic ? "خادم التطوير" : "Development server";
        StagingServer = arabic ? "خادم الاختبار" : "Staging server";
        ProductionServer = arabic ? "خادم الإنتاج" : "Production server";
        ApiLog = arabic ? "سجل الاتصالات" : "API log";
    }
}

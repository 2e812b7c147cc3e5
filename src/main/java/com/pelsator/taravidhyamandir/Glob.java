/*
 * Holds the app's shared configuration: URLs of the school web-service methods, URLs of server
 * folders that hold images and PDFs, mutable static strings and flags that screens read and write
 * to share data, and small helpers for a network check, a no-network toast and the screen size.
 * Most URLs are built when the class is initialized, by joining Base_url or MainOk with a method
 * or folder name. Java runs these initializers in the order they are written, so each base must be
 * declared above every entry built from it. Nothing here sends a request.
 */
package com.pelsator.taravidhyamandir;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.Toast;

/**
 * Silences deprecation warnings for the NetworkInfo, getActiveNetworkInfo, getDefaultDisplay and
 * getMetrics calls in the helpers at the end of the class.
 */
@SuppressWarnings({"deprecation"})
public class Glob
{
	// Public and not final, so any class may reassign it for every other reader.
	public static String TAG = "RRR";
	// Because Base_url is not final, each Base_url + "..." entry is computed once, when Glob is
	// initialized; assigning Base_url later leaves all of them on the old host. It ends in "/", so
	// the suffixes joined to it start without one.
	public static String Base_url = "https://school-app.example/";

    //UserDisplay_HeaderImage
    public static final String UserDisplay_HeaderImage = "http://vendor-console.example/webservice/AdminWebService.asmx/UserDisplay_HeaderImage";
    // Both header-image entries use a fixed host of their own, so changing Base_url does not move
    // them.
    public static final String UserDisplay_HeaderTodayImage = "http://vendor-console.example/webservice/AdminWebService.asmx/UserDisplay_HeaderTodayImage";
    //Global url for visitor tracking
    public static final String User_trekibg_url = Base_url + "webservice/WebServiceAndroid.asmx/App_Logvisiter?";
    // Entries ending in "?" are prefixes; the caller appends the query string, e.g.
    // App_Logvisiter2 + "name=value" gives ".../App_Logvisiter2?name=value".
    public static final String App_Logvisiter2 = Base_url + "webservice/WebServiceAndroid.asmx/App_Logvisiter2?";
	//Login Before Details
    public static final String LoginAuthenticate = Base_url + "webservice/WebServiceAndroid.asmx/LoginAuthenticate?";

    //Global string to show permit;
    public static String Get_Permitin ="";
	//Main Ok string
	public static final String MainOk = Base_url + "webservice/WebServiceAndroid.asmx/";
    public static final String UserDisplay_StudentFee_PaymentSetup = Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_StudentFee_PaymentSetup?";
    //Home URL
	public static final String celibImagesUrl = MainOk + "GetFinalimage";
	// MainOk ends in "/" and has no "?", so entries built from it, like these two, stop at the
	// method name. Entries such as Display_Studentwise_Complaint and LoginAuthenticateNew2 add
	// their own "?" to MainOk.
	public static final String GetCelebration_detail = MainOk + "GetCelebration_detail";
	// These four page paths have no scheme and no "?". The Resultpri, Result9, Result11 and
	// ResultPrimary entries below are the full, Base_url-based forms of the same pages.
	public static final String preprimaryurl = "school-app.example/Resultpri.aspx";
	public static final String primaryurl = "school-app.example/Primary.aspx";
	public static final String class9thurl = "school-app.example/Result9.aspx";
	public static final String class11thurl ="school-app.example/11Result.aspx";
	    // Folder URLs end in "/" so that a file name can be appended straight on; this one and the
	    // hard-coded folders below do not follow Base_url.
	    public static final String imagepath = "http://school-app.example/Schools/school-app.example/Class_Room/";
	//detals path for home page image
	  public static final String Galaryimages = "http://school-app.example/Schools/school-app.example/Galaryimages/";
	  public static final String DayCelebrationimagepathDescritin ="http://school-app.example/Schools/school-app.example/Computer/";
	  public static final String DayCelebrationimagepath = "http://school-app.example/Schools/school-app.example/";
        // Dmoo holds exactly the same folder string as DayCelebrationimagepath.
        public static final String Dmoo = "http://school-app.example/Schools/school-app.example/";

	
	//---Festvial
    public static final String FestivalImage = "http://school-app.example/Schools/school-app.example/Festival/";
    // Festival, monthly-program and activity content each have two folders: one for the main image
    // and one for the description image.
    public static final String FestivalImageDescrition ="http://school-app.example/Schools/school-app.example/Fes_Image/";
	//MOnthly Program
    public static final String MonthlyProgramImage ="http://school-app.example/Schools/school-app.example/A_Month/";
    public static final String MonthlyProgramDesction ="http://school-app.example/Schools/school-app.example/Dance_Image/";
    //Activateis images
    public static final String Activityimagepth = "http://school-app.example/Schools/school-app.example/Activity/";
    public static final String ActivityDescrtion ="http://school-app.example/Schools/school-app.example/Acti_Image/";
    
    
	//Watch Video
		public static final String GetVideo_detail =MainOk+"GetVideo_detail";
	//About US URl
	public static final String aboutUsUrl = MainOk + "GetAboutus";
	//Result Url	
	public static final String Resultpri = Base_url + "Resultpri.aspx?";
	// These are .aspx pages under Base_url, not web-service methods; the query string goes after
	// the trailing "?".
	public static final String Result11 = Base_url + "11Result.aspx?";
	public static final String Result9 = Base_url + "Result9.aspx?";
	public static final String ResultPrimary = Base_url + "Primary.aspx?";
	public static final String GetSchoolResult = MainOk + "GetSchoolResult";
	public static final String setting_Result = Base_url + "webservice/WebServiceAndroid.asmx/setting_Result?";

    // The FASA pair calls separate server methods (Get_ResultFASA, Get_ExamFASA) from Get_Result
    // and Get_Exam below, so changing one pair leaves the other as it is.
    public static final String ResulFullFASA = Base_url + "webservice/WebServiceAndroid.asmx/Get_ResultFASA?";
    public static final String ResulExamFASA = Base_url + "webservice/WebServiceAndroid.asmx/Get_ExamFASA?";

	public static final String ResulFull = Base_url + "webservice/WebServiceAndroid.asmx/Get_Result?";
	public static final String ResulExam = Base_url + "webservice/WebServiceAndroid.asmx/Get_Exam?";
	//Gallary
    //UserDisplay_Gallery_Celebration
    public static final String UserDisplay_Gallery_Celebration =Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_Celebration?";
    public static final String UserDisplay_Gallery_detail =Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_detail?";
    //Student Card
    public static final String GetStudent_Profile1 = Base_url + "webservice/WebServiceAndroid.asmx/GetStudent_Profile1?";
    public static final String GetStudentFull_Profile = MainOk + "GetStudentFull_Profile";
    public static final String GetAttdancecard_url = Base_url + "webservice/WebServiceAndroid.asmx/AttendanceWithDetails?";
    //Notice & PDF
    public static final String GetSNoticeDescription =Base_url + "webservice/WebServiceAndroid.asmx/GetSNoticeDescription?";
    public static final String GetSNoticeImage =Base_url + "webservice/WebServiceAndroid.asmx/GetSNoticeImage?";
    //DisPlay_Audio
    public static final String UserDisplay_Audio =Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_Audio?";
    public static final String UserDisplay_Gallery_Section =Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_Section?";
    public static final String UserDisplay_Banner_ParentsApp =Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_Banner_ParentsApp?";
    public static final String UserDisplay_Dynamic_Notes_Menu =Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_Dynamic_Notes_Menu?";
    public static final String UserDisplay_Studymaterial_FolderIdwise =Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_Studymaterial_FolderIdwise?";
    public static final String UserDisplay_Studymaterial =Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_Studymaterial?";
    public static final String UserDisplay_Studymaterial_Foldername_Sub =Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_Studymaterial_Foldername_Sub?";
    public static final String UserDisplay_StudentFee_Amount =Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_StudentFee_Amount?";
    public static final String UserDisplay_StudentFee_Month =Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_StudentFee_Month?";
    public static final String UserDisplay_Timetable =Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_Timetable?";

    public static final String UserDisplay_Medium =Base_url + "webservice/WebServiceAndroid.asmx/UserDisplay_Medium?";
    //userinsertupdate_StudentFee_PaymentRequest
    public static final String userinsertupdate_StudentFee_PaymentRequest =Base_url + "webservice/WebServiceAndroid.asmx/userinsertupdate_StudentFee_PaymentRequest?";

    // LoginAuthenticate, LoginAuthenticateNew and LoginAuthenticateNew2 point at three different
    // server methods (LoginAuthenticate, LoginAuthenticate1, LoginAuthenticate2).
    public static final String LoginAuthenticateNew =Base_url + "webservice/WebServiceAndroid.asmx/LoginAuthenticate1?";

	//Get SNoticeDescription
	public static final String GetstudentPdffile =Base_url + "webservice/WebServiceAndroid.asmx/GetSNotice?";
	//LOCATION
	public static String Get_Location =Base_url + "webservice/WebServiceAndroid.asmx/Get_Location";
    // These four are not final, so unlike the constants around them they can be reassigned at run
    // time. The folder entries end in "/" and the method entries have no "?".
    public static String Assigmnet_Pdf = Base_url + "Schools/school-app.example/assignment/";
    public static String GetAssigmnet_Pdf =Base_url + "webservice/WebServiceAndroid.asmx/GetAssigmnet_Pdf";
    public static String Question_Pdf = Base_url + "Schools/school-app.example/Question/";
    public static String GetQuestion_Pdf =Base_url + "webservice/WebServiceAndroid.asmx/GetQuestion_Pdf";
	//ADMISSST Inquery
	public static final String AdmissionInquiry = Base_url + "webservice/WebServiceAndroid.asmx/AdmissionInquiry?";

	//FACILITY DEMO DETAILS
	public static final String AdmissionInquiry1 = Base_url + "webservice/WebServiceAndroid.asmx/AdmissionInquiry1?";
	         public static final String Getfacilitydemo_detail =MainOk+"Getfacilitydemo_detail";

		//Parents Inquery
	public static final String ParentsInquiry = Base_url + "webservice/WebServiceAndroid.asmx/ParentsInquiry?";
	public static final String A_SchoolYears = Base_url + "webservice/WebServiceAndroid.asmx/A_SchoolYears?";
	
	///CAREER
	public static final String Career = Base_url + "webservice/WebServiceAndroid.asmx/Career?";
	//contact us URl
	public static final String contactUsUrl = MainOk + "GetContactus";
	//Holy Des
	public static final String GetNotice_Detail = MainOk +"GetNotice_Detail";
	// Shared value set and read by screens; it starts as "" so a read before any assignment gives
	// an empty string, not null.
	public static String GetDesNotice ="";
	  public static final String Descritionin ="http://school-app.example/Schools/school-app.example/Noticedes/";
	  public static final String ImageNotice =Base_url+"Schools/school-app.example/Notice/";
	  // Hard-coded host like GetPdfData below; neither follows Base_url.
	  public static final String Get_notes_PDF ="http://school-app.example/Schools/school-app.example/S_Notice/";
	//homeworok
	  public static final String GetPdfData ="http://school-app.example/webservice/WebServiceAndroid.asmx/GetPdfData";
	// Starts as "" like the other shared strings; it holds whatever was last assigned until the
	// process ends.
	public static String GetHomeWorktoay = "";
	//GeBrithDay Today
	public static String GetBrithdayToday = "";
	   // Same Student/ folder as Studnet_Photo below; the two names give the same URL.
	   public static final  String GetBirthday_Detail_img =Base_url+"Schools/school-app.example/Student/";
	//GeBrithDay
	public static final String GetBirthday_Detail = MainOk +"GetBirthday_Detail";
	//GetPPHOTO
	 public static final  String Studnet_Photo =Base_url+"Schools/school-app.example/Student/";
	public static final String holyDescrUrl =MainOk +"GetNotice_Description";

	//for notificatin
	public  static boolean isFromNotyfication =false;
	// The FROM_* values are fixed tags compared by string value. The isFromNotyfication flag above
	// is process-wide, starts false and keeps the last value assigned to it.
	public static final String FROM_NOTICE = "FromNotice";
	public static final String FROM_ASSIGNMENT = "FromAssignment";
	public static final String FROM_QUESTIONPAPER = "FromQuestionPaper";
	///for pdf Image
	public  static final String pdf =Glob.Base_url+"Schools/school-app.example/pdf/";

	//Student Attedcane
	public static final String mAttendanceUrl =Base_url+"webservice/WebServiceAndroid.asmx/GetAttendance?";
	// Query prefix; parameters go after "?", as with mAttendanceUrl above.
	public static final String mPresentUrl =Base_url+"webservice/WebServiceAndroid.asmx/GetPresentDates?";
	public static final String GetStudentMenu =MainOk+"GetStudentMenu";
	// Shared menu text, initially "".
	public static String StudentMenu ="";
//	--------------Student Founder Details
	public static final String GetFounder_Detail =MainOk+"GetFounder_Detail";
	// Each staff section pairs a MainOk detail method with a photo folder under Base_url: Founder,
	// mgt_photo, Principal and Staff.
	public static final  String Founder =Base_url+"Schools/school-app.example/Founder/";
//	------------Management---------
	public static final String GetMgt_Detail =MainOk+"GetMgt_Detail";
	 public static final  String mgt_photo =Base_url+"Schools/school-app.example/mgt_photo/";
//	------------Prinipak
	public static final String GetPrincipal =MainOk+"GetPrincipal";
	    public static final  String Principal =Base_url+"Schools/school-app.example/Principal/";
//	-----stffDetails
	public static final String GetStaff_detail =MainOk+"GetStaff_detail";
		 public static final  String Staff =Base_url+"Schools/school-app.example/Staff/";
    //Get_Thought
    public static String Get_Thought = Base_url+"webservice/WebServiceAndroid.asmx/Get_Thought";
    public static final String GetBanner_detail =MainOk+"GetBanner_detail";
    public static final String Banner =Base_url+"Schools/school-app.example/Banner/";
  //  GetFinalhomework
    public static final String GetFinalhomework =Base_url+"webservice/WebServiceAndroid.asmx/GetHomeworkWithRate?";
    public static final String StudentWise_Homework =Base_url+"webservice/WebServiceAndroid.asmx/StudentWise_Homework?";
	//Today Homework
	public static final String Today_Homework =Base_url+"webservice/WebServiceAndroid.asmx/Today_Homework?";
	
	//Calendar URL
	public static final String GetCalender_Events =MainOk+"GetCalender_Events";
	   // Calls the ImageDownloadPermission method on the server.
	   public static final String CheckDonlodUrl =MainOk+"ImageDownloadPermission";

	public static final String GetHoliday_Master =MainOk+"GetHoliday_Master";
        
    //Parents_Meeting
    public static final String GetParents_Meeting =MainOk+"GetParents_Meeting";
         // Glob.Base_url is the same field as Base_url; naming the class does not change the
         // value.
         public static final String Get_Time_table_PDF =Glob.Base_url+"Schools/school-app.example/S_Timetable/";

    //AutoGCM
    public static final String AutoGCM =Base_url+"webservice/WebServiceAndroid.asmx/AutoGCM";
    public static final String LeaveRequest_Form =Base_url+"webservice/WebServiceAndroid.asmx/LeaveRequest_Form";
    public static final String Feedback_Form =MainOk+"Feedback_Form";
    public static final String Feedback_Form1 =MainOk+"Feedback_Form1";

	public static final String Display_Studentwise_Complaint =MainOk+"Display_Studentwise_Complaint?";

    ////Get_Panchang
    public static final String GetPanchangVisibilty = MainOk + "GetPanchang";
    // The three Panchang and Choghadiya data URLs use a separate outside host and ignore Base_url;
    // GetPanchangVisibilty, just above, is a method on the school service.
    public static final String GetPanchang = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetPanchang?";
    public static final String GetDayChoghadiya = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetDayChoghadiya?";
    public static final String GetNightChoghadiya = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetNightChoghadiya?";
    // These six strings are caches shared between screens; each starts as "" and is only changed
    // by assignment from outside this class.
    public static String Panchang = "";
    public static String Get_ThoughtConstant = "";
    public static String Get_PanchagMainConstant = "";
    public static String Get_event_today = "";
    public static String nightChoghadiya = "";
    public static String adapterDayChodhidiya = "";

    //fees Details
    public static final String  Getfeedetail = MainOk+"Getfeedetail";
    public static final String  GetFeeTotal = MainOk+"GetFeeTotal";

    //Syllabus
    public static final String  GetsyllabusPdf =Base_url+"webservice/WebServiceAndroid.asmx/GetsyllabusPdf";
    public static final String GetLeave_Result =MainOk+"GetLeave_Result";

    //LeaveRequest_update1
    public static final String  LeaveRequest_update1 =MainOk+"LeaveRequest_update1";
    public static final String LoginAuthenticateNew2 =MainOk+"LoginAuthenticate2?";


    // Query prefix ending in "?", built on Base_url.
    public static final String Get_Result_MarksheetTypewise =Base_url+"webservice/WebServiceAndroid.asmx/Get_Result_MarksheetTypewise?";
    // Has no initializer, so it holds 0 until something assigns it.
    public static  int img_pos;

    // Shared string, initially "".
    public static String GetPDFNotice = "";

//    for server url
    public static final String  GetAcademic =MainOk+"GetAcademic";
    public static final String  GetAdmission =MainOk+"GetAdmission";


	
	

    // Reports whether the active network is connected or connecting; cn can be any Context.
    public static boolean isOnline(Context cn) {
    	
        ConnectivityManager cm =
            (ConnectivityManager) cn.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // must come before isConnectedOrConnecting.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // isConnectedOrConnecting is also true while a link is still being set up, so true does
        // not promise that a request will succeed.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) 
        {
            return true;
        }
        return false;
    }
    
    
    
    // Shows a short toast. Toast.makeText needs a thread that has a Looper, normally the main
    // thread.
    public static void netNotAvail(Context cn) {
    	
        Toast.makeText(cn, "Netwot not available", Toast.LENGTH_SHORT).show();
    }
    
    
    // cn must be an Activity; any other Context, such as the application context, makes the cast
    // throw ClassCastException.
    public static int getDisplayWidth(Context cn){
	    // A new DisplayMetrics is filled in by getMetrics on each call, so nothing is cached
	    // between calls.
	    DisplayMetrics dm = new DisplayMetrics();
		((Activity) cn).getWindowManager().getDefaultDisplay().getMetrics(dm);
		// widthPixels follows the current rotation, so the width and height values swap when the
		// device turns.
		return dm.widthPixels;
   }
   
   // Same steps and the same Activity requirement as getDisplayWidth, returning heightPixels
   // instead.
   public static int getDisplayHeight(Context cn){
	   
	    DisplayMetrics dm = new DisplayMetrics();
		((Activity) cn).getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;
	   
  }
  
  
 
}

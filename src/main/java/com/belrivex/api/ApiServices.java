package com.belrivex.api;

import com.belrivex.modules.model.DefaultResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiServices {


    /**
     * Interface fields are implicitly public static final. BASE_URL ends with a slash, which
     * Retrofit requires, so relative paths such as api.php resolve beneath apis/.
     */
    String
            BASE_YOUTUBE_URL = "https://www.googleapis.com/youtube/v3/",
            BASE_URL = "https://service.example/apis/";
    String BASE_URL_PLAN = "http://api.rechapi.com/";


    /**
     * An absolute URL here overrides whatever base URL the Retrofit instance is built with.
     * no-cache makes any HTTP cache revalidate before reusing a stored response.
     */
    @GET("https://www.googleapis.com/youtube/v3/search?part=snippet&channelId=YOUR_CHANNEL_ID&key=YOUR_API_KEY")
    @Headers("Cache-Control: no-cache")
    Call<JSONObject> versionUpdate();

    /**
     * Both overloads post to the same api.php; this one sends data as a single form field and
     * carries no file.
     */
    @FormUrlEncoded
    @POST("api.php")
    Call<DefaultResponse> defaultRequest(@Field("data") String data);

    /**
     * Variant for requests with a file: data travels as its own part beside the image part.
     */
    @Multipart
    @POST("api.php")
    Call<DefaultResponse> defaultRequest(@Part("data") RequestBody data, @Part MultipartBody.Part image);


    /**
     * These are plain string constants; no request method in this interface references them.
     */
    String profileImage = "profileImage", registerUser = "registerUser", updatePassword = "updatePassword",
            updateProfile = "updateProfile", loginUser = "loginUser";


    String addEnquiry = "addEnquiry";

    String view_videos = "view_videos";
    String updateOnlineStatus = "updateOnlineStatus";
    String
            leaderBoard = "leaderBoard", getDownlineLevelCount = "getDownlineLevelCount", directReferrals = "directReferrals",
            verifySponsor = "verifySponsor", poolReferrals = "poolReferrals", forgotPassword = "forgotPassword",
            resetPassword = "resetPassword", uploadInvoice = "uploadInvoice";

    String
            submitQuestion = "submitQuestion",
            blogQuestion = "blogQuestion", blogDetails = "blogDetails",
            blogListing = "blogListing", getAffiliates = "getAffiliates",
            referEarnings = "referEarnings", getRanks = "getRanks",
            levelIncomeByLevel = "levelIncomeByLevel", levelIncomeHistory = "levelIncomeHistory",
            winnerHistory = "winnerHistory", get_reward_winner = "get_reward_winner", get_rewards = "get_rewards",
            directIncomeHistory = "directIncomeHistory", addFeedback = "addFeedback", affiliateRequest = "affiliateRequest", addFund = "addFund",
            addFundHistory = "addFundHistory", generateChecksum = "generateChecksum", payTMResponse = "payTMResponse",
            transferAutoPool = "transferAutoPool",
            walletHistory = "walletHistory", dashboardData = "dashboardData",
            walletTransfer = "walletTransfer", downlineData = "downlineData",
            newWithdraw = "newWithdraw", accountDetails = "accountDetails",
            addBeneficiary = "addBeneficiary",
            convertFunds = "convertFunds", inrWithdraw = "inrWithdraw",
            beneficiaryOtpVerification = "beneficiaryOtpVerification";

    String
            getApplets = "getApplets", getStaff = "getStaff", getUserByMobile = "getUserByMobile",
            getProducts = "getProducts", makeOrder = "makeOrder", getOrders = "getOrders",
            addChats = "addChats", addCalls = "addCalls";

    String onlinePaymentHistory = "onlinePaymentHistory";
    String
            addRechargeWallet = "addRechargeWallet",
            doMobileRecharge = "doMobileRecharge",
            historyCircleOperators = "historyCircleOperators",
            userRechargeHistory = "userRechargeHistory";
    /**
     * Ends with a question mark so query parameters can be appended directly.
     */
    String
            business_plan = "https://service.example/business_plan.php?";

}

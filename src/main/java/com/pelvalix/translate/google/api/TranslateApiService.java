/*
 * Declares the Retrofit HTTP endpoints the app calls on its backend: sign-in and account, restore
 * keys, invite and welfare codes, feedback, check-in, task and launch reports, credits, ad
 * rewards, config, OCR signing, AI enhancement, orders and update checks. Retrofit builds each
 * request from a method's annotations. The paths have no leading slash, so they resolve against
 * the Retrofit base URL and keep any path that URL ends with. An Observable method sends nothing
 * until it is subscribed, and each subscription issues a new request. Request bodies are DTOs from
 * the dto package, and replies are decoded into the type given as HttpResult's generic argument.
 */
package com.pelvalix.translate.google.api;

import com.mg.base.http.HttpResult;
import com.mg.base.vo.AiEnhanceServerResult;
import com.mg.base.vo.ApiKeyVO;
import com.mg.base.vo.OcrProviderBundle;
import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.api.dto.AdRewardResultResponse;
import com.pelvalix.translate.google.api.dto.AdRewardSessionResponse;
import com.pelvalix.translate.google.api.dto.AiEnhanceRequest;
import com.pelvalix.translate.google.api.dto.AppVersionResponse;
import com.pelvalix.translate.google.api.dto.CheckInStatusResponse;
import com.pelvalix.translate.google.api.dto.ClientEventBatchRequest;
import com.pelvalix.translate.google.api.dto.CreditsBalanceResponse;
import com.pelvalix.translate.google.api.dto.CreditsEarnRequest;
import com.pelvalix.translate.google.api.dto.CreditsEarnResponse;
import com.pelvalix.translate.google.api.dto.CreditsRefundRequest;
import com.pelvalix.translate.google.api.dto.CreditsRefundResponse;
import com.pelvalix.translate.google.api.dto.CreditsSpendRequest;
import com.pelvalix.translate.google.api.dto.CreditsSpendResponse;
import com.pelvalix.translate.google.api.dto.CreditsSyncResponse;
import com.pelvalix.translate.google.api.dto.ErrorLogRequest;
import com.pelvalix.translate.google.api.dto.Feedback;
import com.pelvalix.translate.google.api.dto.FeedbackRequest;
import com.pelvalix.translate.google.api.dto.InviteCodeRequest;
import com.pelvalix.translate.google.api.dto.InviteCodeResponse;
import com.pelvalix.translate.google.api.dto.InviteInfoResponse;
import com.pelvalix.translate.google.api.dto.LaunchReportRequest;
import com.pelvalix.translate.google.api.dto.OrderCreateRequest;
import com.pelvalix.translate.google.api.dto.OrderVO;
import com.pelvalix.translate.google.api.dto.OrderVerifySecureRequest;
import com.pelvalix.translate.google.api.dto.OrderVerifySecureResponse;
import com.pelvalix.translate.google.api.dto.RestoreKeyLoginRequest;
import com.pelvalix.translate.google.api.dto.RestoreKeyOptionsResponse;
import com.pelvalix.translate.google.api.dto.RestoreKeyRegisterRequest;
import com.pelvalix.translate.google.api.dto.TaskCenterSessionResponse;
import com.pelvalix.translate.google.api.dto.TaskInstallAttributionRequest;
import com.pelvalix.translate.google.api.dto.TranslationConfigDTO;
import com.pelvalix.translate.google.api.dto.UsageHeartbeatRequest;
import com.pelvalix.translate.google.api.dto.UserIdLoginRequest;
import com.pelvalix.translate.google.api.dto.UserLoginRequest;
import com.pelvalix.translate.google.api.dto.WelfareCodeRequest;
import com.pelvalix.translate.google.api.dto.WelfareCodeResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Body;
import retrofit2.http.Query;
import io.reactivex.Observable;
import retrofit2.http.Path;
import retrofit2.http.DELETE;

/**
 * Every endpoint returns Observable<HttpResult<...>> except reportUsageHeartbeat and reportClientEvents,
 * which return Call<ResponseBody>; callers of those two cannot read an HttpResult, so keep the split when
 * adding endpoints.
 */
public interface TranslateApiService {

    /**
     * Returns a PhoneUser, the same result type as loginByUserId and restoreKeyLogin, so code that
     * handles one sign-in result can take the other two.
     */
    @POST("api/user/login")
    Observable<HttpResult<PhoneUser>> login(@Body UserLoginRequest body);

    /**
     * Decodes into the same response as login; only the request type and the login-by-userid path
     * differ, so a change to PhoneUser parsing affects both.
     */
    @POST("api/user/login-by-userid")
    Observable<HttpResult<PhoneUser>> loginByUserId(@Body UserIdLoginRequest body);

    //-----上报日志接口--------//
	@POST("api/error/log")
	Observable<HttpResult<Boolean>> logError(@Body ErrorLogRequest errorLog);

    /**
     * A GET with no parameters and no body. CheckInStatusResponse has no setters, so its values
     * come only from the decoded JSON.
     */
    @GET("api/checkin/status")
    Observable<HttpResult<CheckInStatusResponse>> getCheckInStatus();

    //获取用户信息
    @GET("api/user/info")
    Observable<HttpResult<PhoneUser>> getUserInfo();

    //删除用户账号
    @DELETE("api/user/account")
    Observable<HttpResult<Object>> deleteAccount();

    // ── 找回码 ──
    @GET("api/user/restore-key/register-options")
    Observable<HttpResult<RestoreKeyOptionsResponse>> restoreKeyRegisterOptions();

    /**
     * Register and login each pair an options GET with a POST, and both options calls decode into
     * the same RestoreKeyOptionsResponse. The register POST returns an untyped Object payload,
     * while the login POST returns a PhoneUser.
     */
    @POST("api/user/restore-key/register")
    Observable<HttpResult<Object>> restoreKeyRegister(@Body RestoreKeyRegisterRequest body);

    @GET("api/user/restore-key/login-options")
    Observable<HttpResult<RestoreKeyOptionsResponse>> restoreKeyLoginOptions();

    @POST("api/user/restore-key/login")
    Observable<HttpResult<PhoneUser>> restoreKeyLogin(@Body RestoreKeyLoginRequest body);

    // ── 邀请码 ──
    @GET("api/user/invite/check")
    Observable<HttpResult<InviteCodeResponse>> checkInviteCode(@Query("code") String code);

    /**
     * Sends the code in a JSON body, while checkInviteCode sends it as a code query parameter,
     * which Retrofit leaves out when it is null; both decode into InviteCodeResponse.
     */
    @POST("api/user/invite/use")
    Observable<HttpResult<InviteCodeResponse>> useInviteCode(@Body InviteCodeRequest body);

    // ── 福利码 ──
    @POST("api/welfare/verify")
    Observable<HttpResult<WelfareCodeResponse>> useWelfareCode(@Body WelfareCodeRequest body);

    // ── 反馈 ──
    @POST("api/feedback/submit")
    Observable<HttpResult<Feedback>> submitFeedback(@Body FeedbackRequest body);

    /**
     * Unlike submitFeedback and confirmFeedbackResolved, which each return one Feedback, this
     * decodes the payload as a JSON array into a List.
     */
    @GET("api/feedback/list")
    Observable<HttpResult<List<Feedback>>> getFeedbackList();

    /**
     * Retrofit writes the long id into the {id} path segment, so 42 gives api/feedback/42/resolve;
     * the POST carries no body.
     */
    @POST("api/feedback/{id}/resolve")
    Observable<HttpResult<Feedback>> confirmFeedbackResolved(@Path("id") long id);

    // ── 邀请 ──
    @GET("api/invite/info")
    Observable<HttpResult<InviteInfoResponse>> getInviteInfo();



	/**
	 * The version code goes out as the X-App-Version-Code header, with the long written as text,
	 * whereas checkAppVersion sends an int versionCode as a query parameter.
	 */
	@GET("api/translation/config")
	Observable<HttpResult<TranslationConfigDTO>> getTranslationConfig(@Header("X-App-Version-Code") long versionCode);

	@POST("api/tasks/session")
	Observable<HttpResult<TaskCenterSessionResponse>> taskCenterSession();

    // 设备安装归因参数上报
    @POST("api/task-install/activate")
    Observable<HttpResult<Void>> activateTaskInstall(
        @Header("X-Install-Id") String installId,
        @Header("X-Play-Integrity") String integrityToken,
        @Body TaskInstallAttributionRequest body);

	// ── 启动事件上报 ──
	@POST("api/launch/report")
	Observable<HttpResult<Void>> reportLaunch(@Body LaunchReportRequest body);

	// ── 用量心跳 ──
	@POST("api/usage/heartbeat")
	Call<ResponseBody> reportUsageHeartbeat(@Body UsageHeartbeatRequest body);

	/**
	 * Same Call<ResponseBody> return as the heartbeat; channel and versionCode are sent once per batch
	 * rather than per event.
	 */
	@POST("api/events/batch")
	Call<ResponseBody> reportClientEvents(@Body ClientEventBatchRequest body);

    // ── 积分系统 ──

    @GET("api/credits/sync")
    Observable<HttpResult<CreditsSyncResponse>> syncCredits();

    /**
     * Decodes into CreditsBalanceResponse, whose primitive fields read 0 when the server leaves a
     * key out.
     */
    @GET("api/credits/balance")
    Observable<HttpResult<CreditsBalanceResponse>> getCreditsBalance();

    /**
     * No body. The reply reuses CreditsEarnResponse, which is shared with rewardVideo and
     * earnCredits, so a field added there appears in all three results.
     */
    @POST("api/credits/daily_signin")
    Observable<HttpResult<CreditsEarnResponse>> dailySignin();


    /**
     * Takes the same CreditsEarnRequest as earnCredits but posts to reward_video; in this
     * interface the two differ only by path.
     */
    @POST("api/credits/reward_video")
    Observable<HttpResult<CreditsEarnResponse>> rewardVideo(@Body CreditsEarnRequest body);

    /**
     * The map is written as a flat JSON object with string keys and string values, so numbers or
     * nested data must be turned into strings first.
     */
    @POST("api/ads/reward/session")
    Observable<HttpResult<AdRewardSessionResponse>> createAdRewardSession(@Body Map<String, String> body);

    /**
     * The nonce is sent as a query parameter, and Retrofit leaves it out when it is null. The
     * reply's status can be compared with the STATUS_ constants in AdRewardResultResponse.
     */
    @GET("api/ads/reward/result")
    Observable<HttpResult<AdRewardResultResponse>> getAdRewardResult(@Query("nonce") String nonce);

    /**
     * Decodes into CreditsSpendResponse, whose grantTokenExpiresAt is a boxed Long that may be
     * null, unlike its primitive newBalance.
     */
    @POST("api/credits/spend")
    Observable<HttpResult<CreditsSpendResponse>> spendCredits(@Body CreditsSpendRequest body);

    @POST("api/credits/earn")
    Observable<HttpResult<CreditsEarnResponse>> earnCredits(@Body CreditsEarnRequest body);

    /**
     * Replies with CreditsRefundResponse, which carries the refunded amount and the new balance as
     * primitives that read 0 when absent.
     */
    @POST("api/credits/refund")
    Observable<HttpResult<CreditsRefundResponse>> refundCredits(@Body CreditsRefundRequest body);

    // ===== App Config =====
    @POST("api/secure/config")
    Observable<HttpResult<ApiKeyVO>> getSecureAppConfig(
        @QueryMap Map<String, String> body);

    /**
     * These two config calls annotate the map with QueryMap, while youdaoSign uses Body; keep each
     * annotation as it is when copying one signature into another.
     */
    @POST("api/ocr/providers")
    Observable<HttpResult<OcrProviderBundle>> getOcrProviders(
        @QueryMap Map<String, String> body);

    /**
     * The reply payload is decoded into a string-to-string map rather than a DTO, so its keys are
     * not checked at compile time.
     */
    @POST("api/ocr/youdao/sign")
    Observable<HttpResult<Map<String, String>>> youdaoSign(@Body Map<String, String> body);

    // ── 云端 AI 增强 ──
    @POST("api/ai-gateway/enhance")
    Observable<HttpResult<AiEnhanceServerResult>> aiEnhance(@Body AiEnhanceRequest body);

    @POST("api/order/create")
    Observable<HttpResult<OrderVO>> createOrder(@Body OrderCreateRequest request);

    @POST("api/order/verify-secure")
    Observable<HttpResult<OrderVerifySecureResponse>> verifySecure(@Body OrderVerifySecureRequest body);

    // ── 版本更新检查 ──
    @GET("api/update/check")
    Observable<HttpResult<AppVersionResponse>> checkAppVersion(
        @Query("versionCode") int versionCode,
        @Query("channel") String channel,
        @Query("language") String language);

}

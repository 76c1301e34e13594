/*
 * Declares the HTTP endpoints that Retrofit turns into a client, with each method returning a Call
 * that runs only when execute or enqueue is invoked on it. Relative paths without a leading slash
 * resolve against the base URL, so that URL has to end with a slash. Form fields travel as
 * multipart RequestBody parts, and every method sends an Accept header asking for JSON. The
 * authorization value is a parameter instead of stored state, so callers supply the bearer string
 * on each call.
 */
package com.cyrovik.aldubasi.data.remote;

import com.cyrovik.aldubasi.data.model.Verify;
import com.cyrovik.aldubasi.data.model.bundles.BundleResponse;
import com.cyrovik.aldubasi.data.model.categories.CategoriesResponse;
import com.cyrovik.aldubasi.data.model.login.LoginResponse;
import com.cyrovik.aldubasi.data.model.otpResend.OtpResendResponse;
import com.cyrovik.aldubasi.data.model.passReset.PasswordResetResponse;
import com.cyrovik.aldubasi.data.model.passResetAmend.PasswordResetAmendResponse;
import com.cyrovik.aldubasi.data.model.passResetCheck.PasswordResetCheckResponse;
import com.cyrovik.aldubasi.data.model.paymentMethods.PaymentMethodsResponse;
import com.cyrovik.aldubasi.data.model.paymentUpload.PaymentUploadResponse;
import com.cyrovik.aldubasi.data.model.products.AllProductsResposnse;
import com.cyrovik.aldubasi.data.model.recentlyUpdated.RecentlyUpdatedResponse;
import com.cyrovik.aldubasi.data.model.register.RegisterResponse;
import com.cyrovik.aldubasi.data.model.subscripe.SubscribeResponse;
import com.cyrovik.aldubasi.data.model.viewProduct.ProductResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface APIService {
    /**
     * Registration is the only method here without an authorization parameter; the name, phone,
     * password and FCM token each go as a separate named multipart part.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("auth/register")
    Call<RegisterResponse> register(
            @Part("name") RequestBody name,
            @Part("phone") RequestBody phone,
            @Part("password") RequestBody password,
            @Part("FCMToken") RequestBody token
    );

    /**
     * Login takes the authorization header even before any token exists; Retrofit leaves a header
     * out when its value is null, so callers may pass null here.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("auth/login")
    Call<LoginResponse> login(@Part("phone") RequestBody phone,
                              @Part("password") RequestBody password,
                              @Part("FCMToken") RequestBody token,
                              @Header("authorization") String bearer
    );

    @Headers("Accept: application/json")
    @Multipart
    @POST("auth/verification-resend")
    Call<OtpResendResponse> otpResend(@Part("code") RequestBody code,
                              @Header("authorization") String bearer
    );

    @Headers("Accept: application/json")
    @Multipart
    @POST("auth/verify")
    Call<Verify> verify(@Part("code") RequestBody code, @Header("authorization") String bearer);

    @Headers("Accept: application/json")
    @GET("recently-added-products")
    Call<RecentlyUpdatedResponse> recentlyAdded(@Header("authorization") String bearer);

    @Headers("Accept: application/json")
    @GET("categories")
    Call<CategoriesResponse> categories(@Header("authorization") String bearer);

    /**
     * The category id is substituted into the path segment and URL-encoded, so a value containing
     * a slash still stays a single segment.
     */
    @Headers("Accept: application/json")
    @GET("categories/{category_id}")
    Call<AllProductsResposnse> products(@Path("category_id") String category_id, @Header("authorization") String bearer);

    @Headers("Accept: application/json")
    @GET("products/{product_id}")
    Call<ProductResponse> getProduct(@Path("product_id") String product_id, @Header("authorization") String bearer);

    @Headers("Accept: application/json")
    @GET("packages")
    Call<BundleResponse> packages(@Header("authorization") String bearer);

    @Headers("Accept: application/json")
    @GET("paymentMethods")
    Call<PaymentMethodsResponse> paymentMethods(@Header("authorization") String bearer);

    @Headers("Accept: application/json")
    @Multipart
    @POST("subscriptions")
    Call<SubscribeResponse> subscribe(@Part("package_id") RequestBody packageId, @Header("authorization") String bearer);

    /**
     * The three password-reset methods take growing sets of arguments: this one sends only the
     * phone, the check adds activation_code, and the last adds the new password, so the later
     * calls reuse values gathered for the earlier ones.
     */
    @Headers("Accept: application/json")
    @POST("auth/password-resets")
    @Multipart
    Call<PasswordResetResponse> requestForgotPass(@Part("phone") RequestBody phone, @Header("authorization") String bearer);

    /**
     * The path string has to match the server route exactly as it is spelled here.
     */
    @Headers("Accept: application/json")
    @POST("auth/password-resets-cheack")
    @Multipart
    Call<PasswordResetCheckResponse> requestForgotPassCheck(@Part("phone") RequestBody phone, @Part("activation_code") RequestBody activationCode,@Header("authorization") String bearer);

    @Headers("Accept: application/json")
    @POST("auth/password-resets-reset")
    @Multipart
    Call<PasswordResetAmendResponse> requestForgotPassAmend(@Part("phone") RequestBody phone, @Part("activation_code") RequestBody activationCode, @Part("password") RequestBody password, @Header("authorization") String bearer);

    /**
     * Both uploadImage overloads post to the same route; this one sends only the payment method
     * id, with no file part.
     */
    @Headers("Accept: application/json")
    @POST("uploadImage")
    @Multipart
    Call<PaymentUploadResponse> uploadImage(@Part("paymentMethodId") RequestBody methodId, @Header("authorization") String bearer);

    @Headers("Accept: application/json")
    @POST("uploadImage")
    @Multipart
    Call<PaymentUploadResponse> uploadImage(@Part("paymentMethodId") RequestBody methodId, @Part List<MultipartBody.Part> image, @Header("authorization") String bearer);
}

/*
 * Retrofit endpoint declarations behind the authorization operations. Each method maps to one HTTP
 * request and returns an unexecuted Call that the caller must enqueue or execute. The paths are
 * relative, so they resolve against the base URL of the Retrofit instance that creates this
 * interface. Endpoints under api/ send an Authorization header, while the public-api/ password
 * endpoints send only a request body.
 */
package com.quataro.mobile.apiedgeservices.edgeAuthorization

import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIAccountInfo
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIResetPasswordRequest
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIUserInfo
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIUserProfile
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIVerifyUserNameRequest
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIVerifyUserNameResponse

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthRequestsInterface {
    @GET("api/self")
    fun getUserInfo(
        @Header("Authorization") authorizationHeader: String
    ): Call<APIUserInfo>

    /**
     * This is a PATCH to the same path that getUserInfo reads, and the response body is left
     * untyped as Any.
     */
    @PATCH("api/self")
    fun updateUserInfo(
        @Header("Authorization") authorizationHeader: String,
        @Body apiUserInfo: APIUserInfo
    ): Call<Any>

    @POST("api/self/accounts")
    fun createAccount(
        @Header("Authorization") authorizationHeader: String,
        @Body apiAccountInfo: APIAccountInfo
    ): Call<APIUserProfile>

    /**
     * Retrofit substitutes the aid argument into the path and URL-encodes it.
     */
    @GET("api/self/account/{aid}")
    fun getAccountInfo(
        @Header("Authorization") authorizationHeader: String,
        @Path("aid") aid: String
    ): Call<APIAccountInfo>

    @GET("api/self/profiles")
    fun listProfiles(
        @Header("Authorization") authorizationHeader: String
    ): Call<ArrayList<APIUserProfile>>

    /**
     * role and companyCode are appended to the URL as query parameters, with companyCode sent
     * under the name token.
     */
    @POST("api/self/profiles")
    fun createProfile(
        @Header("Authorization") authorizationHeader: String,
        @Query("role") role :String,
        @Query("token") companyCode: String
    ): Call<APIUserProfile>

    /**
     * The response is decoded as a plain String, so it depends on the Retrofit instance having a
     * converter that can produce String.
     */
    @GET("api/authorization/profiles/{pid}")
    fun getProfileToken(
        @Header("Authorization") authorizationHeader: String,
        @Path("pid") profileId: String
    ):Call<String>

    @POST("public-api/user-admin/pw/verify-username")
    fun verifyUserName(@Body verifyUserNameRequest: APIVerifyUserNameRequest): Call<APIVerifyUserNameResponse>

    /**
     * Call<Void> discards any response body, so the outcome is judged from the status code alone.
     */
    @POST("public-api/user-admin/pw/reset")
    fun resetPassword(@Body resetPasswordRequest: APIResetPasswordRequest): Call<Void>

    /**
     * This is a POST to api/self, the same path that getUserInfo reads with GET and updateUserInfo
     * changes with PATCH.
     */
    @POST("api/self")
    fun createUser(@Header("Authorization") authorizationHeader: String, @Body apiUserInfo: APIUserInfo): Call<Void>
}

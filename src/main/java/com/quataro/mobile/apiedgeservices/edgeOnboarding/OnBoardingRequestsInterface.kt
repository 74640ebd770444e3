/*
 * Retrofit declarations for the onboarding endpoints: each method names an HTTP verb and a path
 * relative to the Retrofit base URL, and returns a Call that the caller executes or enqueues. All
 * but validateToken send the caller's token in the Authorization header. Bodies are serialized by
 * whatever converter the Retrofit instance uses, and several writes return Call<Any>, so their
 * response body is not mapped to a model.
 */
package com.quataro.mobile.apiedgeservices.edgeOnboarding

import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIDriverConsents
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIDriverInfo
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIDriverRegisterRequest
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIFile
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIRegisterProfileChannelRequest
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIVehicle
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIVehicleInfo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OnBoardingRequestsInterface {

    @GET("api/files/id")
    fun getIdentityDocument(@Header("Authorization") authorizationHeader: String): Call<ArrayList<APIFile>>

    /**
     * Shares the api/files/id path with the GET and PATCH declarations; only the HTTP verb tells
     * the three apart.
     */
    @POST("api/files/id")
    fun addIdentityDocument(@Header("Authorization") authorizationHeader: String, @Body file: APIFile): Call<Any>

    @PATCH("api/files/id")
    fun updateIdentityDocument(@Header("Authorization") authorizationHeader: String,
                               @Query("aid") accountId: String, @Body file: APIFile): Call<Any>

    /**
     * The {pid} segment is replaced by profileId, URL-encoded by Retrofit; for example profileId
     * 42 requests api/vehicles/42.
     */
    @GET("api/vehicles/{pid}")
    fun listVehicle(@Header("Authorization") authorizationHeader: String,
                    @Path("pid") profileId: String): Call<ArrayList<APIVehicleInfo>>

    @GET("api/vehicles/defaults")
    fun fetchVehicles(@Header("Authorization") authorizationHeader: String,
                      @Query("domain") domain: String): Call<ArrayList<APIVehicle>>

    @PATCH("api/vehicles/{aid}/{vid}")
    fun updateVehicle(@Header("Authorization") authorizationHeader: String,
                  @Path("aid") accountId: String,  @Path("vid") vehicleId: String,
                  @Body vehicle: APIVehicle): Call<Any>

    @GET("api/drivers/{pid}/accessorials")
    fun fetchAccessorials(@Header("Authorization") authorizationHeader: String,
                          @Path("pid") profileId: String): Call<ArrayList<String>>

    @POST("api/drivers/{pid}/accessorials")
    fun addAccessorials(@Header("Authorization") authorizationHeader: String,
                        @Path("pid") profileId: String, @Body accessorials: ArrayList<String>): Call<Any>

    /**
     * Returns Call<ResponseBody>, so the raw response is handed back unconverted and must be
     * closed by whoever reads it.
     */
    @POST("api/notification/register")
    fun registerNotification(@Header("Authorization") authorizationHeader: String,
                             @Body request: APIRegisterProfileChannelRequest): Call<ResponseBody>

    @POST("api/drivers/{pid}/consents")
    fun fetchConsents(@Header("Authorization") authorizationHeader: String,
                      @Path("pid") profileId: String, @Body consents: APIDriverConsents): Call<Any>

    /**
     * The trailing slash is part of the path, and profileId travels as the pid query parameter
     * rather than a path segment; for example pid 42 gives api/files/?pid=42.
     */
    @POST("api/files/")
    fun createFiles(@Header("Authorization") authorizationHeader: String,
                    @Query("pid") profileId: String, @Body files: ArrayList<APIFile>): Call<Any>

    @POST("api/drivers/{pid}/register/v2")
    fun registerAsDriver(@Header("Authorization") authorizationHeader: String,
             @Path("pid") profileId: String, @Body vehicleRequest: APIDriverRegisterRequest): Call<APIDriverInfo>

    /**
     * No Authorization header is declared; the token itself fills the path segment, so token abc
     * requests tokens/abc/validate.
     */
    @GET("tokens/{token}/validate")
    fun validateToken(@Path("token") token: String): Call<Boolean>

}

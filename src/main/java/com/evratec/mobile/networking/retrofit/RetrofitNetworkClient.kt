/*
 * Builds Retrofit service proxies for eight backend base URLs from the configuration, all sharing
 * one Gson instance, one converter chain and one OkHttpClient.Builder. Each create method first
 * makes sure the shared builder carries the logging and common-header interceptors, applies the
 * TLS settings, and builds a fresh OkHttpClient. It then rebuilds that area's Retrofit with this
 * client, stores it in the public property and returns the proxy. The onboarding and authorization
 * services also get a client copy that sends the origin header. Until its create method runs, each
 * public Retrofit property holds an instance built with no client set, so Retrofit uses its own
 * default OkHttpClient without these headers, timeouts or TLS settings.
 */
package com.evratec.mobile.networking.retrofit

import android.os.Build
import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evratec.mobile.networking.INetworkClientConfiguration
import com.evratec.mobile.networking.INetworkHeaderProvider

import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Header values are read from the provider on every request, not when this class is constructed,
 * so later changes in the provider show up on the next call.
 */
class RetrofitNetworkClient(private val networkClientConfiguration: INetworkClientConfiguration,
                            private val networkHeaderProvider: INetworkHeaderProvider) {
    /**
     * Dates are parsed and written with this pattern, where Z is a numeric offset such as +0100;
     * lenient mode lets Gson accept JSON that strict parsing would reject.
     */
    private val gson: Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .setLenient()
        .create()
    /**
     * This one factory instance is added last to every builder, so Gson handles any type that the
     * scalars converter does not take.
     */
    private var gsonFactory = GsonConverterFactory.create(gson)

    // Returns null for empty response bodies instead of handing them to the next converter
    val nullOnEmptyConverterFactory: Converter.Factory = object : Converter.Factory() {
        // Returns the factory object itself so the lookup below can pass it as the point to skip
        // past.
        fun converterFactory() = this

        // Never returns null, so it claims every response type; it has to stay first in each
        // builder's factory list, or Gson would claim the types before the empty check runs.
        override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            // Retrofit searches only the factories registered after this one, here scalars and
            // then Gson, and throws IllegalArgumentException if none of them handles the type.
            val nextResponseBodyConverter: Converter<ResponseBody, Any> = retrofit.nextResponseBodyConverter(converterFactory(), type, annotations)
            return object : Converter<ResponseBody, Any> {
                @Throws(IOException::class)
                override fun convert(value: ResponseBody): Any? {
                    // contentLength is -1 when the length is unknown, so only a body declared as 0
                    // bytes yields null; a chunked body is always passed on to the next converter.
                    return if (value.contentLength() != 0L)
                        nextResponseBodyConverter.convert(value)
                    else null
                }
            }
        }
    }

    /**
     * NONE level keeps request and response headers and bodies out of the device log on the
     * shared client.
     */
    private val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    /**
     * Each create method builds its own OkHttpClient from this builder, so settings added here
     * reach clients built afterwards but not ones already built. With a timeout of 30, connect,
     * write and read each get 30 seconds on their own, and cache(null) leaves responses uncached.
     */
    private val httpClient = OkHttpClient.Builder()
        .followRedirects(true)
        .followSslRedirects(true)
        .retryOnConnectionFailure(true)
        .cache(null)
        .connectTimeout(networkClientConfiguration.timeout.toLong(), TimeUnit.SECONDS)
        .writeTimeout(networkClientConfiguration.timeout.toLong(), TimeUnit.SECONDS)
        .readTimeout(networkClientConfiguration.timeout.toLong(), TimeUnit.SECONDS)

    /**
     * The !! casts throw NullPointerException when any of these five provider values is null;
     * because this runs inside an interceptor, that happens while a request is being sent, not at
     * setup.
     */
    private fun addRequestCommonHeader(requestBuilder: Request.Builder, allowOrigin: Boolean = false) {
        requestBuilder.addHeader("appVersionCode", networkHeaderProvider.appVersionCode!!)
        requestBuilder.addHeader("appVersionName", networkHeaderProvider.appVersionName!!)
        requestBuilder.addHeader("appLanguage", networkHeaderProvider.appLanguage!!)
        requestBuilder.addHeader("os", networkHeaderProvider.os!!)
        requestBuilder.addHeader("osVersion", networkHeaderProvider.osVersion!!)
        // The origin header is added here only when the caller passes allowOrigin as true and the
        // provider has a non-null origin.
        networkHeaderProvider.appOrigin?.run {
            if (allowOrigin) {
                requestBuilder.addHeader("origin", this)
            }
        }
    }

    /**
     * Retrofit requires the base URL to end with a slash when it has a path and throws otherwise,
     * so a bad configuration value fails when this class is constructed.
     */
    private val tmsReportingBuilder = Retrofit.Builder()
        .baseUrl(networkClientConfiguration.tmsReportingBaseUrl)
        .addConverterFactory(nullOnEmptyConverterFactory)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(gsonFactory)

    /**
     * Replaced on every createTmsReportingService call, so a reference read earlier keeps the
     * older instance and its client.
     */
    var tmsReportingRetrofit = tmsReportingBuilder.build()

    fun <S> createTmsReportingService(serviceClass: Class<S>): S {
        // The shared logging instance serves as a marker: whichever create method runs first adds
        // both interceptors, and later calls from any create method skip this block, so the
        // headers are not added twice.
        if (!httpClient.interceptors().contains(logging)) {
            httpClient.addInterceptor(logging)
            // Logging is registered before this interceptor, so it sees each request before the
            // app headers are attached.
            httpClient.addInterceptor { chain ->
                val requestBuilder = chain.request().newBuilder()
                addRequestCommonHeader(requestBuilder)
                val request = requestBuilder.build()
                chain.proceed(request)
            }
        }
        // The TLS settings are written onto the shared builder itself, so they carry into every
        // client built from it later; this reporting client gets no origin header.
        tmsReportingBuilder.client(httpClient.enableTls12OnPreLollipop().build())
        tmsReportingRetrofit = tmsReportingBuilder.build()
        // The proxy is bound to the Retrofit built just above; proxies created earlier keep their
        // own client.
        return tmsReportingRetrofit.create(serviceClass)
    }

    // Forces TLS 1.2 on API levels 17 to 21
    private fun OkHttpClient.Builder.enableTls12OnPreLollipop(): OkHttpClient.Builder {
        // The range is inclusive, so API 21 is affected too.
        if (Build.VERSION.SDK_INT in 17..21) {
            try {
                val sc = SSLContext.getInstance("TLSv1.2")
                // Null arguments make the context use the platform's default key managers, trust
                // managers and random source.
                sc.init(null, null, null)
                socketFactory(Tls12SocketFactory(sc.socketFactory))
                // The first spec limits the modern cipher suites to TLS 1.2. COMPATIBLE_TLS stays
                // as a further option, and CLEARTEXT lets plain http URLs through, since OkHttp
                // refuses cleartext calls when no spec permits them.
                val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build()
                val specs = mutableListOf<ConnectionSpec>().apply {
                    add(cs)
                    add(ConnectionSpec.COMPATIBLE_TLS)
                    add(ConnectionSpec.CLEARTEXT)
                }
                connectionSpecs(specs)
            } catch (exc: Exception) {
                // A failure is only logged; the builder is returned with whatever was set before
                // the exception, and the remaining settings stay at the platform defaults.
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc)
            }
        }
        // Returning the same builder lets callers chain build() directly.
        return this
    }

    // Returns a copy of this client that also sends the origin header when the provider has one
    private fun OkHttpClient.withOrigin(): OkHttpClient = newBuilder()
        .addInterceptor { chain ->
            val requestBuilder = chain.request().newBuilder()
            // The provider is read per request; addHeader appends, so a request that already
            // carries an origin header ends up with two values.
            networkHeaderProvider.appOrigin?.let { requestBuilder.addHeader("origin", it) }
            chain.proceed(requestBuilder.build())
        }
        .build()

    private val onboardingBuilder = Retrofit.Builder()
        .baseUrl(networkClientConfiguration.onboardingBaseUrl)
        .addConverterFactory(nullOnEmptyConverterFactory)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(gsonFactory)

    var onBoardingRetrofit = onboardingBuilder.build()

    fun <S> createOnboardingService(serviceClass: Class<S>): S {
        if (!httpClient.interceptors().contains(logging)) {
            httpClient.addInterceptor(logging)
            httpClient.addInterceptor { chain ->
                val requestBuilder = chain.request().newBuilder()
                addRequestCommonHeader(requestBuilder)
                val request = requestBuilder.build()
                chain.proceed(request)
            }
        }
        // withOrigin is applied to the built client, so the origin interceptor exists only on this
        // copy and does not reach the shared builder or other services; it runs after the
        // common-header interceptor.
        onboardingBuilder.client(httpClient.enableTls12OnPreLollipop().build().withOrigin())
        onBoardingRetrofit = onboardingBuilder.build()
        return onBoardingRetrofit.create(serviceClass)
    }

    private val authBuilder = Retrofit.Builder()
        .baseUrl(networkClientConfiguration.authorizationBaseUrl)
        .addConverterFactory(nullOnEmptyConverterFactory)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(gsonFactory)

    var authRetrofit = authBuilder.build()

    fun <S> createAuthorizationService(serviceClass: Class<S>): S {
        if (!httpClient.interceptors().contains(logging)) {
            httpClient.addInterceptor(logging)
            httpClient.addInterceptor { chain ->
                val requestBuilder = chain.request().newBuilder()
                addRequestCommonHeader(requestBuilder)
                val request = requestBuilder.build()
                chain.proceed(request)
            }
        }
        // Like onboarding, authorization calls carry the origin header on a copy of the shared
        // client.
        authBuilder.client(httpClient.enableTls12OnPreLollipop().build().withOrigin())
        authRetrofit = authBuilder.build()
        return authRetrofit.create(serviceClass)
    }

    private val transportationBuilder = Retrofit.Builder()
        .baseUrl(networkClientConfiguration.transportationBaseUrl)
        .addConverterFactory(nullOnEmptyConverterFactory)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(gsonFactory)

    /**
     * Replaced on every createTransportationService call; until then it uses Retrofit's default
     * client.
     */
    var transportationRetrofit = transportationBuilder.build()

    fun <S> createTransportationService(serviceClass: Class<S>): S {
        if (!httpClient.interceptors().contains(logging)) {
            httpClient.addInterceptor(logging)
            httpClient.addInterceptor { chain ->
                val requestBuilder = chain.request().newBuilder()
                addRequestCommonHeader(requestBuilder)
                val request = requestBuilder.build()
                chain.proceed(request)
            }
        }
        // No origin header is sent for transportation calls.
        transportationBuilder.client(httpClient.enableTls12OnPreLollipop().build())
        transportationRetrofit = transportationBuilder.build()
        return transportationRetrofit.create(serviceClass)
    }

    private val shippingBuilder = Retrofit.Builder()
        .baseUrl(networkClientConfiguration.shippingBaseUrl)
        .addConverterFactory(nullOnEmptyConverterFactory)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(gsonFactory)

    /**
     * Replaced on every createShippingService call, like the other area properties.
     */
    var shippingRetrofit = shippingBuilder.build()

    fun <S> createShippingService(serviceClass: Class<S>): S {
        if (!httpClient.interceptors().contains(logging)) {
            httpClient.addInterceptor(logging)
            httpClient.addInterceptor { chain ->
                val requestBuilder = chain.request().newBuilder()
                addRequestCommonHeader(requestBuilder)
                val request = requestBuilder.build()
                chain.proceed(request)
            }
        }
        // Shipping calls get the common headers and TLS settings but no origin header.
        shippingBuilder.client(httpClient.enableTls12OnPreLollipop().build())
        shippingRetrofit = shippingBuilder.build()
        return shippingRetrofit.create(serviceClass)
    }

    private val warehouseMobileBuilder = Retrofit.Builder()
            .baseUrl(networkClientConfiguration.warehouseMobileBaseUrl)
            .addConverterFactory(nullOnEmptyConverterFactory)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(gsonFactory)

    var warehouseMobileRetrofit = warehouseMobileBuilder.build()

    fun <S> createWarehouseMobileService(serviceClass: Class<S>): S {
        if (!httpClient.interceptors().contains(logging)) {
            httpClient.addInterceptor(logging)
            httpClient.addInterceptor { chain ->
                val requestBuilder = chain.request().newBuilder()
                addRequestCommonHeader(requestBuilder)
                val request = requestBuilder.build()
                chain.proceed(request)
            }
        }
        warehouseMobileBuilder.client(httpClient.enableTls12OnPreLollipop().build())
        warehouseMobileRetrofit = warehouseMobileBuilder.build()
        return warehouseMobileRetrofit.create(serviceClass)
    }

    /**
     * Uses its own configured base URL, separate from the warehouse mobile one above.
     */
    private val fullWarehouseMobileBuilder = Retrofit.Builder()
            .baseUrl(networkClientConfiguration.fullWarehouseMobileBaseUrl)
            .addConverterFactory(nullOnEmptyConverterFactory)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(gsonFactory)

    var fullWarehouseMobileRetrofit = fullWarehouseMobileBuilder.build()

    fun <S> createFullWarehouseMobileService(serviceClass: Class<S>): S {
        if (!httpClient.interceptors().contains(logging)) {
            httpClient.addInterceptor(logging)
            httpClient.addInterceptor { chain ->
                val requestBuilder = chain.request().newBuilder()
                addRequestCommonHeader(requestBuilder)
                val request = requestBuilder.build()
                chain.proceed(request)
            }
        }
        // No origin wrapper here; requests carry only the common headers.
        fullWarehouseMobileBuilder.client(httpClient.enableTls12OnPreLollipop().build())
        fullWarehouseMobileRetrofit = fullWarehouseMobileBuilder.build()
        return fullWarehouseMobileRetrofit.create(serviceClass)
    }

    private val operationsMobileBuilder = Retrofit.Builder()
            .baseUrl(networkClientConfiguration.operationsMobileBaseUrl)
            .addConverterFactory(nullOnEmptyConverterFactory)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(gsonFactory)

    var operationsMobileRetrofit = operationsMobileBuilder.build()

    fun <S> createOperationsMobileService(serviceClass: Class<S>): S {
        if (!httpClient.interceptors().contains(logging)) {
            httpClient.addInterceptor(logging)
            httpClient.addInterceptor { chain ->
                val requestBuilder = chain.request().newBuilder()
                addRequestCommonHeader(requestBuilder)
                val request = requestBuilder.build()
                chain.proceed(request)
            }
        }
        // The operations client is built last in this chain of steps and, like the others without
        // withOrigin, sends no origin header.
        operationsMobileBuilder.client(httpClient.enableTls12OnPreLollipop().build())
        operationsMobileRetrofit = operationsMobileBuilder.build()
        return operationsMobileRetrofit.create(serviceClass)
    }
}

/*
 * Builds the Retrofit ApiInterface once, with Gson conversion and an OkHttp client that uses a
 * 10-second connect timeout and a 20-second read timeout. Later calls return the cached instance,
 * so only the first call's baseUrl takes effect.
 */
package app.elamalmarket.android.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RemoteDataSource {
    @Volatile
    private var api: ApiInterface? = null

    fun buildApi(baseUrl: String): ApiInterface = api ?: Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().readTimeout(20, TimeUnit.SECONDS).connectTimeout(10, TimeUnit.SECONDS).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiInterface::class.java)
        .also { api = it }
}

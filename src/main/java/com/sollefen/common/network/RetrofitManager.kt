/*
 * Builds three Retrofit services once per process. apiService and klineApiService run over one
 * OkHttp client that logs and adds the public headers, and shopApiService runs over a separate
 * client that only logs. Both factory methods set up Gson with the same adapter factory, which
 * turns JSON null into 0, an empty string or false for primitive int, String and primitive boolean
 * targets. Everything is built in the object's init block, so the first access to RetrofitManager
 * does the construction.
 */
package com.sollefen.common.network

import com.google.gson.GsonBuilder
import android.util.Log
import com.sollefen.common.Constants
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitManager {
    
    val apiService: ApiService

    val klineApiService: ApiService

    val shopApiService: ShopApiService

    init {
        // 两个 ApiService 共用同一个带公共请求头的客户端
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().apply { 
                // Log.isLoggable is checked once, when the client is built, so turning on the
                // OkHttp debug tag later does not affect this client; when the tag is on, full
                // request and response headers and bodies are logged.
                setLevel(if (Log.isLoggable("OkHttp", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
            })
            .addInterceptor(PublicInterceptor())
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        // apiService and klineApiService share this client, so both get the public headers; only
        // their base URLs differ.
        apiService = createApiService(
            okHttpClient,
            Constants.baseUrl,
        )

        klineApiService = createApiService(
            okHttpClient,
            Constants.klineUrl,
        )

        // This client has no PublicInterceptor, so shop requests carry none of the x-wlj headers
        // or the signature; it keeps the same 30-second connect and read timeouts.
        shopApiService = createShopApiService(
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(HttpLoggingInterceptor().apply { 
                    setLevel(if (Log.isLoggable("OkHttp", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
                })
                .readTimeout(30, TimeUnit.SECONDS)
                .build(),
            Constants.weishengUrl
        )
    }

    /**
     * Each call builds a fresh Gson and Retrofit instance, so the two ApiService objects from init
     * are independent even though they share one client.
     */
    fun createApiService(okHttpClient: OkHttpClient, baseUrl: String): ApiService {
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(object : com.google.gson.TypeAdapterFactory {
                override fun <T> create(gson: com.google.gson.Gson, type: com.google.gson.reflect.TypeToken<T>): com.google.gson.TypeAdapter<T> {
                    // getDelegateAdapter skips this factory and returns the next matching adapter,
                    // so wrapping it does not recurse back into create.
                    val delegateAdapter = gson.getDelegateAdapter(this, type)
                    
                    return object : com.google.gson.TypeAdapter<T>() {
                        override fun write(out: com.google.gson.stream.JsonWriter, value: T?) {
                            delegateAdapter.write(out, value)
                        }
                        
                        override fun read(reader: com.google.gson.stream.JsonReader): T?
                        {
                            // Only a JSON null is intercepted, and nextNull consumes it so the
                            // reader moves past it. The type match is exact: Int::class.java and
                            // Boolean::class.java are the primitive int and boolean, so a field
                            // declared Int gets 0, while a boxed Int? or any other type still gets
                            // null.
                            if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
                                reader.nextNull()
                                val rawType = type.rawType
                                return when (rawType) {
                                    Int::class.java -> 0 as T
                                    String::class.java -> "" as T
                                    Boolean::class.java -> false as T
                                    else -> null
                                }
                            }
                            return delegateAdapter.read(reader)
                        }
                    }
                }
            })
            .create()
            
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiService::class.java)
    }

    /**
     * This uses the same Gson setup as createApiService but returns a ShopApiService, so any edit
     * to the null handling has to be made in both methods to keep them in step.
     */
    fun createShopApiService(okHttpClient: OkHttpClient, baseUrl: String): ShopApiService {
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(object : com.google.gson.TypeAdapterFactory {
                override fun <T> create(gson: com.google.gson.Gson, type: com.google.gson.reflect.TypeToken<T>): com.google.gson.TypeAdapter<T> {
                    val delegateAdapter = gson.getDelegateAdapter(this, type)
                    
                    return object : com.google.gson.TypeAdapter<T>() {
                        override fun write(out: com.google.gson.stream.JsonWriter, value: T?) {
                            delegateAdapter.write(out, value)
                        }
                        
                        override fun read(reader: com.google.gson.stream.JsonReader): T? {
                            if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
                                reader.nextNull()
                                
                                val rawType = type.rawType
                                return when (rawType) {
                                    Int::class.java -> 0 as T
                                    String::class.java -> "" as T
                                    Boolean::class.java -> false as T
                                    else -> null
                                }
                            }
                            return delegateAdapter.read(reader)
                        }
                    }
                }
            })
            .create()
            
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ShopApiService::class.java)
    }
}

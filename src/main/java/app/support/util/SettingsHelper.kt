/*
 * Puts several unrelated jobs in one class and picks the behaviour of its interface methods by the
 * integer settingsTypeConstants, which the constructors fix: enum lookup by number, a provided
 * value, settings JSON parsing and a store whose events are dropped. The same instance can serve
 * any of these roles; only findValueByNumber, get and toString read the mode. The companion object
 * holds stateless helpers for index checks, plain GET requests and HTTP cache keys, Vary headers
 * and strict integer lines.
 */
package app.support.util

import android.util.Log
import app.view.coroutines.SessionSettings
import okio.BufferedSource
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.protobuf.Internal
import features.FeatureFlags
import okhttp3.Headers
import okhttp3.HttpUrl
import okio.ByteString.Companion.encodeUtf8
import identity.InstallationId
import javax.inject.Provider
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi
import kotlinx.coroutines.tasks.await
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.TreeSet
import org.json.JSONException
import org.json.JSONObject
import provided.DefaultValue
import proto.NetworkClientErrorReason
import proto.SourceKind
import settings.AppSettings
import settings.SettingsParser
import store.SettingsStore

class SettingsHelper(@JvmField var settingsTypeConstants: Int) : SettingsStore,
    Provider<Any>, SettingsParser, Internal.EnumLiteMap<Internal.EnumLite> {

    /**
     * The second argument is ignored, and any type outside the listed set becomes 10: (14, 0)
     * gives mode 10, while (12, 0) keeps 12.
     */
    constructor(settingsType: Int, ignored: Int) : this(
        if (settingsType in listOf(11, 12, 13, 17, 18, 19, 21, 22, 23, 24, 25, 26, 27, 28, 29)) settingsType else 10
    )

    /**
     * Mode 8 maps numbers to NetworkClientErrorReason and every other mode maps them to
     * SourceKind; any number other than 0 or 1 returns null in both cases.
     */
    override fun findValueByNumber(number: Int): Internal.EnumLite? {
        return when (settingsTypeConstants) {
            8 -> when (number) {
                0 -> NetworkClientErrorReason.NETWORK_CLIENT_ERROR_REASON_UNKNOWN
                1 -> NetworkClientErrorReason.GENERIC_CLIENT_ERROR
                else -> null
            }
            else -> when (number) {
                0 -> SourceKind.SOURCE_UNKNOWN
                1 -> SourceKind.FL_LEGACY_V1
                else -> null
            }
        }
    }

    /**
     * onEvent and reset discard their input, so no state is ever written through the store
     * interface.
     */
    override fun onEvent(timestamp: kotlin.Long, message: kotlin.String?) = Unit

    override fun reset() = Unit

    /**
     * Only mode 1 yields the string, and every other mode builds a new DefaultValue(1) on each
     * call.
     */
    override fun get(): Any {
        return when (settingsTypeConstants) {
            1 -> "com.google.android.datatransport.events"
            else -> DefaultValue(1)
        }
    }


    override fun getFallbackId(): String? {
        return null
    }

    /**
     * The argument is ignored and the mode is always 5.
     */
    constructor(value: Any?) : this(5)

    constructor() : this(4)

    @Throws(JSONException::class)
    override fun parseSettings(str: androidx.work.o_2?, jSONObject: JSONObject): AppSettings {
        // The version is read and discarded, so it never affects the result.
        jSONObject.optInt("settings_version", 0)
        // cache_duration is in seconds and defaults to 3600 when absent.
        val cacheDuration = jSONObject.optInt("cache_duration", 3600)
        val onDemandUploadRatePerMinute = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = jSONObject.optDouble("on_demand_backoff_base", 1.2)
        val onDemandbackoffStepDuration = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60)
        // A missing "session" object is not an error: the empty JSONObject makes optInt return the
        // default, 8.
        val sessionSettings: SessionSettings = if (jSONObject.has("session")) {
            SessionSettings(
                sessionJson = jSONObject.getJSONObject("session").optInt(
                    "max_custom_exception_events",
                    8
                )
            )
        } else {
            SessionSettings(
                sessionJson = JSONObject().optInt("max_custom_exception_events", 8)
            )
        }
        // Unlike "session", a missing "features" object throws JSONException and aborts the whole
        // parse.
        val jSONObject2 = jSONObject.getJSONObject("features")
        val featureFlags = FeatureFlags(
            jSONObject2.optBoolean("collect_reports", true),
            jSONObject2.optBoolean("collect_anrs", false),
            jSONObject2.optBoolean("collect_build_ids", false)
        )
        // Without expires_at, expiry is now plus cacheDuration in milliseconds: 3600 gives
        // 3,600,000 ms ahead. The Long multiplier keeps the product from overflowing Int.
        val expiresAt: Long = if (jSONObject.has("expires_at")) {
            jSONObject.optLong("expires_at")
        } else {
            (cacheDuration * 1000.toLong()) + System.currentTimeMillis()
        }

        return AppSettings(
            expiresAt = expiresAt,
            sessionData = sessionSettings,
            featureFlags = featureFlags,
            onDemandUploadRatePerMinute = onDemandUploadRatePerMinute,
            onDemandBackoffBase = onDemandBackoffBase,
            onDemandbackoffStepDuration = onDemandbackoffStepDuration
        )
    }

    /**
     * Token and id are fetched independently: a failure in either, including a failed cast of the
     * argument, is logged and leaves that field as an empty string. getToken(false) does not force
     * a token refresh.
     */
    suspend fun fetchInstallationId(firebaseInstallations: FirebaseInstallationsApi?): InstallationId {
        var token: String

        var firebaseInst = ""

        try {
            val tokenResult = (firebaseInstallations as FirebaseInstallations).getToken(false).await()
            token = tokenResult.token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
            token = ""
        }

        try {
            firebaseInst = (firebaseInstallations as FirebaseInstallations).getId().await()
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }

        return InstallationId(firebaseInst, token)

    }

    override fun toString(): String {
        if (this.settingsTypeConstants != 20) {
            return super.toString()// Returning default toString() if condition is false
        }
        return "service config is unused"// Returning custom toString() if condition is true
    }


    companion object {
        /**
         * Valid element indexes are 0 to size-1; with size 3, index 3 throws here but passes
         * checkPositionIndex below.
         */
        fun checkElementIndex(seekIndex: Int, size: Int) {
            if (seekIndex < 0 || seekIndex >= size)
                throw IndexOutOfBoundsException("index: $seekIndex, size: $size")
        }

        /**
         * A position may equal size, marking the end, so the range is 0 to size.
         */
        fun checkPositionIndex(seekIndex: Int, size: Int) {
            if (seekIndex < 0 || seekIndex > size)
                throw IndexOutOfBoundsException("index: $seekIndex, size: $size")
        }

        @Throws(IOException::class)
        fun fetchUrl(urlString: String): FetchResult {
            val url = URL(urlString)
            // The connection goes through Firebase Performance instrumentation, and connect()
            // throws IOException on failure. The open connection is handed to FetchResult and is
            // not closed here.
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()

            return FetchResult(connection)
        }

        fun hashUrl(url: HttpUrl): String {
            // Gives the MD5 of the URL's UTF-8 bytes as 32 lowercase hex characters.
            return url.toString().encodeUtf8().md5().hex()
        }

        fun readIntStrict(source: BufferedSource): Int {
            return try {
                val result = source.readDecimalLong()
                // The rest of the line must be empty: "42\n" yields 42, while "42x\n" fails with
                // message "42x". A missing newline makes readUtf8LineStrict throw.
                val line = source.readUtf8LineStrict(Long.MAX_VALUE)
                if (result < 0 || result > Integer.MAX_VALUE || line.isNotEmpty()) {
                    throw IOException("expected an int but was \"$result$line\"")
                }
                result.toInt()
            } catch (e: NumberFormatException) {
                // Non-numeric input is rethrown as IOException, so callers handle a single
                // exception type.
                throw IOException(e.message)
            }
        }

        /**
         * Gathers the comma-separated names from every Vary header, trimmed, into a
         * case-insensitive set, so "Accept" and "accept" count once. With no Vary header the
         * result is an empty set and no TreeSet is allocated.
         */
        fun parseVaryHeaders(headers: Headers): Set<String> {
            val size = headers.size
            var result: TreeSet<String>? = null
            for (i in 0 until size) {
                if (!"Vary".equals(headers.name(i), ignoreCase = true)) continue
                val value = headers.value(i)
                if (result == null) {
                    result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                }
                for (varyField in value.split(',').toTypedArray()) {
                    result.add(varyField.trim())
                }
            }
            return result ?: emptySet()
        }
    }
}

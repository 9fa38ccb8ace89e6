package app.support.util

import java.net.HttpURLConnection

// The open connection of a GET that SettingsHelper.fetchUrl started.
class FetchResult(val connection: HttpURLConnection)

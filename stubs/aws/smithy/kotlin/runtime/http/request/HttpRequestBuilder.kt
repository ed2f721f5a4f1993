// Stand-in for the runtime that the library is built against: a request being built.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpMethod
import java.util.TreeMap

public class HttpRequestBuilder {
    public lateinit var method: HttpMethod
    public val url: UrlBuilder = UrlBuilder()

    // Header names compare without regard to case.
    public val headers: MutableMap<String, String> = TreeMap(String.CASE_INSENSITIVE_ORDER)
    public var body: ByteArray? = null
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit): Unit = url.block()

// Stand-in for the runtime that the library is built against: a received response.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

public class HttpResponse(public val status: HttpStatusCode, headers: Map<String, String>, public val body: ByteArray?) {
    // Header names compare without regard to case.
    public val headers: Map<String, String> = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(headers) }
}

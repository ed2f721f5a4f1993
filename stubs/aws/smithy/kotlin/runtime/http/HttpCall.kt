// Stand-in for the runtime that the library is built against: a request and the response to it.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)

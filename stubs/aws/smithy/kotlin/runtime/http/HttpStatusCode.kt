// Stand-in for the runtime that the library is built against: a response's status.
package aws.smithy.kotlin.runtime.http

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

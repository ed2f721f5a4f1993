// Stand-in for the runtime that the library is built against: the methods of the operations' requests.
package aws.smithy.kotlin.runtime.http

public enum class HttpMethod { DELETE, PUT }

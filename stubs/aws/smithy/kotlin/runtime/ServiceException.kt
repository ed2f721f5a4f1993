// Stand-in for the runtime that the library is built against: the base of the service's
// exceptions, with what the error response told of the failure.
package aws.smithy.kotlin.runtime

public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public val sdkErrorMetadata: ErrorMetadata = ErrorMetadata()

    public class ErrorMetadata {
        public var errorCode: String? = null
        public var errorMessage: String? = null
        public var requestId: String? = null
        public var statusCode: Int? = null
    }
}

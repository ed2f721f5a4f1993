// Stand-in for the runtime that the library is built against: helpers for error responses.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse

// The response carrying the body that was already read.
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, payload)

public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.sdkErrorMetadata.apply {
        errorCode = errorDetails?.code
        errorMessage = errorDetails?.message
        requestId = errorDetails?.requestId
        statusCode = response.status.value
    }
}

/*
 * Turns the HTTP reply to a delete-pipeline call into a response object or a thrown exception. A
 * non-success status sends control to throwDeletePipelineError, typed Nothing, so the response
 * builder runs only on success and ignores the body. The error path parses the code once, builds
 * the matching exception from the wrapped call, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.DeletePipelineResponse
import aws.sdk.kotlin.services.osis.model.OsisException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeletePipelineOperationDeserializer : HttpDeserializer.NonStreaming<DeletePipelineResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePipelineResponse {
        if (!call.response.status.isSuccess()) {
            throwDeletePipelineError(context, call, payload)
        }
        val builder = DeletePipelineResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeletePipelineError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // When the error body cannot be parsed, the thrown OsisException keeps the parse failure as
    // its cause and gets metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OsisException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Six codes map to typed exceptions here, adding conflict and not-found cases to the four the
    // endpoint delete handles; any other or absent code yields a plain OsisException with the
    // parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DisabledOperationException" -> DisabledOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OsisException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

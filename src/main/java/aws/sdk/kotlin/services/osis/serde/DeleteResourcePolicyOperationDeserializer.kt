/*
 * Turns the HTTP reply to a delete-resource-policy call into a response object or a thrown
 * exception. Success is decided by status alone; the response is then built without reading the
 * payload. On failure throwDeleteResourcePolicyError, typed Nothing, parses the error code,
 * delegates to the matching exception deserializer with the payload-wrapped call, sets error
 * metadata and throws.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.DeleteResourcePolicyResponse
import aws.sdk.kotlin.services.osis.model.OsisException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteResourcePolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteResourcePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteResourcePolicyResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteResourcePolicyError(context, call, payload)
        }
        val builder = DeleteResourcePolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteResourcePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response, not the raw one, is what setAseErrorMetadata receives on both the
    // parse-failure and the typed-error paths.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OsisException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Six codes are recognized, including LimitExceededException, which neither pipeline delete
    // maps; any unlisted or missing code becomes a plain OsisException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DisabledOperationException" -> DisabledOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OsisException(errorDetails.message)
    }

    // Metadata is set after the exception is built, so typed and generic exceptions both carry it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/*
 * Turns the HTTP reply to a delete-pipeline-endpoint call into a response object or a thrown
 * exception. deserialize checks the status first; on failure it calls
 * throwDeletePipelineEndpointError, which returns Nothing, so the builder lines run only for
 * successful replies and never read the body. The error path parses a code from headers and
 * payload, then throws the matching typed exception.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.DeletePipelineEndpointResponse
import aws.sdk.kotlin.services.osis.model.OsisException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeletePipelineEndpointOperationDeserializer : HttpDeserializer.NonStreaming<DeletePipelineEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePipelineEndpointResponse {
        if (!call.response.status.isSuccess()) {
            throwDeletePipelineEndpointError(context, call, payload)
        }
        val builder = DeletePipelineEndpointResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeletePipelineEndpointError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read into bytes, so it is re-attached to a copy of the call that the
    // per-code deserializers and the metadata step receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OsisException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes outside these four, including a missing code, fall to a generic OsisException carrying
    // the parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DisabledOperationException" -> DisabledOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OsisException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

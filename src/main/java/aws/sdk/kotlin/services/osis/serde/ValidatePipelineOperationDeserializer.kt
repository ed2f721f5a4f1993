package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.OsisException
import aws.sdk.kotlin.services.osis.model.ValidatePipelineResponse
import aws.sdk.kotlin.services.osis.model.ValidationMessage
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ValidatePipelineOperationDeserializer : HttpDeserializer.NonStreaming<ValidatePipelineResponse> {
    
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidatePipelineResponse {
        // Non-success responses take the error path before any body parsing.
        if (!call.response.status.isSuccess()) {
            throwValidatePipelineError(context, call, payload)
        }

        val builder = ValidatePipelineResponse.Builder()
        // A null payload leaves every builder member unset.
        payload?.let { deserializeValidatePipelineOperationBody(builder, it) }

        // Runs before build, so build sees the corrected builder.
        builder.correctErrors()

        return builder.build()
    }
}

private fun throwValidatePipelineError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read, so the wrapped call hands those bytes to the error
    // deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw OsisException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Unlisted codes fall back to a generic OsisException with the server's message.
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

private fun deserializeValidatePipelineOperationBody(builder: ValidatePipelineResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Errors"))
    val ISVALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isValid"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
        field(ISVALID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> builder.errors =
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        val col0 = mutableListOf<ValidationMessage>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Errors'.")
                            val el0 = deserializeValidationMessageDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                ISVALID_DESCRIPTOR.index -> builder.isValid = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Builds a ValidationException from an HTTP error response. The body's message is set on the
 * builder, and build passes that message to the OsisException superclass constructor.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()
        // A null payload leaves the message unset.
        if (payload != null) {
            // Only the message key of the JSON body is read, through deserializeErrorMessage.
            deserializeValidationExceptionError(builder, payload)
        }
        // correctErrors on this builder returns it unchanged, so the message read above, or null,
        // goes straight into the exception.
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeValidationExceptionError(builder: ValidationException.Builder, payload: ByteArray) {
    builder.message = deserializeErrorMessage(payload)
}

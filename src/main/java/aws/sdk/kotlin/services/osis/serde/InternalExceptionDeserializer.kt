/*
 * Builds an InternalException from an HTTP error response. The body's message, if any, is read by
 * deserializeErrorMessage into a fresh builder, which is then built.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.InternalException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InternalExceptionDeserializer : HttpDeserializer.NonStreaming<InternalException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalException {
        val builder = InternalException.Builder()
        // A null payload leaves the message unset.
        if (payload != null) {
            // The status code and headers play no part here; only the message key of the body
            // reaches the builder.
            deserializeInternalExceptionError(builder, payload)
        }
        // correctErrors then build follows both branches, so a missing payload yields an exception
        // with a null message.
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeInternalExceptionError(builder: InternalException.Builder, payload: ByteArray) {
    builder.message = deserializeErrorMessage(payload)
}

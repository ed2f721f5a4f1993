/*
 * Builds a DisabledOperationException from an error reply body, used by the operation error paths
 * when the parsed code is DisabledOperationException.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.DisabledOperationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DisabledOperationExceptionDeserializer : HttpDeserializer.NonStreaming<DisabledOperationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisabledOperationException {
        val builder = DisabledOperationException.Builder()
        // A null payload skips parsing, so the exception is built with no message set.
        if (payload != null) {
            deserializeDisabledOperationExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Only the message field is read from the payload.
 */
private fun deserializeDisabledOperationExceptionError(builder: DisabledOperationException.Builder, payload: ByteArray) {
    builder.message = deserializeErrorMessage(payload)
}

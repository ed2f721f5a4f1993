/*
 * Builds a LimitExceededException from an HTTP error response. deserializeErrorMessage supplies
 * the message from the JSON body, and the builder turns it into the exception.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.LimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class LimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<LimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LimitExceededException {
        val builder = LimitExceededException.Builder()
        // A null payload leaves the message unset.
        if (payload != null) {
            // A body without a message key behaves like a null payload here, because
            // deserializeErrorMessage then returns null.
            deserializeLimitExceededExceptionError(builder, payload)
        }
        // Both paths end in correctErrors and build, whether or not a payload came.
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeLimitExceededExceptionError(builder: LimitExceededException.Builder, payload: ByteArray) {
    builder.message = deserializeErrorMessage(payload)
}

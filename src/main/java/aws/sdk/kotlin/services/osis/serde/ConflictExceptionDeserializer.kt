/*
 * Builds a ConflictException from an HTTP error response, taking its message from the JSON body by
 * way of deserializeErrorMessage and then building the exception from the builder.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val builder = ConflictException.Builder()
        // A null payload leaves the message unset.
        if (payload != null) {
            // Any failure while parsing the body passes out of this call, since nothing in this
            // class catches it.
            deserializeConflictExceptionError(builder, payload)
        }
        // Whether or not a payload came, correctErrors and build run in the same order.
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeConflictExceptionError(builder: ConflictException.Builder, payload: ByteArray) {
    builder.message = deserializeErrorMessage(payload)
}

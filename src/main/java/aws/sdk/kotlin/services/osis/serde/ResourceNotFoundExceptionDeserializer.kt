/*
 * Builds a ResourceNotFoundException from an HTTP error response. The message is taken from the
 * JSON body by deserializeErrorMessage, set on a new builder, and the builder is then built.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()
        // A null payload leaves the message unset.
        if (payload != null) {
            // Parsing failures of the body are not caught here; they leave this method before any
            // exception object is built.
            deserializeResourceNotFoundExceptionError(builder, payload)
        }
        // correctErrors and build run on both paths, so a missing body gives an exception with a
        // null message.
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeResourceNotFoundExceptionError(builder: ResourceNotFoundException.Builder, payload: ByteArray) {
    builder.message = deserializeErrorMessage(payload)
}

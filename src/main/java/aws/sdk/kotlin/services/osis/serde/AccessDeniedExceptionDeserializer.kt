/*
 * Builds an AccessDeniedException from an HTTP error response. Only the payload is read:
 * deserializeErrorMessage pulls the message out of the JSON body, the builder takes it, and build
 * turns the builder into the exception.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // A null payload leaves the message unset.
        if (payload != null) {
            deserializeAccessDeniedExceptionError(builder, payload)
        }
        // correctErrors runs before build on both paths. A null payload and a body with no message
        // key therefore both leave the builder's message null.
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeAccessDeniedExceptionError(builder: AccessDeniedException.Builder, payload: ByteArray) {
    builder.message = deserializeErrorMessage(payload)
}

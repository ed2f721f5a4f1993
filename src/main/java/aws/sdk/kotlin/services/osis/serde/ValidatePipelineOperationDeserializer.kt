package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.ValidatePipelineResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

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

/*
 * Builds a DELETE request for one pipeline, addressed by its name in the URL path and carrying no
 * body.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.DeletePipelineRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DeletePipelineOperationSerializer : HttpSerializer.NonStreaming<DeletePipelineRequest> {
    override fun serialize(context: ExecutionContext, input: DeletePipelineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // No body is set; everything the call needs travels in the path.
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null pipelineName throws IllegalArgumentException before any segment is added;
            // pipelineName "logs" yields /2022-01-01/osis/deletePipeline/logs.
            require(input.pipelineName != null) { "pipelineName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2022-01-01"))
                add(PercentEncoding.Path.encode("osis"))
                add(PercentEncoding.Path.encode("deletePipeline"))
                // The name alone uses label encoding, unlike the fixed segments above.
                add(PercentEncoding.SmithyLabel.encode(input.pipelineName))
            }
        }
        return builder
    }
}

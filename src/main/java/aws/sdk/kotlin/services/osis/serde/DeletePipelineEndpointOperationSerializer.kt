/*
 * Builds the HTTP request for deleting a pipeline endpoint: a DELETE whose path ends in the
 * encoded endpointId, with no body set.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.DeletePipelineEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DeletePipelineEndpointOperationSerializer : HttpSerializer.NonStreaming<DeletePipelineEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: DeletePipelineEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null endpointId throws IllegalArgumentException before any path segment is added.
            // For endpointId "abc" the path becomes /2022-01-01/osis/deletePipelineEndpoint/abc.
            require(input.endpointId != null) { "endpointId is bound to the URI and must not be null" }
            // Fixed segments use path encoding; only the caller-supplied id uses label encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2022-01-01"))
                add(PercentEncoding.Path.encode("osis"))
                add(PercentEncoding.Path.encode("deletePipelineEndpoint"))
                add(PercentEncoding.SmithyLabel.encode(input.endpointId))
            }
        }
        return builder
    }
}

/*
 * Builds a DELETE request whose path ends in the caller's resourceArn, with no body set.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.DeleteResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DeleteResourcePolicyOperationSerializer : HttpSerializer.NonStreaming<DeleteResourcePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteResourcePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null resourceArn throws IllegalArgumentException before any segment is added, so
            // no partial path is produced.
            require(input.resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2022-01-01"))
                add(PercentEncoding.Path.encode("osis"))
                add(PercentEncoding.Path.encode("resourcePolicy"))
                // Only this caller-supplied value uses label encoding; the three fixed segments
                // before it use path encoding and come out as /2022-01-01/osis/resourcePolicy.
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
        }
        return builder
    }
}

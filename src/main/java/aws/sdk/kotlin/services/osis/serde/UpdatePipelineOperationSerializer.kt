package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.UpdatePipelineRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdatePipelineOperationSerializer : HttpSerializer.NonStreaming<UpdatePipelineRequest> {
    override fun serialize(context: ExecutionContext, input: UpdatePipelineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // pipelineName forms the final path segment, so null is rejected before the path
            // exists.
            require(input.pipelineName != null) { "pipelineName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("2022-01-01"))
                add(PercentEncoding.Path.encode("osis"))
                add(PercentEncoding.Path.encode("updatePipeline"))
                add(PercentEncoding.SmithyLabel.encode(input.pipelineName))
            }
        }
        builder.headers["Content-Type"] = "application/json"
        builder.body = serializeUpdatePipelineOperationBody(context, input)
        return builder
    }
}

/**
 * Builds the JSON request body for UpdatePipeline; context is not read here.
 */
private fun serializeUpdatePipelineOperationBody(context: ExecutionContext, input: UpdatePipelineRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // Each JsonSerialName string is the exact JSON key written for that field, so changing it
    // changes the wire format.
    val BUFFEROPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BufferOptions"))
    val ENCRYPTIONATRESTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EncryptionAtRestOptions"))
    val LOGPUBLISHINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LogPublishingOptions"))
    val MAXUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxUnits"))
    val MINUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinUnits"))
    val PIPELINECONFIGURATIONBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PipelineConfigurationBody"))
    val PIPELINEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PipelineRoleArn"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUFFEROPTIONS_DESCRIPTOR)
        field(ENCRYPTIONATRESTOPTIONS_DESCRIPTOR)
        field(LOGPUBLISHINGOPTIONS_DESCRIPTOR)
        field(MAXUNITS_DESCRIPTOR)
        field(MINUNITS_DESCRIPTOR)
        field(PIPELINECONFIGURATIONBODY_DESCRIPTOR)
        field(PIPELINEROLEARN_DESCRIPTOR)
    }
    // Only non-null members are written, and a null one gets no key rather than a JSON null, so a
    // request with every member null becomes an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nested structs are handed to their own document serializers.
        input.bufferOptions?.let { field(BUFFEROPTIONS_DESCRIPTOR, it, ::serializeBufferOptionsDocument) }
        input.encryptionAtRestOptions?.let { field(ENCRYPTIONATRESTOPTIONS_DESCRIPTOR, it, ::serializeEncryptionAtRestOptionsDocument) }
        input.logPublishingOptions?.let { field(LOGPUBLISHINGOPTIONS_DESCRIPTOR, it, ::serializeLogPublishingOptionsDocument) }
        input.maxUnits?.let { field(MAXUNITS_DESCRIPTOR, it) }
        input.minUnits?.let { field(MINUNITS_DESCRIPTOR, it) }
        input.pipelineConfigurationBody?.let { field(PIPELINECONFIGURATIONBODY_DESCRIPTOR, it) }
        input.pipelineRoleArn?.let { field(PIPELINEROLEARN_DESCRIPTOR, it) }
    }
    // Read only after serializeStruct returns, so the object is closed.
    return serializer.toByteArray()
}

/*
 * Reads one Pipeline JSON object from a Deserializer and returns it as a Pipeline. Field
 * descriptors, each pairing a JSON key with its serial kind, are registered in one object
 * descriptor. A struct loop then asks for the next field's index and, per branch, fills the
 * matching property of a Pipeline.Builder. Nested objects and list elements go to their own
 * document deserializers, which are passed the same deserializer so they read their part of the
 * stream in place. Once the object ends, the builder's errors are corrected and the built Pipeline
 * is returned.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.Pipeline
import aws.sdk.kotlin.services.osis.model.PipelineDestination
import aws.sdk.kotlin.services.osis.model.PipelineStatus
import aws.sdk.kotlin.services.osis.model.ServiceVpcEndpoint
import aws.sdk.kotlin.services.osis.model.Tag
import aws.sdk.kotlin.services.osis.model.VpcEndpoint
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Expects the deserializer to be at the start of a Pipeline object. Fields missing from the input
 * keep the builder's defaults until correctErrors runs.
 */
internal fun deserializePipelineDocument(deserializer: Deserializer): Pipeline {
    val builder = Pipeline.Builder()
    // Each call builds its descriptors afresh. The when below matches on each descriptor's index,
    // so any descriptor a branch uses must also be registered in OBJ_DESCRIPTOR.
    val BUFFEROPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BufferOptions"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Destinations"))
    val ENCRYPTIONATRESTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EncryptionAtRestOptions"))
    val INGESTENDPOINTURLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IngestEndpointUrls"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val LOGPUBLISHINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LogPublishingOptions"))
    val MAXUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxUnits"))
    val MINUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinUnits"))
    val PIPELINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PipelineArn"))
    val PIPELINECONFIGURATIONBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PipelineConfigurationBody"))
    val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PipelineName"))
    val PIPELINEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PipelineRoleArn"))
    val SERVICEVPCENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ServiceVpcEndpoints"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StatusReason"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val VPCENDPOINTSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcEndpointService"))
    val VPCENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("VpcEndpoints"))
    // Registering these nineteen fields lets findNextFieldIndex map a JSON key to one of the
    // descriptors. A key that is not registered here matches no named branch and is passed to
    // skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUFFEROPTIONS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESTINATIONS_DESCRIPTOR)
        field(ENCRYPTIONATRESTOPTIONS_DESCRIPTOR)
        field(INGESTENDPOINTURLS_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(LOGPUBLISHINGOPTIONS_DESCRIPTOR)
        field(MAXUNITS_DESCRIPTOR)
        field(MINUNITS_DESCRIPTOR)
        field(PIPELINEARN_DESCRIPTOR)
        field(PIPELINECONFIGURATIONBODY_DESCRIPTOR)
        field(PIPELINENAME_DESCRIPTOR)
        field(PIPELINEROLEARN_DESCRIPTOR)
        field(SERVICEVPCENDPOINTS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VPCENDPOINTSERVICE_DESCRIPTOR)
        field(VPCENDPOINTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are handled in whatever order they appear in the input. If a key repeats, the
        // later value overwrites the earlier one in the builder.
        loop@while (true) {
            // A null result means the object has no more fields, and the labelled break below
            // leaves the loop.
            when (findNextFieldIndex()) {
                // The outer deserializer is passed on, so the helper reads the nested object at
                // the current stream position.
                BUFFEROPTIONS_DESCRIPTOR.index -> builder.bufferOptions = deserializeBufferOptionsDocument(deserializer)
                // CreatedAt is read as a number of seconds since the epoch, not as a date string.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESTINATIONS_DESCRIPTOR.index -> builder.destinations =
                    deserializer.deserializeList(DESTINATIONS_DESCRIPTOR) {
                        // Each list field gets a fresh list. An empty JSON array therefore yields
                        // an empty list, not a null property.
                        val col0 = mutableListOf<PipelineDestination>()
                        while (hasNextElement()) {
                            // A null element fails the whole read instead of being dropped, so a
                            // single null in Destinations aborts deserializing the Pipeline.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Destinations'.")
                            val el0 = deserializePipelineDestinationDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                ENCRYPTIONATRESTOPTIONS_DESCRIPTOR.index -> builder.encryptionAtRestOptions = deserializeEncryptionAtRestOptionsDocument(deserializer)
                INGESTENDPOINTURLS_DESCRIPTOR.index -> builder.ingestEndpointUrls =
                    deserializer.deserializeList(INGESTENDPOINTURLS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // The same rule applies to plain strings: a null URL in the array
                            // throws instead of adding a null entry.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'IngestEndpointUrls'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // LastUpdatedAt uses the same epoch-seconds format as CreatedAt.
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOGPUBLISHINGOPTIONS_DESCRIPTOR.index -> builder.logPublishingOptions = deserializeLogPublishingOptionsDocument(deserializer)
                // MaxUnits and MinUnits are read independently as Int, and the code does not
                // compare them.
                MAXUNITS_DESCRIPTOR.index -> builder.maxUnits = deserializeInt()
                MINUNITS_DESCRIPTOR.index -> builder.minUnits = deserializeInt()
                PIPELINEARN_DESCRIPTOR.index -> builder.pipelineArn = deserializeString()
                PIPELINECONFIGURATIONBODY_DESCRIPTOR.index -> builder.pipelineConfigurationBody = deserializeString()
                PIPELINENAME_DESCRIPTOR.index -> builder.pipelineName = deserializeString()
                PIPELINEROLEARN_DESCRIPTOR.index -> builder.pipelineRoleArn = deserializeString()
                SERVICEVPCENDPOINTS_DESCRIPTOR.index -> builder.serviceVpcEndpoints =
                    deserializer.deserializeList(SERVICEVPCENDPOINTS_DESCRIPTOR) {
                        val col0 = mutableListOf<ServiceVpcEndpoint>()
                        while (hasNextElement()) {
                            // A null entry in ServiceVpcEndpoints throws here, before the element
                            // helper is called.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ServiceVpcEndpoints'.")
                            val el0 = deserializeServiceVpcEndpointDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // Status is read as a string and converted with PipelineStatus.fromValue rather
                // than being read directly as an enum.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { PipelineStatus.fromValue(it) }
                // StatusReason is a nested object with its own helper, even though its name
                // suggests a string.
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializePipelineStatusReasonDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            // As with the other lists, a null tag throws instead of being skipped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                VPCENDPOINTSERVICE_DESCRIPTOR.index -> builder.vpcEndpointService = deserializeString()
                VPCENDPOINTS_DESCRIPTOR.index -> builder.vpcEndpoints =
                    deserializer.deserializeList(VPCENDPOINTS_DESCRIPTOR) {
                        val col0 = mutableListOf<VpcEndpoint>()
                        while (hasNextElement()) {
                            // A null entry in VpcEndpoints aborts the read in the same way.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'VpcEndpoints'.")
                            val el0 = deserializeVpcEndpointDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // The end of the object exits the loop. After that, deserializeStruct returns and
                // the builder is finished below.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every field has been read and before build, so it sees the final
    // value of each property, including properties absent from the input.
    builder.correctErrors()
    // The returned Pipeline reflects whatever the loop set plus any adjustments made by
    // correctErrors.
    return builder.build()
}

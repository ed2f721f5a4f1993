/*
 * Reads one JSON object into a PipelineBlueprint. Six string fields get descriptors keyed by their
 * JSON names and are registered in an object descriptor. deserializeStruct then walks the object's
 * keys, and each match stores its string on a builder. After the walk, the builder goes through
 * correctErrors and is built.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.PipelineBlueprint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePipelineBlueprintDocument(deserializer: Deserializer): PipelineBlueprint {
    val builder = PipelineBlueprint.Builder()
    val BLUEPRINTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BlueprintName"))
    val DISPLAYDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayDescription"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val PIPELINECONFIGURATIONBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PipelineConfigurationBody"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Service"))
    val USECASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UseCase"))
    // findNextFieldIndex reports indices only for fields registered in this block, so a descriptor
    // left out here could never match a key below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLUEPRINTNAME_DESCRIPTOR)
        field(DISPLAYDESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(PIPELINECONFIGURATIONBODY_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
        field(USECASE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key yields a registered index, null once the object has no more keys, or some
            // other result for a key not listed. A key seen twice sets the builder twice, so the
            // last value wins.
            when (findNextFieldIndex()) {
                BLUEPRINTNAME_DESCRIPTOR.index -> builder.blueprintName = deserializeString()
                DISPLAYDESCRIPTION_DESCRIPTOR.index -> builder.displayDescription = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                PIPELINECONFIGURATIONBODY_DESCRIPTOR.index -> builder.pipelineConfigurationBody = deserializeString()
                SERVICE_DESCRIPTOR.index -> builder.service = deserializeString()
                USECASE_DESCRIPTOR.index -> builder.useCase = deserializeString()
                // Only null leaves the loop. Any other unmatched result has its value skipped,
                // which moves the reader to the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object has been read, so it sees every field set above;
    // fields missing from the input stay unset on the builder until here.
    builder.correctErrors()
    return builder.build()
}

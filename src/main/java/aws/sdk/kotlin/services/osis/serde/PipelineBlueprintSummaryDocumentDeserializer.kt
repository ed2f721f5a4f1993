/*
 * Reads one JSON object into a PipelineBlueprintSummary. It works like the blueprint reader but
 * has five string fields and no configuration body. deserializeStruct matches each key to a
 * registered descriptor and copies the string into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.PipelineBlueprintSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePipelineBlueprintSummaryDocument(deserializer: Deserializer): PipelineBlueprintSummary {
    val builder = PipelineBlueprintSummary.Builder()
    val BLUEPRINTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BlueprintName"))
    val DISPLAYDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayDescription"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Service"))
    val USECASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UseCase"))
    // Indices come from registration in this block; a key named PipelineConfigurationBody has no
    // descriptor here, so it falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLUEPRINTNAME_DESCRIPTOR)
        field(DISPLAYDESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
        field(USECASE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Registered keys yield their indices, and null marks the end of the object. A
            // repeated key overwrites its earlier value on the builder.
            when (findNextFieldIndex()) {
                BLUEPRINTNAME_DESCRIPTOR.index -> builder.blueprintName = deserializeString()
                DISPLAYDESCRIPTION_DESCRIPTOR.index -> builder.displayDescription = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                SERVICE_DESCRIPTOR.index -> builder.service = deserializeString()
                USECASE_DESCRIPTOR.index -> builder.useCase = deserializeString()
                // Unlisted keys are skipped rather than rejected, so the loop keeps going past
                // fields this summary does not hold.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called only after the loop ends, so every field read from the input is already on
    // the builder.
    builder.correctErrors()
    return builder.build()
}

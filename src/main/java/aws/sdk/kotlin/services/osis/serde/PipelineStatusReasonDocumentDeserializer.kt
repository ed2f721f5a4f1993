/*
 * Fills a PipelineStatusReason from the JSON object the deserializer points at. A per-call
 * descriptor table names the Description key, deserializeStruct walks the keys, and the builder is
 * built when the object ends.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.PipelineStatusReason
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a PipelineStatusReason; any other key is skipped.
 */
internal fun deserializePipelineStatusReasonDocument(deserializer: Deserializer): PipelineStatusReason {
    val builder = PipelineStatusReason.Builder()
    // Only a key spelled Description maps to this descriptor; any other key reaches the skip
    // branch.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated Description key overwrites the earlier value, so the last one is
                // kept.
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // An empty object ends the loop at once and leaves description null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

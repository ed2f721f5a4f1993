/*
 * Fills a BufferOptions from the JSON object the deserializer currently points at. Each call
 * builds a descriptor table naming the one known key, deserializeStruct walks the object's keys,
 * and a match is stored on a builder that is built once the object ends.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.BufferOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a BufferOptions; any other key is skipped.
 */
internal fun deserializeBufferOptionsDocument(deserializer: Deserializer): BufferOptions {
    val builder = BufferOptions.Builder()
    // findNextFieldIndex returns this descriptor's index when the key PersistentBufferEnabled
    // appears, and the when below tells keys apart by that index.
    val PERSISTENTBUFFERENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("PersistentBufferEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERSISTENTBUFFERENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PERSISTENTBUFFERENABLED_DESCRIPTOR.index -> builder.persistentBufferEnabled = deserializeBoolean()
                // A null index means the object has no keys left. For an empty object {} the loop
                // exits at once and persistentBufferEnabled stays null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

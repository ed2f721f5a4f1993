/*
 * Writes a BufferOptions through a Serializer as a JSON object whose only possible key is
 * PersistentBufferEnabled. The descriptor table is rebuilt on every call rather than shared.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.BufferOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a BufferOptions as a JSON object; null members get no key.
 */
internal fun serializeBufferOptionsDocument(serializer: Serializer, input: BufferOptions) {
    val PERSISTENTBUFFERENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("PersistentBufferEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERSISTENTBUFFERENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A false value is still written, because only null is skipped. A BufferOptions with
        // nothing set therefore produces an object with no keys.
        input.persistentBufferEnabled?.let { field(PERSISTENTBUFFERENABLED_DESCRIPTOR, it) }
    }
}

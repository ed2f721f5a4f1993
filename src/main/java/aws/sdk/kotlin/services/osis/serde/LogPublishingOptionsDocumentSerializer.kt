/*
 * Writes a LogPublishingOptions as a JSON object of up to two keys, a nested
 * CloudWatchLogDestination object and an IsLoggingEnabled flag. The nested object is produced by
 * serializeCloudWatchLogDestinationDocument, passed as a function reference.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.LogPublishingOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a LogPublishingOptions as a JSON object; null members get no key.
 */
internal fun serializeLogPublishingOptionsDocument(serializer: Serializer, input: LogPublishingOptions) {
    val CLOUDWATCHLOGDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLogDestination"))
    val ISLOGGINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsLoggingEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGDESTINATION_DESCRIPTOR)
        field(ISLOGGINGENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The update test shows the result: a destination with logGroup "/logs" and no flag comes
        // out as {"CloudWatchLogDestination":{"LogGroup":"/logs"}}.
        input.cloudWatchLogDestination?.let { field(CLOUDWATCHLOGDESTINATION_DESCRIPTOR, it, ::serializeCloudWatchLogDestinationDocument) }
        // A false flag is still written, because only a null value drops the key.
        input.isLoggingEnabled?.let { field(ISLOGGINGENABLED_DESCRIPTOR, it) }
    }
}

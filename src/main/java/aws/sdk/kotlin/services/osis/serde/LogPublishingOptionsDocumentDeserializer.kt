/*
 * Fills a LogPublishingOptions from a JSON object holding a CloudWatchLogDestination object and an
 * IsLoggingEnabled flag. Known keys go to the builder by descriptor index, and the nested
 * destination is read by deserializeCloudWatchLogDestinationDocument before the loop asks for the
 * next key. The builder is built once the outer object has no more keys.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.LogPublishingOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a LogPublishingOptions; the nested destination is read from the same deserializer.
 */
internal fun deserializeLogPublishingOptionsDocument(deserializer: Deserializer): LogPublishingOptions {
    val builder = LogPublishingOptions.Builder()
    // SerialKind.Struct marks this key's value as an object, which the nested reader then
    // consumes.
    val CLOUDWATCHLOGDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLogDestination"))
    val ISLOGGINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsLoggingEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGDESTINATION_DESCRIPTOR)
        field(ISLOGGINGENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The outer deserializer is passed in, so the nested reader goes on from the
                // current position and returns after the inner object. The order of keys within
                // the outer object does not matter, since each key is dispatched by index.
                CLOUDWATCHLOGDESTINATION_DESCRIPTOR.index -> builder.cloudWatchLogDestination = deserializeCloudWatchLogDestinationDocument(deserializer)
                // A repeated IsLoggingEnabled key overwrites the earlier value, so the last one
                // wins.
                ISLOGGINGENABLED_DESCRIPTOR.index -> builder.isLoggingEnabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

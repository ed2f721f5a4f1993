/*
 * Fills a CloudWatchLogDestination from the JSON object at the deserializer's position.
 * deserializeLogPublishingOptionsDocument also calls it with its own deserializer to read the
 * nested CloudWatchLogDestination value, so it reads that object in place and leaves the outer one
 * to its caller.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.CloudWatchLogDestination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a CloudWatchLogDestination; any other key is skipped.
 */
internal fun deserializeCloudWatchLogDestinationDocument(deserializer: Deserializer): CloudWatchLogDestination {
    val builder = CloudWatchLogDestination.Builder()
    // The key must arrive as LogGroup for findNextFieldIndex to return this descriptor's index;
    // any other spelling falls into the skip branch.
    val LOGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated LogGroup key overwrites the earlier value, so the last one in the
                // object wins.
                LOGGROUP_DESCRIPTOR.index -> builder.logGroup = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Writes a CloudWatchLogDestination as a JSON object with at most the LogGroup key.
 * serializeLogPublishingOptionsDocument passes this function by reference to write its nested
 * destination.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.CloudWatchLogDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a CloudWatchLogDestination as a JSON object; null members get no key.
 */
internal fun serializeCloudWatchLogDestinationDocument(serializer: Serializer, input: CloudWatchLogDestination) {
    val LOGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An empty logGroup string is still written as a key; only a null logGroup drops it.
        input.logGroup?.let { field(LOGGROUP_DESCRIPTOR, it) }
    }
}

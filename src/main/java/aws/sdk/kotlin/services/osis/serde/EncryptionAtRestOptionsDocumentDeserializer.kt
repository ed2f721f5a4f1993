/*
 * Fills an EncryptionAtRestOptions from the JSON object the deserializer points at. A fresh
 * descriptor table names the one known key, the loop inside deserializeStruct dispatches each key
 * by index, and the builder is built once the object runs out of keys.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.EncryptionAtRestOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into an EncryptionAtRestOptions; any other key is skipped.
 */
internal fun deserializeEncryptionAtRestOptionsDocument(deserializer: Deserializer): EncryptionAtRestOptions {
    val builder = EncryptionAtRestOptions.Builder()
    // The KmsKeyArn value is read as a JSON string, so this descriptor's kind must stay String to
    // match deserializeString below.
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSKEYARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated KmsKeyArn key overwrites the earlier value, so the last occurrence is
                // kept.
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                // For an empty object this is the first branch taken, and kmsKeyArn stays null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

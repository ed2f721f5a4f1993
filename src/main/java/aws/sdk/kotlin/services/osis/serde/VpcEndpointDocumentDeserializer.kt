/*
 * Fills a VpcEndpoint from the JSON object the deserializer points at. A per-call table registers
 * VpcEndpointId and VpcId, the loop stores each matched string on the builder, and the builder is
 * built once the object ends. The built VpcEndpoint compares and hashes by these two ids.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.VpcEndpoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a VpcEndpoint; any other key, such as VpcOptions, is skipped.
 */
internal fun deserializeVpcEndpointDocument(deserializer: Deserializer): VpcEndpoint {
    val builder = VpcEndpoint.Builder()
    val VPCENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcEndpointId"))
    // Registered second, this descriptor's index differs from VPCENDPOINTID_DESCRIPTOR's, so the
    // when tells the two string keys apart.
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VPCENDPOINTID_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The order of keys does not matter, and a repeated key keeps its last value.
                VPCENDPOINTID_DESCRIPTOR.index -> builder.vpcEndpointId = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // A missing key leaves its member null. VpcEndpoint's equals and hashCode treat
                // such nulls as equal to each other.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

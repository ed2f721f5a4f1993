/*
 * Fills a ServiceVpcEndpoint from the JSON object the deserializer points at. Two descriptors,
 * ServiceName and VpcEndpointId, are registered in a table built on each call. The loop dispatches
 * each key to its builder member by index until findNextFieldIndex returns null, and then the
 * builder is built.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.ServiceVpcEndpoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a ServiceVpcEndpoint; any other key is skipped.
 */
internal fun deserializeServiceVpcEndpointDocument(deserializer: Deserializer): ServiceVpcEndpoint {
    val builder = ServiceVpcEndpoint.Builder()
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceName"))
    // Registered second, this descriptor gets a different index from SERVICENAME_DESCRIPTOR, which
    // lets the when below tell the two strings apart.
    val VPCENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcEndpointId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICENAME_DESCRIPTOR)
        field(VPCENDPOINTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Keys may come in any order. For {"VpcEndpointId":"e","ServiceName":"s"} both
                // members are still set, because each key is matched by index.
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                VPCENDPOINTID_DESCRIPTOR.index -> builder.vpcEndpointId = deserializeString()
                // A key that is missing from the object leaves its member null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

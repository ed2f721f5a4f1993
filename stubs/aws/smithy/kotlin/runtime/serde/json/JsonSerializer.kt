// Stand-in for the runtime that the library is built against: writes JSON through jackson-core's generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

public class JsonSerializer : Serializer {
    private val buffer = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): Unit = generator.writeStartObject()
    override fun endStruct(): Unit = generator.writeEndObject()
    override fun fieldName(descriptor: SdkFieldDescriptor): Unit = generator.writeFieldName(descriptor.serialName.name)
    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName.name, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName.name, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = generator.writeBooleanField(descriptor.serialName.name, value)

    public fun toByteArray(): ByteArray {
        generator.flush()
        return buffer.toByteArray()
    }
}

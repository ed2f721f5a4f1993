// Stand-in for the runtime that the library is built against: reads JSON through jackson-core's
// streaming parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.math.BigDecimal

public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = JsonFactory().createParser(payload)

    // A token looked at but not yet taken stays the parser's current token.
    private var peeked = false

    private fun peek(): JsonToken? {
        if (!peeked) {
            parser.nextToken()
            peeked = true
        }
        return parser.currentToken()
    }

    private fun next(): JsonToken? = peek().also { peeked = false }

    private fun take(vararg expected: JsonToken): JsonToken {
        val token = next()
        if (token == null || token !in expected) throw DeserializationException("Expected ${expected.joinToString()} but found $token")
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        take(JsonToken.START_OBJECT)
        return FieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        take(JsonToken.START_ARRAY)
        return ElementIterator()
    }

    override fun deserializeString(): String {
        take(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        take(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeBoolean(): Boolean = take(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeInstant(format: TimestampFormat): Instant {
        take(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        val seconds = parser.decimalValue
        return Instant.ofEpochSecond(seconds.toLong(), seconds.remainder(BigDecimal.ONE).movePointRight(9).toLong())
    }

    private inner class FieldIterator(private val descriptor: SdkObjectDescriptor) :
        Deserializer.FieldIterator, Deserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? {
            while (take(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.FIELD_NAME) {
                val name = parser.currentName()
                if (peek() == JsonToken.VALUE_NULL) {
                    next()
                    continue
                }
                return descriptor.fields.find { it.serialName.name == name }?.index ?: -1
            }
            return null
        }

        override fun skipValue() {
            next()
            parser.skipChildren()
        }
    }

    private inner class ElementIterator : Deserializer.ElementIterator, Deserializer by this@JsonDeserializer {
        override fun hasNextElement(): Boolean {
            if (peek() != JsonToken.END_ARRAY) return true
            next()
            return false
        }

        override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
    }
}

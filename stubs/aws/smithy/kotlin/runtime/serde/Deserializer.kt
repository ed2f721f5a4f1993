// Stand-in for the runtime that the library is built against: reads a document value by value.
// Nested structs and lists read from the same deserializer, so they share one token stream.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public interface Deserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeBoolean(): Boolean
    public fun deserializeInstant(format: TimestampFormat): Instant

    public interface FieldIterator : Deserializer {
        // The index of the next known key, a non-null index matching no descriptor for an unknown
        // key, null at the object's end. A key whose value is null is treated as absent.
        public fun findNextFieldIndex(): Int?
        public fun skipValue()
    }

    public interface ElementIterator : Deserializer {
        public fun hasNextElement(): Boolean
        // False when the next element is null.
        public fun nextHasValue(): Boolean
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

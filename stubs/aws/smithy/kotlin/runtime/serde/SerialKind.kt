// Stand-in for the runtime that the library is built against: the kind of a serialized field.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind { Boolean, Integer, String, Timestamp, Enum, List, Struct }

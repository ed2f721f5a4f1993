// Stand-in for the runtime that the library is built against: one field of a serialized object.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class SdkFieldDescriptor(public val kind: SerialKind, public val serialName: JsonSerialName) {
    // Set by SdkObjectDescriptor.build from the field's place in its object.
    public var index: Int = 0
        internal set
}

// Stand-in for the runtime that the library is built against: a field's JSON key.
package aws.smithy.kotlin.runtime.serde.json

public class JsonSerialName(public val name: String)

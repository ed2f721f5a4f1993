// Stand-in for the runtime that the library is built against: a response that cannot be read.
package aws.smithy.kotlin.runtime.serde

public class DeserializationException(message: String) : RuntimeException(message)

// Stand-in for the runtime that the library is built against: a point in time.
package aws.smithy.kotlin.runtime.time

public typealias Instant = java.time.Instant

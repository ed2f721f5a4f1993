// Stand-in for the runtime that the library is built against: how a timestamp stands on the wire.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat {
    // A JSON number of seconds since the epoch, fractions kept.
    EPOCH_SECONDS,
}

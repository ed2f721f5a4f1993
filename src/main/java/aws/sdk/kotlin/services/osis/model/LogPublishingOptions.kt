package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Container for the values required to configure logging for the pipeline.
 */
public class LogPublishingOptions private constructor(builder: Builder) {
    /**
     * The destination for the logs, when logging is enabled.
     */
    public val cloudWatchLogDestination: CloudWatchLogDestination? = builder.cloudWatchLogDestination

    /**
     * Whether logs should be published.
     */
    public val isLoggingEnabled: Boolean? = builder.isLoggingEnabled

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LogPublishingOptions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LogPublishingOptions(")
        append("cloudWatchLogDestination=$cloudWatchLogDestination,")
        append("isLoggingEnabled=$isLoggingEnabled")
        append(")")
    }

    override fun hashCode(): Int {
        var result = cloudWatchLogDestination?.hashCode() ?: 0
        result = 31 * result + (isLoggingEnabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LogPublishingOptions

        if (cloudWatchLogDestination != other.cloudWatchLogDestination) return false
        if (isLoggingEnabled != other.isLoggingEnabled) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var cloudWatchLogDestination: CloudWatchLogDestination? = null
        public var isLoggingEnabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LogPublishingOptions = LogPublishingOptions(this)

        // Every member is nullable, so nothing needs a fallback value before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

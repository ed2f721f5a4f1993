package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The destination for pipeline logs.
 */
public class CloudWatchLogDestination private constructor(builder: Builder) {
    /**
     * The name of the log group to publish the logs to.
     */
    public val logGroup: String? = builder.logGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CloudWatchLogDestination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CloudWatchLogDestination(")
        append("logGroup=$logGroup")
        append(")")
    }

    override fun hashCode(): Int {
        var result = logGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudWatchLogDestination

        if (logGroup != other.logGroup) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var logGroup: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudWatchLogDestination = CloudWatchLogDestination(this)

        // Every member is nullable, so nothing needs a fallback value before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

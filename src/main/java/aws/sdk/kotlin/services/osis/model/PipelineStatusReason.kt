package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a pipeline's current status.
 */
public class PipelineStatusReason private constructor(builder: Builder) {
    /**
     * A description of why a pipeline has a certain status.
     */
    public val description: String? = builder.description

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PipelineStatusReason = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PipelineStatusReason(")
        append("description=$description")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PipelineStatusReason

        if (description != other.description) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PipelineStatusReason = PipelineStatusReason(this)

        // Every member is nullable, so nothing needs a fallback value before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

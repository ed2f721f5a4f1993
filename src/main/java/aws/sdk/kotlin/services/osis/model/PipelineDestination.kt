package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object representing the destination of a pipeline.
 */
public class PipelineDestination private constructor(builder: Builder) {
    /**
     * The endpoint receiving data from the pipeline.
     */
    public val endpoint: String? = builder.endpoint

    /**
     * The name of the service receiving data from the pipeline.
     */
    public val serviceName: String? = builder.serviceName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PipelineDestination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PipelineDestination(")
        append("endpoint=$endpoint,")
        append("serviceName=$serviceName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = endpoint?.hashCode() ?: 0
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PipelineDestination

        if (endpoint != other.endpoint) return false
        if (serviceName != other.serviceName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var endpoint: String? = null
        public var serviceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PipelineDestination = PipelineDestination(this)

        // Every member is nullable, so nothing needs a fallback value before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

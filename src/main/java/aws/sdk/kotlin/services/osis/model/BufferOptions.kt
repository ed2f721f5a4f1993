package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Options that specify the configuration of a persistent buffer.
 */
public class BufferOptions private constructor(builder: Builder) {
    /**
     * Whether persistent buffering is enabled for the pipeline.
     */
    public val persistentBufferEnabled: Boolean? = builder.persistentBufferEnabled

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BufferOptions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BufferOptions(")
        append("persistentBufferEnabled=$persistentBufferEnabled")
        append(")")
    }

    override fun hashCode(): Int {
        var result = persistentBufferEnabled?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BufferOptions

        if (persistentBufferEnabled != other.persistentBufferEnabled) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var persistentBufferEnabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BufferOptions = BufferOptions(this)

        // Every member is nullable, so nothing needs a fallback value before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

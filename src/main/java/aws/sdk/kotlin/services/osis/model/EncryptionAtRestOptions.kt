package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Options to control how OpenSearch Ingestion encrypts buffer data.
 */
public class EncryptionAtRestOptions private constructor(builder: Builder) {
    /**
     * The ARN of the KMS key used to encrypt buffer data.
     */
    public val kmsKeyArn: String? = builder.kmsKeyArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EncryptionAtRestOptions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EncryptionAtRestOptions(")
        append("kmsKeyArn=$kmsKeyArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = kmsKeyArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EncryptionAtRestOptions

        if (kmsKeyArn != other.kmsKeyArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var kmsKeyArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EncryptionAtRestOptions = EncryptionAtRestOptions(this)

        // Every member is nullable, so nothing needs a fallback value before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DeleteResourcePolicy.
 */
public class DeleteResourcePolicyRequest private constructor(builder: Builder) {
    /**
     * The ARN of the resource whose policy is deleted.
     */
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteResourcePolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteResourcePolicyRequest = DeleteResourcePolicyRequest(this)

        // Every member is nullable, so nothing needs a fallback value before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

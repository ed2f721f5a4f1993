package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DeletePipelineEndpoint.
 */
public class DeletePipelineEndpointRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the pipeline endpoint to delete.
     */
    public val endpointId: String? = builder.endpointId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeletePipelineEndpointRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var endpointId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeletePipelineEndpointRequest = DeletePipelineEndpointRequest(this)

        // Every member is nullable, so nothing needs a fallback value before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DeletePipeline.
 */
public class DeletePipelineRequest private constructor(builder: Builder) {
    /**
     * The name of the pipeline to delete.
     */
    public val pipelineName: String? = builder.pipelineName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeletePipelineRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pipelineName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeletePipelineRequest = DeletePipelineRequest(this)

        // Every member is nullable, so nothing needs a fallback value before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

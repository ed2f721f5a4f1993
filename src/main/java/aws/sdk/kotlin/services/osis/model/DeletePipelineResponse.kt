/*
 * Holds the empty result of deleting a pipeline, created only when the nested builder's internal
 * build calls the private constructor.
 */
package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DeletePipeline, which has no members.
 */
public class DeletePipelineResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeletePipelineResponse = DeletePipelineResponse(this)

        /**
         * No members exist, so it returns this builder unchanged.
         */
        internal fun correctErrors(): DeletePipelineResponse.Builder {
            return this
        }
    }
}

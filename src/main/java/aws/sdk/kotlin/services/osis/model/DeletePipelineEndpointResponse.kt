/*
 * Holds the empty result of deleting a pipeline endpoint; only the nested builder's internal build
 * can reach the private constructor.
 */
package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DeletePipelineEndpoint, which has no members.
 */
public class DeletePipelineEndpointResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeletePipelineEndpointResponse = DeletePipelineEndpointResponse(this)

        /**
         * Returns the same builder, since there is no member to correct.
         */
        internal fun correctErrors(): DeletePipelineEndpointResponse.Builder {
            return this
        }
    }
}

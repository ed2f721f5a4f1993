/*
 * Holds the empty result of deleting a resource policy; only the nested builder's internal build
 * can reach its private constructor.
 */
package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DeleteResourcePolicy, which has no members.
 */
public class DeleteResourcePolicyResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteResourcePolicyResponse = DeleteResourcePolicyResponse(this)

        /**
         * Returns this builder as is, having no members to fix.
         */
        internal fun correctErrors(): DeleteResourcePolicyResponse.Builder {
            return this
        }
    }
}

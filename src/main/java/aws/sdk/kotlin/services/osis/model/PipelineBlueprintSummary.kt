package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of a pipeline blueprint.
 */
public class PipelineBlueprintSummary private constructor(builder: Builder) {
    /**
     * The name of the blueprint.
     */
    public val blueprintName: String? = builder.blueprintName

    /**
     * A description of the blueprint.
     */
    public val displayDescription: String? = builder.displayDescription

    /**
     * The display name of the blueprint.
     */
    public val displayName: String? = builder.displayName

    /**
     * The name of the service that the blueprint is associated with.
     */
    public val service: String? = builder.service

    /**
     * The use case that the blueprint relates to.
     */
    public val useCase: String? = builder.useCase

    @SdkDsl
    public class Builder {
        public var blueprintName: String? = null
        public var displayDescription: String? = null
        public var displayName: String? = null
        public var service: String? = null
        public var useCase: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PipelineBlueprintSummary = PipelineBlueprintSummary(this)

        // Every member is nullable, so nothing needs a fallback value before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

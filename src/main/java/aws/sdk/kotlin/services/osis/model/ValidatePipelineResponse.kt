package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of validating a pipeline configuration.
 */
public class ValidatePipelineResponse private constructor(builder: Builder) {
    /**
     * A list of errors if the configuration is invalid.
     */
    public val errors: List<ValidationMessage>? = builder.errors

    /**
     * A boolean indicating whether or not the pipeline configuration is valid.
     */
    public val isValid: Boolean? = builder.isValid

    @SdkDsl
    public class Builder {
        public var errors: List<ValidationMessage>? = null
        public var isValid: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidatePipelineResponse = ValidatePipelineResponse(this)

        // Every member is nullable, so nothing needs a fallback value before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of UpdatePipeline; members left null are not sent.
 */
public class UpdatePipelineRequest private constructor(builder: Builder) {
    /**
     * The name of the pipeline to update.
     */
    public val pipelineName: String? = builder.pipelineName

    /**
     * The buffer options for the pipeline.
     */
    public val bufferOptions: BufferOptions? = builder.bufferOptions

    /**
     * The encryption at rest settings for the pipeline.
     */
    public val encryptionAtRestOptions: EncryptionAtRestOptions? = builder.encryptionAtRestOptions

    /**
     * The log publishing settings.
     */
    public val logPublishingOptions: LogPublishingOptions? = builder.logPublishingOptions

    /**
     * The maximum pipeline capacity, in Ingestion Compute Units (ICUs).
     */
    public val maxUnits: Int? = builder.maxUnits

    /**
     * The minimum pipeline capacity, in Ingestion Compute Units (ICUs).
     */
    public val minUnits: Int? = builder.minUnits

    /**
     * The pipeline configuration in YAML format.
     */
    public val pipelineConfigurationBody: String? = builder.pipelineConfigurationBody

    /**
     * The ARN of the role that the pipeline assumes.
     */
    public val pipelineRoleArn: String? = builder.pipelineRoleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdatePipelineRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pipelineName: String? = null
        public var bufferOptions: BufferOptions? = null
        public var encryptionAtRestOptions: EncryptionAtRestOptions? = null
        public var logPublishingOptions: LogPublishingOptions? = null
        public var maxUnits: Int? = null
        public var minUnits: Int? = null
        public var pipelineConfigurationBody: String? = null
        public var pipelineRoleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdatePipelineRequest = UpdatePipelineRequest(this)

        // Every member is nullable, so nothing needs a fallback value before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An OpenSearch Ingestion pipeline.
 */
public class Pipeline private constructor(builder: Builder) {
    /**
     * The buffer options for the pipeline.
     */
    public val bufferOptions: aws.sdk.kotlin.services.osis.model.BufferOptions? = builder.bufferOptions

    /**
     * The date and time when the pipeline was created.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * The destinations for the pipeline.
     */
    public val destinations: List<aws.sdk.kotlin.services.osis.model.PipelineDestination>? = builder.destinations

    /**
     * Key-value pairs that represents the encryption at rest settings for the pipeline.
     */
    public val encryptionAtRestOptions: aws.sdk.kotlin.services.osis.model.EncryptionAtRestOptions? = builder.encryptionAtRestOptions

    /**
     *  A list of ingestion endpoints for the pipeline, which you can send data to.
     */
    public val ingestEndpointUrls: List<String>? = builder.ingestEndpointUrls

    /**
     * The date and time when the pipeline was last updated.
     */
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt

    /**
     * Key-value pairs that represent log publishing settings.
     */
    public val logPublishingOptions: aws.sdk.kotlin.services.osis.model.LogPublishingOptions? = builder.logPublishingOptions

    /**
     * The maximum pipeline capacity, in Ingestion Compute Units (ICUs).
     */
    public val maxUnits: Int = builder.maxUnits

    /**
     * The minimum pipeline capacity, in Ingestion Compute Units (ICUs).
     */
    public val minUnits: Int = builder.minUnits

    /**
     * The Amazon Resource Name (ARN) of the pipeline.
     */
    public val pipelineArn: String? = builder.pipelineArn

    /**
     * The Data Prepper pipeline configuration in YAML format.
     */
    public val pipelineConfigurationBody: String? = builder.pipelineConfigurationBody

    /**
     * The name of the pipeline.
     */
    public val pipelineName: String? = builder.pipelineName

    /**
     * The Amazon Resource Name (ARN) of the AWS Identity and Access Management (IAM) role assumed by
     * Amazon OpenSearch Ingestion to access related AWS services for sources, destinations, and encryption keys.
     */
    public val pipelineRoleArn: String? = builder.pipelineRoleArn

    /**
     * A list of VPC endpoints that OpenSearch Ingestion has created to other AWS services.
     */
    public val serviceVpcEndpoints: List<aws.sdk.kotlin.services.osis.model.ServiceVpcEndpoint>? = builder.serviceVpcEndpoints

    /**
     * The current status of the pipeline.
     */
    public val status: aws.sdk.kotlin.services.osis.model.PipelineStatus? = builder.status

    /**
     * The reason for the current status of the pipeline.
     */
    public val statusReason: aws.sdk.kotlin.services.osis.model.PipelineStatusReason? = builder.statusReason

    /**
     * 	 A list of key-value pairs associated with a pipeline.
     */
    public val tags: List<aws.sdk.kotlin.services.osis.model.Tag>? = builder.tags

    /**
     * If `vpcAttachmentOptions` was specified in the request, this is the ID of the managed VPC endpoint that
     * was created for the pipeline to use.
     */
    public val vpcEndpointService: String? = builder.vpcEndpointService

    /**
     * A list of VPC endpoints that were created by OpenSearch Ingestion to route traffic to this pipeline.
     */
    public val vpcEndpoints: List<aws.sdk.kotlin.services.osis.model.VpcEndpoint>? = builder.vpcEndpoints

    /**
     * Builds an instance from a configuration block. Fields the block does not set stay null, and
     * the unit counts stay 0.
     */
    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.osis.model.Pipeline.Builder.() -> Unit): aws.sdk.kotlin.services.osis.model.Pipeline = aws.sdk.kotlin.services.osis.model.Pipeline.Builder().apply(block).build()
    }

    /**
     * Writes every field in declaration order, with null members printed as "null". Only the last
     * entry has no trailing comma, so a field appended after it needs a comma added to
     * vpcEndpoints.
     */
    override fun toString(): String = buildString {
        append("Pipeline(")
        append("bufferOptions=$bufferOptions,")
        append("createdAt=$createdAt,")
        append("destinations=$destinations,")
        append("encryptionAtRestOptions=$encryptionAtRestOptions,")
        append("ingestEndpointUrls=$ingestEndpointUrls,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("logPublishingOptions=$logPublishingOptions,")
        append("maxUnits=$maxUnits,")
        append("minUnits=$minUnits,")
        append("pipelineArn=$pipelineArn,")
        append("pipelineConfigurationBody=$pipelineConfigurationBody,")
        append("pipelineName=$pipelineName,")
        append("pipelineRoleArn=$pipelineRoleArn,")
        append("serviceVpcEndpoints=$serviceVpcEndpoints,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("tags=$tags,")
        append("vpcEndpointService=$vpcEndpointService,")
        append("vpcEndpoints=$vpcEndpoints")
        append(")")
    }

    /**
     * Must stay in step with equals: a field added to one needs adding to the other. Null members
     * contribute 0, while the two Int unit counts always contribute. With every nullable field
     * null and both counts 0, the result is 0.
     */
    override fun hashCode(): Int {
        var result = bufferOptions?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (destinations?.hashCode() ?: 0)
        result = 31 * result + (encryptionAtRestOptions?.hashCode() ?: 0)
        result = 31 * result + (ingestEndpointUrls?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (logPublishingOptions?.hashCode() ?: 0)
        result = 31 * result + maxUnits.hashCode()
        result = 31 * result + minUnits.hashCode()
        result = 31 * result + (pipelineArn?.hashCode() ?: 0)
        result = 31 * result + (pipelineConfigurationBody?.hashCode() ?: 0)
        result = 31 * result + (pipelineName?.hashCode() ?: 0)
        result = 31 * result + (pipelineRoleArn?.hashCode() ?: 0)
        result = 31 * result + (serviceVpcEndpoints?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (vpcEndpointService?.hashCode() ?: 0)
        result = 31 * result + (vpcEndpoints?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every field, so two pipelines with identical content are equal even when built
     * separately.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Pipeline is final, so the class check accepts only another Pipeline. The cast below
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.osis.model.Pipeline

        if (bufferOptions != other.bufferOptions) return false
        if (createdAt != other.createdAt) return false
        // List equality is element by element and in order. The same destinations in a different
        // order make the pipelines unequal.
        if (destinations != other.destinations) return false
        if (encryptionAtRestOptions != other.encryptionAtRestOptions) return false
        if (ingestEndpointUrls != other.ingestEndpointUrls) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (logPublishingOptions != other.logPublishingOptions) return false
        // Both unit counts take part in equality. An instance built with unset counts equals one
        // built with explicit zeros.
        if (maxUnits != other.maxUnits) return false
        if (minUnits != other.minUnits) return false
        if (pipelineArn != other.pipelineArn) return false
        if (pipelineConfigurationBody != other.pipelineConfigurationBody) return false
        if (pipelineName != other.pipelineName) return false
        if (pipelineRoleArn != other.pipelineRoleArn) return false
        if (serviceVpcEndpoints != other.serviceVpcEndpoints) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (tags != other.tags) return false
        if (vpcEndpointService != other.vpcEndpointService) return false
        if (vpcEndpoints != other.vpcEndpoints) return false

        return true
    }

    /**
     * Starts from a builder holding every current value and applies only what the block changes.
     * With the default empty block, the result equals this instance. List members are shared with
     * the source, not duplicated.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.osis.model.Pipeline.Builder.() -> Unit = {}): aws.sdk.kotlin.services.osis.model.Pipeline = aws.sdk.kotlin.services.osis.model.Pipeline.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The buffer options for the pipeline.
         */
        public var bufferOptions: aws.sdk.kotlin.services.osis.model.BufferOptions? = null

        /**
         * The date and time when the pipeline was created.
         */
        public var createdAt: Instant? = null

        /**
         * The destinations for the pipeline.
         */
        public var destinations: List<aws.sdk.kotlin.services.osis.model.PipelineDestination>? = null

        /**
         * Key-value pairs that represents the encryption at rest settings for the pipeline.
         */
        public var encryptionAtRestOptions: aws.sdk.kotlin.services.osis.model.EncryptionAtRestOptions? = null

        /**
         *  A list of ingestion endpoints for the pipeline, which you can send data to.
         */
        public var ingestEndpointUrls: List<String>? = null

        /**
         * The date and time when the pipeline was last updated.
         */
        public var lastUpdatedAt: Instant? = null

        /**
         * Key-value pairs that represent log publishing settings.
         */
        public var logPublishingOptions: aws.sdk.kotlin.services.osis.model.LogPublishingOptions? = null

        /**
         * The maximum pipeline capacity, in Ingestion Compute Units (ICUs).
         */
        public var maxUnits: Int = 0

        /**
         * The minimum pipeline capacity, in Ingestion Compute Units (ICUs).
         */
        public var minUnits: Int = 0

        /**
         * The Amazon Resource Name (ARN) of the pipeline.
         */
        public var pipelineArn: String? = null

        /**
         * The Data Prepper pipeline configuration in YAML format.
         */
        public var pipelineConfigurationBody: String? = null

        /**
         * The name of the pipeline.
         */
        public var pipelineName: String? = null

        /**
         * The Amazon Resource Name (ARN) of the AWS Identity and Access Management (IAM) role assumed by
         * Amazon OpenSearch Ingestion to access related AWS services for sources, destinations, and encryption keys.
         */
        public var pipelineRoleArn: String? = null

        /**
         * A list of VPC endpoints that OpenSearch Ingestion has created to other AWS services.
         */
        public var serviceVpcEndpoints: List<aws.sdk.kotlin.services.osis.model.ServiceVpcEndpoint>? = null

        /**
         * The current status of the pipeline.
         */
        public var status: aws.sdk.kotlin.services.osis.model.PipelineStatus? = null

        /**
         * The reason for the current status of the pipeline.
         */
        public var statusReason: aws.sdk.kotlin.services.osis.model.PipelineStatusReason? = null

        /**
         * 	 A list of key-value pairs associated with a pipeline.
         */
        public var tags: List<aws.sdk.kotlin.services.osis.model.Tag>? = null

        /**
         * If `vpcAttachmentOptions` was specified in the request, this is the ID of the managed VPC endpoint that
         * was created for the pipeline to use.
         */
        public var vpcEndpointService: String? = null

        /**
         * A list of VPC endpoints that were created by OpenSearch Ingestion to route traffic to this pipeline.
         */
        public var vpcEndpoints: List<aws.sdk.kotlin.services.osis.model.VpcEndpoint>? = null

        // Marked @PublishedApi because the public inline copy calls this internal constructor.
        // Without the annotation, copy would fail to compile.
        @PublishedApi
        internal constructor()

        // Assigns each field by reference. A list taken from the source pipeline is the same list
        // object, not a fresh one.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.osis.model.Pipeline) : this() {
            this.bufferOptions = x.bufferOptions
            this.createdAt = x.createdAt
            this.destinations = x.destinations
            this.encryptionAtRestOptions = x.encryptionAtRestOptions
            this.ingestEndpointUrls = x.ingestEndpointUrls
            this.lastUpdatedAt = x.lastUpdatedAt
            this.logPublishingOptions = x.logPublishingOptions
            // maxUnits and minUnits are plain Int, so a unit count left unset and one set to 0
            // both arrive here as 0 and cannot be told apart.
            this.maxUnits = x.maxUnits
            this.minUnits = x.minUnits
            this.pipelineArn = x.pipelineArn
            this.pipelineConfigurationBody = x.pipelineConfigurationBody
            this.pipelineName = x.pipelineName
            this.pipelineRoleArn = x.pipelineRoleArn
            this.serviceVpcEndpoints = x.serviceVpcEndpoints
            this.status = x.status
            this.statusReason = x.statusReason
            this.tags = x.tags
            this.vpcEndpointService = x.vpcEndpointService
            this.vpcEndpoints = x.vpcEndpoints
        }

        // Public only through @PublishedApi, so the inline copy can reach it. Callers outside the
        // module build instances through invoke or copy.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.osis.model.Pipeline = aws.sdk.kotlin.services.osis.model.Pipeline(this)

        /**
         * DSL-style builder for the [bufferOptions] field.
         */
        public fun bufferOptions(block: aws.sdk.kotlin.services.osis.model.BufferOptions.Builder.() -> Unit) {
            // Replaces any earlier bufferOptions with a newly built object rather than merging
            // into the existing value. Calling this twice keeps only the second block's settings.
            this.bufferOptions = aws.sdk.kotlin.services.osis.model.BufferOptions.invoke(block)
        }

        /**
         * DSL-style builder for the [encryptionAtRestOptions] field.
         */
        public fun encryptionAtRestOptions(block: aws.sdk.kotlin.services.osis.model.EncryptionAtRestOptions.Builder.() -> Unit) {
            // Replaces the whole encryptionAtRestOptions value. Settings from an earlier
            // assignment do not carry over.
            this.encryptionAtRestOptions = aws.sdk.kotlin.services.osis.model.EncryptionAtRestOptions.invoke(block)
        }

        /**
         * DSL-style builder for the [logPublishingOptions] field.
         */
        public fun logPublishingOptions(block: aws.sdk.kotlin.services.osis.model.LogPublishingOptions.Builder.() -> Unit) {
            // Replaces the whole logPublishingOptions value instead of updating the current one.
            this.logPublishingOptions = aws.sdk.kotlin.services.osis.model.LogPublishingOptions.invoke(block)
        }

        /**
         * DSL-style builder for the [statusReason] field.
         */
        public fun statusReason(block: aws.sdk.kotlin.services.osis.model.PipelineStatusReason.Builder.() -> Unit) {
            // Replaces statusReason with a fresh object built only from this block.
            this.statusReason = aws.sdk.kotlin.services.osis.model.PipelineStatusReason.invoke(block)
        }

        // Returns the builder unchanged. Every member either is nullable or defaults to 0, so no
        // field needs a fallback value before build.
        internal fun correctErrors(): aws.sdk.kotlin.services.osis.model.Pipeline.Builder {
            return this
        }
    }
}

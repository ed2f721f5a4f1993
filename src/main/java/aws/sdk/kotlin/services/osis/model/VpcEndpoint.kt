package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A VPC endpoint created by OpenSearch Ingestion to route traffic to a pipeline.
 */
public class VpcEndpoint private constructor(builder: Builder) {
    /**
     * The unique identifier of the endpoint.
     */
    public val vpcEndpointId: String? = builder.vpcEndpointId

    /**
     * The ID for your VPC.
     */
    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VpcEndpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VpcEndpoint(")
        append("vpcEndpointId=$vpcEndpointId,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = vpcEndpointId?.hashCode() ?: 0
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VpcEndpoint

        if (vpcEndpointId != other.vpcEndpointId) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var vpcEndpointId: String? = null
        public var vpcId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VpcEndpoint = VpcEndpoint(this)

        // Every member is nullable, so nothing needs a fallback value before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A VPC endpoint that OpenSearch Ingestion has created to another service.
 */
public class ServiceVpcEndpoint private constructor(builder: Builder) {
    /**
     * The name of the service for which a VPC endpoint was created.
     */
    public val serviceName: String? = builder.serviceName

    /**
     * The ID of the VPC endpoint that was created.
     */
    public val vpcEndpointId: String? = builder.vpcEndpointId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ServiceVpcEndpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceVpcEndpoint(")
        append("serviceName=$serviceName,")
        append("vpcEndpointId=$vpcEndpointId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = serviceName?.hashCode() ?: 0
        result = 31 * result + (vpcEndpointId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceVpcEndpoint

        if (serviceName != other.serviceName) return false
        if (vpcEndpointId != other.vpcEndpointId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var serviceName: String? = null
        public var vpcEndpointId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceVpcEndpoint = ServiceVpcEndpoint(this)

        // Every member is nullable, so nothing needs a fallback value before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all service related exceptions thrown by the OpenSearch Ingestion client.
 */
public open class OsisException(message: String?, cause: Throwable?) : ServiceException(message, cause) {
    public constructor(message: String?) : this(message, null)
}

package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The operation is disabled for this account.
 */
public class DisabledOperationException private constructor(builder: Builder) : OsisException(builder.message) {
    @SdkDsl
    public class Builder {
        /**
         * The message that the service gave.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisabledOperationException = DisabledOperationException(this)

        internal fun correctErrors(): DisabledOperationException.Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request failed because of an unknown error, exception, or failure.
 */
public class InternalException private constructor(builder: Builder) : OsisException(builder.message) {
    @SdkDsl
    public class Builder {
        /**
         * The message that the service gave.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalException = InternalException(this)

        internal fun correctErrors(): InternalException.Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The client attempted to remove a resource that is currently in use.
 */
public class ConflictException private constructor(builder: Builder) : OsisException(builder.message) {
    @SdkDsl
    public class Builder {
        /**
         * The message that the service gave.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        internal fun correctErrors(): ConflictException.Builder {
            return this
        }
    }
}
